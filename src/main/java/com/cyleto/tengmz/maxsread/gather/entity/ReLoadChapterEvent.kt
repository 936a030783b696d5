/*
 * Declares a plain class without properties; equality is reference identity.
 */
package com.cyleto.tengmz.maxsread.gather.entity

class ReLoadChapterEvent
