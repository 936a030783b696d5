/*
 * Carries one mutable non-null adPosition String; equality and toString come from Any.
 */
package com.cyleto.tengmz.maxsread.gather.entity

class TDFeedEvent(var adPosition: String)
