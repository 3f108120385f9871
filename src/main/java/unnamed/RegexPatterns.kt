/*
 * Leading-text patterns: zero to two lowercase letters, and one to three digits captured as group
 * 1.
 */
package unnamed

internal val letterPrefixRegex = Regex("^[a-z]{0,2}")
internal val digitPrefixRegex = Regex("^([0-9]{1,3})")
