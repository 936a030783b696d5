/*
 * Defines a property-less class; instances differ only by reference identity.
 */
package com.cyleto.tengmz.maxsread.gather.entity

class WakeUpEvent
