package com.cyleto.tengmz.maxsread.core.binding.command;

/**
 * Type argument of the group block click command, which runs as an action.
 */
public class ClickAction {
}
