/*
 * Copies a Legal's instruction and priority, in that order, into a new LegalModelView.
 */
@file:JvmName("ResponseDailyFrequencyKt")

package com.rennenia.earnings.models

import com.rennenia.earnings.modelsViews.LegalModelView

fun Legal.toLegalModelView(): LegalModelView {
    return LegalModelView(instruction, priority)
}
