/*
 * Holds one mutable Boolean, isOpen, and adds no behaviour of its own.
 */
package com.cyleto.tengmz.maxsread.gather.entity

class OpenHomeDrawerEvent(var isOpen: Boolean)
