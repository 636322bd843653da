package com.bririnex.app.collage.event;

/**
 * Posted when a seckill time slot starts or ends; the seckill screen restarts.
 */
public class SecKillRefreshEvent {
}
