package unnamed

/**
 * Extension form of DateTimeUtils.convertDate: the date re-written from inputFormat to outputFormat,
 * or null when this is null or does not parse.
 */
fun String?.convertDate(inputFormat: String, outputFormat: String): String? =
    this?.let { DateTimeUtils.convertDate(it, inputFormat, outputFormat) }

/** The yyyy-MM-dd date this string holds (DateTimeUtils.parseIsoDate). */
fun String.parseIsoDate(): java.util.Date = DateTimeUtils.parseIsoDate(this)

/** This date written in the given pattern (DateTimeUtils.formatDate). */
fun java.util.Date.formatDate(format: String): String = DateTimeUtils.formatDate(this, format)

/** Extension form of DateTimeUtils.convertDateOptionalUtc; null when this is null or does not parse. */
fun String?.convertDateOptionalUtc(inputFormat: String, outputFormat: String, utc: Boolean): String? =
    this?.let { DateTimeUtils.convertDateOptionalUtc(it, inputFormat, outputFormat, utc) }
