/*
 * Declares a class with no fields or methods, so only its type distinguishes it.
 */
package com.cyleto.tengmz.maxsread.gather.entity

class AdBeanRefreshEvent {

}
