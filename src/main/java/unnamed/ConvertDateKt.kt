package unnamed

/**
 * Extension form of DateUtils2.convertDate: the date re-written from inputFormat to outputFormat,
 * or null when this is null or does not parse.
 */
fun String?.convertDate(inputFormat: String, outputFormat: String): String? =
    this?.let { DateUtils2.convertDate(it, inputFormat, outputFormat) }

/** The yyyy-MM-dd date this string holds (DateUtils2.parseIsoDate). */
fun String.parseIsoDate(): java.util.Date = DateUtils2.parseIsoDate(this)

/** This date written in the given pattern (DateUtils2.formatDate). */
fun java.util.Date.formatDate(format: String): String = DateUtils2.formatDate(this, format)

/** Extension form of DateUtils2.convertDateOptionalUtc; null when this is null or does not parse. */
fun String?.convertDateOptionalUtc(inputFormat: String, outputFormat: String, utc: Boolean): String? =
    this?.let { DateUtils2.convertDateOptionalUtc(it, inputFormat, outputFormat, utc) }
