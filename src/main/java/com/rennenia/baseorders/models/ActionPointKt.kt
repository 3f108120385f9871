/*
 * Handshake type values that ActionPoint compares against handshakeType in its handshake flags.
 */
@file:JvmName("ActionPointKt")

package com.rennenia.baseorders.models

const val HANDSHAKE_TYPE_RECEIVE = "receive_code"

const val HANDSHAKE_TYPE_GIVE = "give_code"
