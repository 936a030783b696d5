/*
 * Holds one mutable string, payUrl, supplied at construction and reassignable later.
 */
package com.cyleto.tengmz.maxsread.gather.entity

class AliPayEvent(var payUrl: String) {
}
