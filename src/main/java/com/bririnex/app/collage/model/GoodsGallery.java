/*
 * Models a response with a message, an integer result and a list of DataBean images for goods
 * items, each carrying several image addresses, ids, a default marker and a sort key, all as plain
 * accessors.
 */
package com.bririnex.app.collage.model;

import java.util.List;

public class GoodsGallery {

	/**
	 * message : 成功获取值，数组集长度为1 result : 1
	 */

	private String message;
	private int result;
	/**
	 * data stays null until set, and the list is returned as stored, without copying or sorting.
	 */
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

		private String big;
		private int goods_id;
		private int img_id;
		/**
		 * isdefault is an int, not a boolean; nothing here interprets its values.
		 */
		private int isdefault;
		private String small;
		/**
		 * sort is only stored; this class never orders images by it, so callers that need that
		 * order must sort the list themselves.
		 */
		private int sort;
		private String thumbnail;
		private String tiny;
		private String original;

		public String getOriginal() {
			return original;
		}

		public void setOriginal(String original) {
			this.original = original;
		}

		public String getBig() {
			return big;
		}

		public int getGoods_id() {
			return goods_id;
		}

		public int getImg_id() {
			return img_id;
		}

		public int getIsdefault() {
			return isdefault;
		}

		public String getSmall() {
			return small;
		}

		public int getSort() {
			return sort;
		}

		public String getThumbnail() {
			return thumbnail;
		}

		public String getTiny() {
			return tiny;
		}

		public void setBig(String big) {
			this.big = big;
		}

		public void setGoods_id(int goods_id) {
			this.goods_id = goods_id;
		}

		public void setImg_id(int img_id) {
			this.img_id = img_id;
		}

		public void setIsdefault(int isdefault) {
			this.isdefault = isdefault;
		}

		public void setSmall(String small) {
			this.small = small;
		}

		public void setSort(int sort) {
			this.sort = sort;
		}

		public void setThumbnail(String thumbnail) {
			this.thumbnail = thumbnail;
		}

		public void setTiny(String tiny) {
			this.tiny = tiny;
		}
	}
}
