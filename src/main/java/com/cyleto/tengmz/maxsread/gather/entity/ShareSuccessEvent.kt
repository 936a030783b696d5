/*
 * Defines a member-less class; only its type tells it apart.
 */
package com.cyleto.tengmz.maxsread.gather.entity

class ShareSuccessEvent
