package com.cyleto.tengmz.maxsread.core.binding.command;

/**
 * A command that a layout binds to a view model: either an action without argument or a consumer
 * of one value (usually the view it is bound to).
 */
public class BindingCommand<T> {
    private BindingAction execute;
    private BindingConsumer<T> consumer;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public BindingCommand(BindingConsumer<T> consumer) {
        this.consumer = consumer;
    }

    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }

    public void execute(T parameter) {
        if (consumer != null) {
            consumer.call(parameter);
        }
    }

    public boolean isConsumer() {
        return consumer != null;
    }
}
