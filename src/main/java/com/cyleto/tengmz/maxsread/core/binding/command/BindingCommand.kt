package com.cyleto.tengmz.maxsread.core.binding.command

/**
 * A command that a layout binds to a view model: either an action without argument or a consumer
 * of one value (usually the view it is bound to).
 */
class BindingCommand<T> {
    /**
     * Exactly one of these two is non-null, chosen by the constructor used.
     */
    private var execute: BindingAction? = null
    private var consumer: BindingConsumer<T>? = null

    constructor(execute: BindingAction) {
        this.execute = execute
    }

    constructor(command: BindingConsumer<T>) {
        this.consumer = command
    }

    fun execute() {
        execute?.call()
    }

    /**
     * Does nothing on a command built from an action; isConsumer tells which kind this is.
     */
    fun execute(parameter: T) {
        consumer?.call(parameter)
    }

    fun isConsumer(): Boolean = consumer != null
}
