package com.rennenia.perfomance.network.models

import unnamed.zp9

/**
 * Title and comment may be null; score is fractional, not an integer.
 */
data class Comment(
        @zp9("title")
        val title: String?,
        @zp9("score")
        val score: Double,
        @zp9("comments")
        val comment: String?,
        @zp9("viewed")
        val viewed: Boolean
)
