/*
 * Groups three AtomicReferences, for a runtime listener, callback and config, each starting null
 * and read or replaced atomically.
 */
package com.vungle.warren;

import java.util.concurrent.atomic.AtomicReference;

public class AtomicHolder {
    final AtomicReference<RuntimeListener> listenerRef = new AtomicReference<>();
    final AtomicReference<RuntimeCallback> callbackRef = new AtomicReference<>();
    final AtomicReference<RuntimeConfig> configRef = new AtomicReference<>();
}
