package com.melrolio.javashop.districtselectorview.model;

/**
 * 地区抽象类
 */
public interface BaseRagionModel {
    /**
     * 地区名
     * @return
     */
    String getPickerName();


    /**
     * 地区等级
     * @return
     */
    int getType();

}
