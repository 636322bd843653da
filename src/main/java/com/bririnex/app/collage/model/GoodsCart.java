/*
 * Models a response with a message, an integer result and a list of GoodsFilter groups, as plain
 * accessors with no logic.
 */
package com.bririnex.app.collage.model;

import java.util.List;

public class GoodsCart {

	/**
	 * data : [{"name":"type","selectedValue":{"name":":未选择型号×:","selected
	 * ":false,"value":":typeid×:"},"type":"type","values":[{"name":"Black","selected":false,"value":"15"},{
	 * "name":"Black","selected":false,"value":"15"}]},{"name":"spec","selectedValue":{"name":":未选择规格×:
	 * ","selected":false,"value":":specid×:"},"type":"spec","values":[{"name":"ML","selected":false,"value":
	 * "5"}]},{"name":"image","selectedValue":{"name":":未选择图片×:","selected":false,"value":":specid×:"},"type":"image","values":[]}]
	 * message : 成功获取商品属性参数. result : 1
	 */

	private String message;
	/**
	 * Primitive, so it reads 0 if never set.
	 */
	private int result;
	/**
	 * Stays null until setData is called; getData hands back the stored list itself, so changes
	 * made through it show up in this object.
	 */
	private List<GoodsFilter> data;

	public List<GoodsFilter> getData() {
		return data;
	}

	public String getMessage() {
		return message;
	}

	public int getResult() {
		return result;
	}

	public void setData(List<GoodsFilter> data) {
		this.data = data;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setResult(int result) {
		this.result = result;
	}
}
