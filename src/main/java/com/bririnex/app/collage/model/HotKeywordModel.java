/*
 * Models a response with a message, an integer result and a list of keyword strings, as plain
 * accessors.
 */
package com.bririnex.app.collage.model;

import java.util.List;

public class HotKeywordModel {

	/**
	 * data : ["黑色"] message : 获取搜索关键词成功！ result : 1
	 */

	private String message;
	private int result;
	/**
	 * Null until setData is called.
	 */
	private List<String> data;

	public List<String> getData() {
		return data;
	}

	public String getMessage() {
		return message;
	}

	public int getResult() {
		return result;
	}

	public void setData(List<String> data) {
		this.data = data;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setResult(int result) {
		this.result = result;
	}
}
