/*
 * Declares a class with no state; instances compare only by reference.
 */
package com.cyleto.tengmz.maxsread.gather.entity

class MADEvent
