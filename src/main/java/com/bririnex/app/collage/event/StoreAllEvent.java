package com.bririnex.app.collage.event;

/**
 * Asks the store screen to show its all-goods page.
 */
public class StoreAllEvent {
}
