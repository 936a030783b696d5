/*
 * Carries the night-mode flag passed to its constructor.
 */
package com.cyleto.tengmz.maxsread.gather.entity.support;

public class NightModelEvent {
    public boolean isNight = false;

    public NightModelEvent(boolean modelSign) {
        isNight = modelSign;
    }
}
