/*
 * Maps the three shipping state codes to Chinese labels. Any other code gets a generic error
 * label, and a null code throws NullPointerException, since switch on a null string does.
 */
package com.bririnex.app.collage.other_utils;

public class ShipState {
    public static final String SHIP_NO="SHIP_NO";
    public static final String SHIP_YES="SHIP_YES";
    public static final String SHIP_ROG="SHIP_ROG";


    public static String getShipString(String ship) {
        String result = "物流状态错误";
        switch (ship) {
            case SHIP_NO:
                result = "未发货";
                break;
            case SHIP_YES:
                result = "已发货";
                break;
            case SHIP_ROG:
                result = "已收货";
                break;
        }
        return result;
    }
}
