/*
 * Bus event that carries only the page index to switch to.
 */
package com.cyleto.tengmz.maxsread.gather.entity

class ChangeScPageEvent(var page: Int)
