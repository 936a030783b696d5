/*
 * Holds one mutable string, adPosition, given when the object is created.
 */
package com.cyleto.tengmz.maxsread.gather.entity

class AdmobFeedEvent(var adPosition: String) {
}
