/*
 * Wraps a list of WordSequence items read from word_sequences.
 */
package com.valvavan.components.dao

import com.fasterxml.jackson.annotation.JsonProperty

import java.util.ArrayList

/**
 * The default runs on each call, so every instance built with it gets its own new empty list.
 */
data class TextSequence(
    @JsonProperty(value = "word_sequences")
    val wordSequences: ArrayList<WordSequence> = arrayListOf()
)
