/*
 * Declares a class with no fields; instances carry no values at all.
 */
package com.cyleto.tengmz.maxsread.gather.entity

class TokenFailedEvent
