/*
 * Models a response with a message, an integer result and data typed Object, so data can hold a
 * string, as in the sample above, or any other value.
 */
package com.bririnex.app.collage.model;

public class LikeModel {

	/**
	 * data : 貌似你还没有喜欢上哪件商品。 message : 您手机收藏的商品是空的，赶快挑选自己喜欢的商品吧！ result : 0
	 */

	private Object data;
	private String message;
	private int result;

	public Object getData() {
		return data;
	}

	public String getMessage() {
		return message;
	}

	public int getResult() {
		return result;
	}

	public void setData(Object data) {
		this.data = data;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setResult(int result) {
		this.result = result;
	}
}
