package unnamed

fun String.Companion.empty(): String = ""
