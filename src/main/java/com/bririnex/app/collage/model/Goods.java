/*
 * Models a response carrying a message, an integer result and a list of DataBean items, each
 * describing one goods item with prices, exchange values, counts, stock, image addresses and
 * comment statistics. All members are plain accessors except getCommentCount, which turns a null
 * count into 0, and DataBean.toString, which builds debug text.
 */
package com.bririnex.app.collage.model;

import java.util.List;

public class Goods {

	private String message;
	/**
	 * result is a primitive int, so it reads 0 when never set, while message and data read null.
	 */
	private int result;
	private List<DataBean> data;

	public List<DataBean> getData() {
		return data;
	}

	public String getMessage() {
		return message;
	}

	public int getResult() {
		return result;
	}

	public void setData(List<DataBean> data) {
		this.data = data;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setResult(int result) {
		this.result = result;
	}

	public static class DataBean {

		/**
		 * Numeric fields are primitives and default to 0 or 0.0; string and Object fields default
		 * to null.
		 */
		private int goods_id;
		private String name;
		private double exchange_money;

		private int exchange_point;

		public int getExchange_point() {
			return exchange_point;
		}

		public void setExchange_point(int exchange_point) {
			this.exchange_point = exchange_point;
		}

		private String thumbnail;
		private double price;
		private double mktprice;
		private int view_count;
		private int buy_count;
		private int store;
		private String sn;
		private String big;
		private String small;
		private String original;
		/**
		 * commentCount and commentPercent are typed Object, so they accept whatever value type is
		 * assigned and callers must check the type before casting.
		 */
		private Object commentCount;
		private Object commentPercent;

		public double getExchange_money() {
			return exchange_money;
		}

		public void setExchange_money(double exchange_money) {
			this.exchange_money = exchange_money;
		}

		public String getBig() {
			return big;
		}

		public int getBuy_count() {
			return buy_count;
		}

		/**
		 * Returns the Integer 0 when the count is null, so this getter never yields null;
		 * otherwise it returns the stored object unchanged, e.g. a stored String "12" comes back
		 * as "12", not as a number.
		 */
		public Object getCommentCount() {
			return commentCount == null ? 0 : commentCount;
		}

		/**
		 * Unlike getCommentCount, there is no fallback here, so this can return null.
		 */
		public Object getCommentPercent() {
			return commentPercent;
		}

		public int getGoods_id() {
			return goods_id;
		}

		public double getMktprice() {
			return mktprice;
		}

		public String getName() {
			return name;
		}

		public String getOriginal() {
			return original;
		}

		public double getPrice() {
			return price;
		}

		public String getSmall() {
			return small;
		}

		public String getSn() {
			return sn;
		}

		public int getStore() {
			return store;
		}

		public String getThumbnail() {
			return thumbnail;
		}

		public int getView_count() {
			return view_count;
		}

		public void setBig(String big) {
			this.big = big;
		}

		public void setBuy_count(int buy_count) {
			this.buy_count = buy_count;
		}

		public void setCommentCount(Object commentCount) {
			this.commentCount = commentCount;
		}

		public void setCommentPercent(Object commentPercent) {
			this.commentPercent = commentPercent;
		}

		public void setGoods_id(int goods_id) {
			this.goods_id = goods_id;
		}

		public void setMktprice(double mktprice) {
			this.mktprice = mktprice;
		}

		public void setName(String name) {
			this.name = name;
		}

		public void setOriginal(String original) {
			this.original = original;
		}

		public void setPrice(double price) {
			this.price = price;
		}

		public void setSmall(String small) {
			this.small = small;
		}

		public void setSn(String sn) {
			this.sn = sn;
		}

		public void setStore(int store) {
			this.store = store;
		}

		public void setThumbnail(String thumbnail) {
			this.thumbnail = thumbnail;
		}

		public void setView_count(int view_count) {
			this.view_count = view_count;
		}

		/**
		 * Lists every field except exchange_money and exchange_point; null strings appear as the
		 * text null inside the quotes.
		 */
		@Override public String toString() {
			return "DataBean{" +
					"goods_id=" + goods_id +
					", name='" + name + '\'' +
					", thumbnail='" + thumbnail + '\'' +
					", price=" + price +
					", mktprice=" + mktprice +
					", view_count=" + view_count +
					", buy_count=" + buy_count +
					", store=" + store +
					", sn='" + sn + '\'' +
					", big='" + big + '\'' +
					", small='" + small + '\'' +
					", original='" + original + '\'' +
					", commentCount=" + commentCount +
					", commentPercent=" + commentPercent +
					'}';
		}
	}
}
