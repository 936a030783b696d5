/*
 * Wraps one mutable non-null String, video_msg, which can be reassigned after construction.
 */
package com.cyleto.tengmz.maxsread.gather.entity

class ShowChapterAdEvent
(var video_msg: String)
