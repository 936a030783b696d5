/*
 * Defines a class without state; its type is its only information.
 */
package com.cyleto.tengmz.maxsread.gather.entity

class RetroactiveEvent
