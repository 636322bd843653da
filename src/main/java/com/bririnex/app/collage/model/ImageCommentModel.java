/*
 * Pairs an image string with optional comment details: an int fen, a comment, a time, a face and a
 * name.
 */
package com.bririnex.app.collage.model;

public class ImageCommentModel {

	private String image;
	private int fen;
	private String comment;
	private String name;
	private String face;
	private long time;

	/**
	 * Sets only image; fen and time stay 0 and the other strings null.
	 */
	public ImageCommentModel(String image) {
		this.image = image;
	}

	/**
	 * Parameters run time, face, name, not the field order, so callers must pass face before name,
	 * after the time.
	 */
	public ImageCommentModel(String image, int fen, String comment, long time, String face, String name) {
		this.image = image;
		this.fen = fen;
		this.comment = comment;
		this.name = name;
		this.face = face;
		this.time = time;
	}

	public String getComment() {
		return comment;
	}

	public String getFace() {
		return face;
	}

	public int getFen() {
		return fen;
	}

	public String getImage() {
		return image;
	}

	public String getName() {
		return name;
	}

	public long getTime() {
		return time;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public void setFace(String face) {
		this.face = face;
	}

	public void setFen(int fen) {
		this.fen = fen;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setTime(long time) {
		this.time = time;
	}
}
