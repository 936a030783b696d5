package com.cyleto.tengmz.maxsread.core.binding.command;

/**
 * Type argument of the block cells' click commands, which run as actions.
 */
public class BindingTarget {
}
