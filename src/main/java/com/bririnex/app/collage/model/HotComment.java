/*
 * Models a response with a message, an integer result and a list of DataBean comments. Each
 * comment carries its text, grade, timestamps, reply and status codes, store credit strings,
 * member details and a gallery of images. getImages is the only method with logic: it flattens the
 * gallery into a new list of the images' original addresses. Two classes share the name
 * GalleryBean; inside DataBean the name means the nested DataBean.GalleryBean, which is the type
 * its gallery uses.
 */
package com.bririnex.app.collage.model;

import java.util.ArrayList;
import java.util.List;

public class HotComment {

	private String message;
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

	/**
	 * Image record with the same four fields as DataBean.GalleryBean; the two are distinct types,
	 * so a list of one cannot be assigned where a list of the other is expected.
	 */
	public static class GalleryBean {

		private int comment_id;
		private int img_id;
		private String original;
		private int sort;

		public int getComment_id() {
			return comment_id;
		}

		public int getImg_id() {
			return img_id;
		}

		public String getOriginal() {
			return original;
		}

		public int getSort() {
			return sort;
		}

		public void setComment_id(int comment_id) {
			this.comment_id = comment_id;
		}

		public void setImg_id(int img_id) {
			this.img_id = img_id;
		}

		public void setOriginal(String original) {
			this.original = original;
		}

		public void setSort(int sort) {
			this.sort = sort;
		}
	}

	public static class DataBean {
		/**
		 * comment_id : 2 content : 很好啊！ dateline : 1487645220 gallery : [] goods_id : 33 grade : 3 img : false ip :
		 * 0.0.0.0 is_top : 0 lv_id : 2 member_id : 2 reply :  replystatus : 0 replytime : 0 sex : 0 status : 0 type : 1
		 */

		private int comment_id;
		private String content;
		/**
		 * dateline is a long stored as given; no conversion happens here.
		 */
		private long dateline;
		private int goods_id;
		private int grade;
		/**
		 * img is typed Object, so it accepts a non-string value such as the boolean shown in the
		 * sample above.
		 */
		private Object img;
		private String ip;
		private int is_top;
		private int lv_id;
		private int member_id;
		private String reply;
		private int replystatus;
		/**
		 * replytime is an int while dateline is a long; each is stored as given and nothing
		 * converts between them.
		 */
		private int replytime;
		private int sex;
		private int status;
		private int type;
		/**
		 * The three store credit values are strings, so any numeric use needs parsing by the
		 * caller.
		 */
		private String store_deliverycredit;
		private String store_desccredit;
		private int store_id;
		private String store_servicecredit;
		private String member_face;
		private String member_name;
		/**
		 * Resolves to DataBean.GalleryBean, because a member class declared in DataBean shadows
		 * HotComment.GalleryBean here.
		 */
		private List<GalleryBean> gallery;

		public int getComment_id() {
			return comment_id;
		}

		public String getContent() {
			return content;
		}

		public long getDateline() {
			return dateline;
		}

		public List<GalleryBean> getGallery() {
			return gallery;
		}

		public int getGoods_id() {
			return goods_id;
		}

		public int getGrade() {
			return grade;
		}

		/**
		 * Builds a fresh list on every call, adding each gallery entry's original in list order,
		 * e.g. two entries with originals "a" and "b" give ["a", "b"] and an empty gallery gives
		 * an empty list. gallery must be set first: a null gallery throws NullPointerException at
		 * size(), and a null original is added as a null element.
		 */
		public ArrayList<String> getImages() {
			ArrayList<String> images = new ArrayList<>();
			if (gallery.size() > 0) {
				for (GalleryBean image : gallery) {
					images.add(image.getOriginal());
				}
			}
			return images;
		}

		public Object getImg() {
			return img;
		}

		public String getIp() {
			return ip;
		}

		public int getIs_top() {
			return is_top;
		}

		public int getLv_id() {
			return lv_id;
		}

		public int getMember_id() {
			return member_id;
		}

		public String getReply() {
			return reply;
		}

		public int getReplystatus() {
			return replystatus;
		}

		public int getReplytime() {
			return replytime;
		}

		public int getSex() {
			return sex;
		}

		public int getStatus() {
			return status;
		}

		public String getStore_deliverycredit() {
			return store_deliverycredit;
		}

		public String getStore_desccredit() {
			return store_desccredit;
		}

		public int getStore_id() {
			return store_id;
		}

		public String getStore_servicecredit() {
			return store_servicecredit;
		}

		public int getType() {
			return type;
		}

		public void setComment_id(int comment_id) {
			this.comment_id = comment_id;
		}

		public void setContent(String content) {
			this.content = content;
		}

		public void setDateline(long dateline) {
			this.dateline = dateline;
		}

		public void setGallery(List<GalleryBean> gallery) {
			this.gallery = gallery;
		}

		public void setGoods_id(int goods_id) {
			this.goods_id = goods_id;
		}

		public void setGrade(int grade) {
			this.grade = grade;
		}

		public void setImg(Object img) {
			this.img = img;
		}

		public void setIp(String ip) {
			this.ip = ip;
		}

		public void setIs_top(int is_top) {
			this.is_top = is_top;
		}

		public void setLv_id(int lv_id) {
			this.lv_id = lv_id;
		}

		public void setMember_id(int member_id) {
			this.member_id = member_id;
		}

		public void setReply(String reply) {
			this.reply = reply;
		}

		public void setReplystatus(int replystatus) {
			this.replystatus = replystatus;
		}

		public void setReplytime(int replytime) {
			this.replytime = replytime;
		}

		public void setSex(int sex) {
			this.sex = sex;
		}

		public void setStatus(int status) {
			this.status = status;
		}

		public void setStore_deliverycredit(String store_deliverycredit) {
			this.store_deliverycredit = store_deliverycredit;
		}

		public void setStore_desccredit(String store_desccredit) {
			this.store_desccredit = store_desccredit;
		}

		public void setStore_id(int store_id) {
			this.store_id = store_id;
		}

		public void setStore_servicecredit(String store_servicecredit) {
			this.store_servicecredit = store_servicecredit;
		}

		public void setType(int type) {
			this.type = type;
		}

		public String getMember_face() {
			return member_face;
		}

		public void setMember_face(String member_face) {
			this.member_face = member_face;
		}

		public String getMember_name() {
			return member_name;
		}

		public void setMember_name(String member_name) {
			this.member_name = member_name;
		}

		/**
		 * The image type used by gallery and getImages.
		 */
		public static class GalleryBean {

			private int comment_id;
			private int img_id;
			private String original;
			private int sort;

			public int getComment_id() {
				return comment_id;
			}

			public int getImg_id() {
				return img_id;
			}

			/**
			 * This is the value getImages collects for each entry.
			 */
			public String getOriginal() {
				return original;
			}

			public int getSort() {
				return sort;
			}

			public void setComment_id(int comment_id) {
				this.comment_id = comment_id;
			}

			public void setImg_id(int img_id) {
				this.img_id = img_id;
			}

			public void setOriginal(String original) {
				this.original = original;
			}

			public void setSort(int sort) {
				this.sort = sort;
			}
		}
	}
}
