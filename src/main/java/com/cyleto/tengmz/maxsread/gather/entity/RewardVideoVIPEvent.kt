/*
 * Declares an empty class; instances compare by identity and hold no data.
 */
package com.cyleto.tengmz.maxsread.gather.entity

class RewardVideoVIPEvent
