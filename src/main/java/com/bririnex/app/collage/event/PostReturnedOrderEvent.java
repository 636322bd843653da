package com.bririnex.app.collage.event;

/**
 * Posted after a refund application was sent; the refund screen reloads.
 */
public class PostReturnedOrderEvent {
}
