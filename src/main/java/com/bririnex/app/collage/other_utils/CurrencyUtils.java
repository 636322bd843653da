package com.bririnex.app.collage.other_utils;

import java.math.BigDecimal;

/**
 * Number rounding for amounts and scores.
 */
public class CurrencyUtils {

    /** Rounds half up to the given number of decimals. */
    public static double round(double value, int scale) {
        // Going through Double.toString keeps the decimal as written, so 2.675 at scale 2 gives
        // 2.68.
        return new BigDecimal(Double.toString(value)).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
