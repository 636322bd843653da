/*
 * Base type for response bodies that expose an integer result code and a message.
 */
package com.bririnex.app.collage.net_utils;

public abstract class BaseData {

    public abstract int getResult();//获取返回码

    public abstract String getMessage();//获取返回消息
}
