/*
 * Companion extensions that give named empty and single-space strings, called as String.empty()
 * and String.space().
 */
package unnamed

fun String.Companion.empty(): String = ""

fun String.Companion.space(): String = " "
