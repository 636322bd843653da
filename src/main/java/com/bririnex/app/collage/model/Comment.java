/*
 * Carries one review: its text, a numeric date, goods and member ids, a grade, the reviewer's name
 * and face string, a list of image strings and a separate list of Bitmap objects. The two image
 * lists are independent fields, so setting one never fills or clears the other.
 */
package com.bririnex.app.collage.model;

import android.graphics.Bitmap;

import java.util.List;

public class Comment {

    private String content;
    /**
     * Stored as a long rather than as formatted text, so any display code must convert it.
     */
    private long date;
    private int goodsId;
    private int grade;
    private int id;
    private List<String> images;
    private String memberFace;
    private int memberId;
    private String memberName;
    /**
     * Decoded Bitmap objects held in memory; while this Comment is reachable, those bitmaps and
     * their pixel data stay referenced and cannot be reclaimed.
     */
    private List<Bitmap> imageFiles;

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
