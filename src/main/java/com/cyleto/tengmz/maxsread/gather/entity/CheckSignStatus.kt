/*
 * Declares a stateless class whose type is its only content.
 */
package com.cyleto.tengmz.maxsread.gather.entity

class CheckSignStatus {
}
