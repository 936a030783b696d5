/*
 * Declares a class with no members; each instance differs only by reference.
 */
package com.cyleto.tengmz.maxsread.gather.entity

class RefreshCollectionListEvent
