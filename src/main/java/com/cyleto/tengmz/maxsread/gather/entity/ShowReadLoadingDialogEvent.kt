/*
 * Holds one mutable Boolean, isShow, and has no behaviour of its own.
 */
package com.cyleto.tengmz.maxsread.gather.entity

class ShowReadLoadingDialogEvent(var isShow: Boolean)
