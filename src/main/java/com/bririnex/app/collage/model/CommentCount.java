/*
 * Wraps a message, an int result and a DataBean holding five int tallies named all, general, good,
 * image and poor. The tallies are independent fields: no method derives one from another, so they
 * are only as consistent as the values set into them.
 */
package com.bririnex.app.collage.model;

public class CommentCount {

    /**
     * Null until setData runs, so callers must check it before reading the tallies.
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

        /**
         * Each int defaults to 0 when never set, which reads the same as a real zero count.
         */
        private int all;
        private int general;
        private int good;
        private int image;
        private int poor;

        public int getAll() {
            return all;
        }

        public int getGeneral() {
            return general;
        }

        public int getGood() {
            return good;
        }

        public int getImage() {
            return image;
        }

        public int getPoor() {
            return poor;
        }

        public void setAll(int all) {
            this.all = all;
        }

        public void setGeneral(int general) {
            this.general = general;
        }

        public void setGood(int good) {
            this.good = good;
        }

        public void setImage(int image) {
            this.image = image;
        }

        public void setPoor(int poor) {
            this.poor = poor;
        }
    }
}
