/*
 * Defines a class with no fields; only its type distinguishes it.
 */
package com.cyleto.tengmz.maxsread.gather.entity

class RankChangeEvent
