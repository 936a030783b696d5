/*
 * Holds a mutable non-null time String, kept as text rather than a number.
 */
package com.cyleto.tengmz.maxsread.gather.entity

class addTimeEvent(var time: String)
