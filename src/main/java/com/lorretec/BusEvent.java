/*
 * Pairs an integer event type with an optional payload for posting on EventBus.
 */
package com.lorretec;

public class BusEvent {

    public final int type;

    public final Object obj;

    public BusEvent(int type, Object obj) {
        this.type = type;
        this.obj = obj;
    }
}
