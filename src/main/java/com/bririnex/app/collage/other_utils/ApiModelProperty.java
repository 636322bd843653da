/*
 * Annotation that carries a single descriptive string value.
 */
package com.bririnex.app.collage.other_utils;

/**
 * ApiModelProperty
 * 注解，来给出说明
 */

public @interface ApiModelProperty {
    String value();
}
