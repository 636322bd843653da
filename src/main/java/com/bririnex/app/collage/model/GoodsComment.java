/*
 * Holds one comment on a goods item, with ids, member name and face, grade, text, date and two
 * image lists, as a mutable bean with plain accessors.
 */
package com.bririnex.app.collage.model;

import android.graphics.Bitmap;

import java.util.List;

public class GoodsComment {

	private int id;
	private int goodsId;
	private int memberId;
	private String memberName;
	private String memberFace;
	private int grade;
	/**
	 * imageFiles holds decoded Android Bitmaps while images holds strings; the two lists are set
	 * separately and nothing here keeps them the same length or order.
	 */
	private List<Bitmap> imageFiles;
	private String content;
	private long date;
	private List<String> images;

	public String getContent() {
		return content;
	}

	public long getDate() {
		return date;
	}

	public int getGoodsId() {
		return goodsId;
	}

	public int getGrade() {
		return grade;
	}

	public int getId() {
		return id;
	}

	/**
	 * Returns the stored list itself, not a copy, and null until setImageFiles is called.
	 */
	public List<Bitmap> getImageFiles() {
		return imageFiles;
	}

	public List<String> getImages() {
		return images;
	}

	public String getMemberFace() {
		return memberFace;
	}

	public int getMemberId() {
		return memberId;
	}

	public String getMemberName() {
		return memberName;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setDate(long date) {
		this.date = date;
	}

	public void setGoodsId(int goodsId) {
		this.goodsId = goodsId;
	}

	public void setGrade(int grade) {
		this.grade = grade;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setImageFiles(List<Bitmap> imageFiles) {
		this.imageFiles = imageFiles;
	}

	public void setImages(List<String> images) {
		this.images = images;
	}

	public void setMemberFace(String memberFace) {
		this.memberFace = memberFace;
	}

	public void setMemberId(int memberId) {
		this.memberId = memberId;
	}

	public void setMemberName(String memberName) {
		this.memberName = memberName;
	}
}
