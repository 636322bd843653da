package com.bririnex.app.collage.event;

/**
 * Posted after a login from the login fragment; screens showing member data refresh.
 */
public class IndexRefulshEvent {
}
