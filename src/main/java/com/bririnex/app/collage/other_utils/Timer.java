/*
 * Counts down to a deadline on a java.util.Timer thread and delivers each tick to a registered
 * listener on the main thread. register must be called before executor, because event and over
 * call the listener without a null check. In the default mode endTime is an epoch time in seconds,
 * and each tick recomputes the remaining seconds. In the other mode endTime is in milliseconds,
 * and a counter started at endTime / 1000 drops by one per tick.
 */
package com.bririnex.app.collage.other_utils;

import android.os.Handler;
import android.os.Looper;

import java.util.TimerTask;

public class Timer extends java.util.Timer{
    private TimerIInter     iInters;
    private TimerTask       timerTask;
    private Handler         handler;

    private int             endTime = 0;
    private int             result;
    private boolean         isUseCurrentMillis  = true;

    /**
     * Leaves isUseCurrentMillis at true, so build(int) always uses the epoch-deadline mode.
     */
    private Timer(int endTime){
        this.endTime    = endTime;
        handler         = new Handler(Looper.getMainLooper());
        init();
    }

    public Timer(int endTime,boolean isUseCurrentMillis){
        this.endTime           = endTime;
        this.handler            = new Handler(Looper.getMainLooper());
        this.isUseCurrentMillis = isUseCurrentMillis;

        if(!isUseCurrentMillis)
            result = endTime / 1000;
        init();
    }

    private void init(){
        timerTask   = new TimerTask() {
            @Override
            public void run() {
                if(isUseCurrentMillis)
                    result  = (int)(endTime - (System.currentTimeMillis() / 1000));
                else
                    result--;

                // At zero, over() is posted and the task and its timer cancel themselves. The code
                // then still falls through and posts a final event with the non-positive result.
                if(result <= 0){
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            over();
                        }
                    });

                    // The first cancel stops this task, and the second stops the timer thread.
                    cancel();
                    Timer.this.cancel();

                }

                //执行runnable，防止其在子线程中执行
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        event(getDay(result),getHour(result),getMinute(result),getSecond(result));
                    }
                });
            }
        };
    }

    public Timer executor(){
        // The first tick runs after 1 ms, then every 1000 ms.
        schedule(timerTask,1,1000);
        return this;
    }

    public Timer register(TimerIInter iInter){
        this.iInters    = iInter;
        return this;
    }

    public static Timer build(int endTime){
        return new Timer(endTime);
    }

    public static Timer build(int endTime,boolean isUseCurrentMillis){
        return new Timer(endTime,isUseCurrentMillis);
    }

    /*事件回调*/
    public interface TimerIInter{
        void    event(int day,int hour,int minute,int second);

        void    over();
    }

    private void event(int day,int hour,int minute,int second){
        iInters.event(day,hour,minute,second);
    }

    private void over(){
        iInters.over();
    }

    public static int getHour(int time){
        // Together these split seconds into day, hour, minute and second: 90061 gives 1 day, 1
        // hour, 1 minute and 1 second.
        return (time % 86400) / 3600;
    }

    public static int getMinute(int time){
        return ((time % 86400) % 3600) / 60;
    }

    public static int getSecond(int time){
        return ((time % 86400) % 3600) % 60;
    }

    public static int getDay(int time){
        return time / 86400;
    }
}
