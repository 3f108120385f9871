/*
 * Declares two constants, DEFAULT and MANUALLY, with no other members.
 */
package com.valvavan.rennenia.usecases

enum class TypeSendPhoto { DEFAULT, MANUALLY }
