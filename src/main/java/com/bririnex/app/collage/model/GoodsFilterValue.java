/*
 * One selectable option: a display name, a value string and whether it is selected.
 */
package com.bririnex.app.collage.model;

public class GoodsFilterValue {

	/**
	 * name : max value : 8 selected : false
	 */

	private String name;
	private String value;
	private boolean selected;

	/**
	 * Leaves name and value null and selected false, so setters must fill the object afterwards.
	 */
	public GoodsFilterValue() {

	}

	public GoodsFilterValue(String name, String value, boolean selected) {
		this.name = name;
		this.value = value;
		this.selected = selected;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
