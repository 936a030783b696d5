/*
 * Declares an empty class; an instance carries nothing beyond its type.
 */
package com.cyleto.tengmz.maxsread.gather.entity

class RecreateReadEvent//重建activity
