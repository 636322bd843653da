/*
 * Describes one filter group: its name and type, the currently selected value and the list of
 * candidate values.
 */
package com.bririnex.app.collage.model;

import java.util.List;

public class GoodsFilter {

	/**
	 * name : type selectedValue : {"name":":未选择型号×:","selected":false,"value":":typeid×:"} type : type values
	 * : [{"name":"Black","selected":false,"value":"15"},{"name":"Black","selected":false,"value":"15"}]
	 */

	private String name;
	private GoodsFilterValue selectedValue;
	private String type;
	/**
	 * Reached through getValues and setValues, whose names differ from the field name valueList.
	 */
	private List<GoodsFilterValue> valueList;

	public String getName() {
		return name;
	}

	/**
	 * selectedValue is a separate object; nothing here links it to the selected flags of the
	 * entries in the list.
	 */
	public GoodsFilterValue getSelectedValue() {
		return selectedValue;
	}

	public String getType() {
		return type;
	}

	public List<GoodsFilterValue> getValues() {
		return valueList;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setSelectedValue(GoodsFilterValue selectedValue) {
		this.selectedValue = selectedValue;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setValues(List<GoodsFilterValue> valueList) {
		this.valueList = valueList;
	}

}
