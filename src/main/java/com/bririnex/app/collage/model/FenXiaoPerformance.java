/*
 * Holds one record of money amounts, order counts, a time span and identifying strings for a
 * member, as a mutable bean with one getter and one setter per field and no logic of its own.
 */
package com.bririnex.app.collage.model;

public class FenXiaoPerformance {

	/**
	 * Every field is a boxed type and starts as null; unboxing a getter's result into a primitive,
	 * such as int n = getOrder_count(), throws NullPointerException while the field is unset.
	 */
	private Integer bill_id;
	private Integer total_id;
	private Integer member_id;
	/**
	 * start_time and end_time are stored as given; nothing here checks that one comes before the
	 * other.
	 */
	private Long start_time;
	private Long end_time;
	private Double push_money;
	private Double order_money;
	private Double return_order_money;
	private Double return_push_money;
	private Integer order_count;
	private Integer return_order_count;
	private String name;
	private String sn;
	/**
	 * final_money is set on its own: no method derives it from order_money, push_money or the
	 * return amounts, so a caller must keep them consistent itself.
	 */
	private Double final_money;

	public Integer getBill_id() {
		return bill_id;
	}

	public void setBill_id(Integer bill_id) {
		this.bill_id = bill_id;
	}

	public Integer getTotal_id() {
		return total_id;
	}

	public void setTotal_id(Integer total_id) {
		this.total_id = total_id;
	}

	public Integer getMember_id() {
		return member_id;
	}

	public void setMember_id(Integer member_id) {
		this.member_id = member_id;
	}

	public Long getStart_time() {
		return start_time;
	}

	public void setStart_time(Long start_time) {
		this.start_time = start_time;
	}

	public Long getEnd_time() {
		return end_time;
	}

	public void setEnd_time(Long end_time) {
		this.end_time = end_time;
	}

	public Double getPush_money() {
		return push_money;
	}

	public void setPush_money(Double push_money) {
		this.push_money = push_money;
	}

	public Double getOrder_money() {
		return order_money;
	}

	public void setOrder_money(Double order_money) {
		this.order_money = order_money;
	}

	public Double getReturn_order_money() {
		return return_order_money;
	}

	public void setReturn_order_money(Double return_order_money) {
		this.return_order_money = return_order_money;
	}

	public Double getReturn_push_money() {
		return return_push_money;
	}

	public void setReturn_push_money(Double return_push_money) {
		this.return_push_money = return_push_money;
	}

	public Integer getOrder_count() {
		return order_count;
	}

	public void setOrder_count(Integer order_count) {
		this.order_count = order_count;
	}

	public Integer getReturn_order_count() {
		return return_order_count;
	}

	public void setReturn_order_count(Integer return_order_count) {
		this.return_order_count = return_order_count;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSn() {
		return sn;
	}

	public void setSn(String sn) {
		this.sn = sn;
	}

	public Double getFinal_money() {
		return final_money;
	}

	public void setFinal_money(Double final_money) {
		this.final_money = final_money;
	}

}
