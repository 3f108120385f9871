/*
 * Wraps a private SharedPreferences file named EnvironmentPreferencesValues, opened lazily from
 * the given context on first access.
 */
package com.rennenia.environment

import android.content.Context
import android.content.SharedPreferences

/**
 * Holds the preferences for environment values
 */
class EnvironmentPreferences(context: Context) {

    private val preferences: SharedPreferences by lazy {
            context.getSharedPreferences(
                    "EnvironmentPreferencesValues", Context.MODE_PRIVATE
            )
    }
}
