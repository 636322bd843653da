package com.bririnex.app.collage.model;

import java.util.List;

/**
 * The seckill time slots of the day.
 */
public class SecKillParentModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * A slot: its start hour, and the seconds until it starts (0 once it runs).
     */
    public static class DataBean {

        private String time_text;
        /**
         * Seconds until the slot starts, e.g. 5400 is a 1 h 30 min countdown; multiply by 1000 for
         * timers in milliseconds.
         */
        private int distance;

        public String getTime_text() {
            return time_text;
        }

        public int getDistance() {
            return distance;
        }
    }
}
