/*
 * Pairs a phone dialing code with its flag, both stored as strings.
 */
package com.evdator.registry.ui.models

data class PhoneIndicator(val code: String, val flag: String) {
}
