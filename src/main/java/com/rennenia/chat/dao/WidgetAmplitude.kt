package com.rennenia.chat.dao

import unnamed.zp9

/**
 * Both fields are non-null and have no defaults.
 */
data class WidgetAmplitude(@zp9("view") val view: String, @zp9("confirm")val confirm: String)
