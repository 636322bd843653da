/*
 * Models a response whose data is a single DataBean holding one member's profile: name fields,
 * address parts with their ids, birthday, level, points, order counts, invite details and a String
 * memberId. DataBean is a mutable bean; only getCity, getProvince and getRegion add logic, turning
 * null into an empty string, and face, mobile and sex start from non-default values.
 */
package com.bririnex.app.collage.model;

public class Member {

	/**
	 * A single object rather than a list, null until setData is called.
	 */
	private DataBean data;
	private String message;
	private int result;

	public DataBean getData() {
		return data;
	}

	public String getMessage() {
		return message;
	}

	public int getResult() {
		return result;
	}

	public void setData(DataBean data) {
		this.data = data;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setResult(int result) {
		this.result = result;
	}

	public static class DataBean {

		private String address;
		/**
		 * birthday is a long stored as given; nothing here converts or validates it.
		 */
		private long birthday;
		private String city;
		private int city_id;
		private int collectNum;
		private int commentOrderCount;//待评论订单
		/**
		 * face starts as an empty string so a fresh object returns "", but setFace(null) makes
		 * getFace return null, because this getter, unlike getCity, has no fallback.
		 */
		private String face = "";
		private int favoriteCount;
		private String level;
		private int level_id;
		/**
		 * mobile follows the same rule as face: empty by default, null once set to null.
		 */
		private String mobile = "";
		private int mp;
		private String name;
		private String nick_name;
		/**
		 * The order counts are ints stored as given and read 0 when absent.
		 */
		private int paymentOrderCount;
		private int point;
		private String province;
		private int province_id;
		private String region;
		private int region_id;
		private int returnedOrderCount;
		/**
		 * sex starts at 1, the only int field with a non-zero start, so an object never given a
		 * sex reports 1.
		 */
		private int sex = 1;
		private int shippingOrderCount;
		private String tel;
		private String username;
		private String zip;
		private String invite_code;
		private String invite_picture;
		/**
		 * memberId is a String, whereas the other ids here, such as city_id and level_id, are
		 * ints.
		 */
		private String memberId;

		public String getInvite_code() {
			return invite_code;
		}

		public void setInvite_code(String invite_code) {
			this.invite_code = invite_code;
		}

		public String getInvite_picture() {
			return invite_picture;
		}

		public void setInvite_picture(String invite_picture) {
			this.invite_picture = invite_picture;
		}

		public String getMemberId() {
			return memberId;
		}

		public void setMemberId(String memberId) {
			this.memberId = memberId;
		}

		public String getAddress() {
			return address;
		}

		public long getBirthday() {
			return birthday;
		}

		/**
		 * Null becomes "", e.g. a city never set reads "" while setCity("X") reads "X"; city_id is
		 * independent and not checked against this name.
		 */
		public String getCity() {
			return city == null ? "" : city;
		}

		public int getCity_id() {
			return city_id;
		}

		public int getCollectNum() {
			return collectNum;
		}

		public int getCommentOrderCount() {
			return commentOrderCount;
		}

		public String getFace() {
			return face;
		}

		public int getFavoriteCount() {
			return favoriteCount;
		}

		public String getLevel() {
			return level;
		}

		public int getLevel_id() {
			return level_id;
		}

		public String getMobile() {
			return mobile;
		}

		public int getMp() {
			return mp;
		}

		public String getName() {
			return name;
		}

		public String getNick_name() {
			return nick_name;
		}

		public int getPaymentOrderCount() {
			return paymentOrderCount;
		}

		public int getPoint() {
			return point;
		}

		/**
		 * Same null-to-empty rule as getCity.
		 */
		public String getProvince() {
			return province == null ? "" : province;
		}

		public int getProvince_id() {
			return province_id;
		}

		/**
		 * Same null-to-empty rule as getCity; region_id is likewise not checked against it.
		 */
		public String getRegion() {
			return region == null ? "" : region;
		}

		public int getRegion_id() {
			return region_id;
		}

		public int getReturnedOrderCount() {
			return returnedOrderCount;
		}

		public int getSex() {
			return sex;
		}

		public int getShippingOrderCount() {
			return shippingOrderCount;
		}

		public String getTel() {
			return tel;
		}

		public String getUsername() {
			return username;
		}

		public String getZip() {
			return zip;
		}

		public void setAddress(String address) {
			this.address = address;
		}

		public void setBirthday(long birthday) {
			this.birthday = birthday;
		}

		public void setCity(String city) {
			this.city = city;
		}

		public void setCity_id(int city_id) {
			this.city_id = city_id;
		}

		public void setCollectNum(int collectNum) {
			this.collectNum = collectNum;
		}

		public void setCommentOrderCount(int commentOrderCount) {
			this.commentOrderCount = commentOrderCount;
		}

		/**
		 * Stores the value as is, including null, which replaces the empty-string start.
		 */
		public void setFace(String face) {
			this.face = face;
		}

		public void setFavoriteCount(int favoriteCount) {
			this.favoriteCount = favoriteCount;
		}

		public void setLevel(String level) {
			this.level = level;
		}

		public void setLevel_id(int level_id) {
			this.level_id = level_id;
		}

		public void setMobile(String mobile) {
			this.mobile = mobile;
		}

		public void setMp(int mp) {
			this.mp = mp;
		}

		public void setName(String name) {
			this.name = name;
		}

		public void setNick_name(String nick_name) {
			this.nick_name = nick_name;
		}

		public void setPaymentOrderCount(int paymentOrderCount) {
			this.paymentOrderCount = paymentOrderCount;
		}

		public void setPoint(int point) {
			this.point = point;
		}

		public void setProvince(String province) {
			this.province = province;
		}

		public void setProvince_id(int province_id) {
			this.province_id = province_id;
		}

		public void setRegion(String region) {
			this.region = region;
		}

		public void setRegion_id(int region_id) {
			this.region_id = region_id;
		}

		public void setReturnedOrderCount(int returnedOrderCount) {
			this.returnedOrderCount = returnedOrderCount;
		}

		public void setSex(int sex) {
			this.sex = sex;
		}

		public void setShippingOrderCount(int shippingOrderCount) {
			this.shippingOrderCount = shippingOrderCount;
		}

		public void setTel(String tel) {
			this.tel = tel;
		}

		public void setUsername(String username) {
			this.username = username;
		}

		public void setZip(String zip) {
			this.zip = zip;
		}
	}
}
