/*
 * Scoped builders for TextSequence: each records the current run count, runs the block on the same
 * sequence, then overrides one attribute on every run the block added. Runs added before the call
 * stay untouched.
 */
@file:JvmName("TextSequenceKt")

package com.valvavan.components.models.utils

import com.valvavan.components.models.enums.FontSize
import com.valvavan.components.models.enums.ResColor

fun TextSequence.bold(builderAction: TextSequence.() -> Unit): TextSequence {
    // Example: with 2 runs already present, a block adding 3 runs restyles indices 2 to 4. Nested
    // calls finish the inner one first, so an outer call of the same kind overwrites the inner
    // value.
    val last = this.wordSequences.size
    builderAction(this)
    this.wordSequences.forEachIndexed { index, wordSequence ->
        if (index >= last)
            wordSequence.style = TextStyle.BOLD
    }
    return this
}

fun TextSequence.color(color: ResColor, builderAction: TextSequence.() -> Unit): TextSequence {
    val last = this.wordSequences.size
    builderAction(this)
    this.wordSequences.forEachIndexed { index, wordSequence ->
        if (index >= last)
            wordSequence.textColor = color
    }
    return this
}

fun TextSequence.fontSize(size: FontSize, builderAction: TextSequence.() -> Unit): TextSequence {
    val last = this.wordSequences.size
    builderAction(this)
    this.wordSequences.forEachIndexed { index, wordSequence ->
        if (index >= last)
            wordSequence.fontSize = size
    }
    return this
}

fun TextSequence.textToString(): String {
    // Entries are joined with no separator, so entries "a" and "b" give "ab". A null text becomes
    // empty.
    return wordSequences.joinToString("") {
        it.text ?: ""
    }
}
