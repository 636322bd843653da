package com.bririnex.app.collage.event;

/**
 * Posted after an after-sale application; the order detail reloads.
 */
public class RefreshOrderDetail {
}
