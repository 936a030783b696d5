/*
 * Defines an empty class; any two instances are unequal because equality is by reference.
 */
package com.cyleto.tengmz.maxsread.gather.entity

class UpdateBookFlagEvent//更新书的标签
