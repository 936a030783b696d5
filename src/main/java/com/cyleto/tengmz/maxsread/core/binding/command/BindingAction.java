package com.cyleto.tengmz.maxsread.core.binding.command;

/**
 * A command body that takes no argument.
 */
public interface BindingAction {
    /**
     * Runs with no argument; BindingCommand calls it only when built from an action.
     */
    void call();
}
