/*
 * Carries a single mutable string, headurl, set when the object is constructed.
 */
package com.cyleto.tengmz.maxsread.gather.entity

class AccChangeEvent(
    var headurl: String) {
}
