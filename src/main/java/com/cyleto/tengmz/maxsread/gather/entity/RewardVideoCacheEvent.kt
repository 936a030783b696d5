/*
 * Holds one mutable non-null String, adPosition; not a data class, so equality stays by reference.
 */
package com.cyleto.tengmz.maxsread.gather.entity

class RewardVideoCacheEvent(var adPosition: String)
