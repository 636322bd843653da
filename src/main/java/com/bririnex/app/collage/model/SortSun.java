/*
 * Wraps an int result, a String message and a list of Sorts.DataBean.ChildrenBean2 entries,
 * storing and returning each as given.
 */
package com.bririnex.app.collage.model;

import java.util.List;

public class SortSun {

    private int result;
    private String message;
    /**
     * This is the class nested in Sorts.DataBean, a type distinct from Sorts.ChildrenBean2 despite
     * matching fields.
     */
    private List<Sorts.DataBean.ChildrenBean2> data;

    public List<Sorts.DataBean.ChildrenBean2> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getResult() {
        return result;
    }

    public void setData(List<Sorts.DataBean.ChildrenBean2> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(int result) {
        this.result = result;
    }

}
