/*
 * Holds one read-only Boolean, isLogin, fixed when the object is constructed.
 */
package com.cyleto.tengmz.maxsread.gather.entity

class LoginInOrOutEvent(val isLogin: Boolean) {
}
