package com.bririnex.app.collage.event;

/**
 * Tab state change of the home screen.
 */
public class TabEvent {
}
