package com.bririnex.app.collage.activity;

/**
 * Sets the withdraw password (typed twice), then opens the screen "otherTYpe" names, as
 * CheckPasswordActiivty does.
 */
public class CreatePasswordActiivty extends CheckPasswordActiivty {

    /**
     * This switches the shared screen into setting mode: two fields and the setPayPassWord
     * request.
     */
    @Override
    protected boolean creates() {
        return true;
    }
}
