package com.cyleto.tengmz.maxsread.mvvm.base;

/**
 * Base of the data layer that a view model works with.
 */
public class BaseModel {
    /**
     * Has no state; view models name a subclass as their M type argument.
     */
    public BaseModel() {
    }
}
