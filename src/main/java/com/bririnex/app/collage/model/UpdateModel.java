package com.bririnex.app.collage.model;

/**
 * Latest app version: its code, download path and release notes.
 */
public class UpdateModel {

    /**
     * Compared as an integer: a code greater than the installed one means a newer version.
     */
    private int versioncode;
    private String filepath;
    private String content;

    public int getVersioncode() {
        return versioncode;
    }

    public String getFilepath() {
        return filepath;
    }

    public String getContent() {
        return content;
    }
}
