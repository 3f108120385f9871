/*
 * Static helpers that parse date strings into Date or Calendar objects, format dates back to
 * strings, and measure the span between two dated strings. Many entry points are thin wrappers
 * that fill in a default locale or a UTC flag and then call parseDateOptionalUtc for parsing or
 * formatDateFull for formatting, so a change to either of those reaches every wrapper above it.
 * Formatters are created inside each call rather than held in fields; the only shared value is
 * UTC_ZONE. Parse failures print a stack trace and become null, the current time or an empty
 * result, depending on the method.
 */
package unnamed;

import com.valvavan.base.models.DateModel;

import java.time.format.DateTimeParseException;

import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class DateTimeUtils {

    /**
     * Used by parseDateOptionalUtc and formatDateFull when their UTC flag is set; without the flag
     * SimpleDateFormat uses the device's default time zone.
     */
    private static final TimeZone UTC_ZONE = TimeZone.getTimeZone("UTC");

    public static String formatDateOptionalUtc(Date date, String str, boolean z) {
        return formatDateFull(date, str, Locale.getDefault(), z);
    }

    public static Calendar parseCalendar(String value, String format) {
        return parseCalendarWithLocale(value, format, Locale.getDefault());
    }

    /**
     * Starts from the current moment and overwrites it only on a successful parse, so null, empty
     * or unparseable input returns a Calendar set to now rather than null. Parsing uses the given
     * locale, unlike parseDateOptionalUtc, which pins Locale.US.
     */
    public static Calendar parseCalendarWithLocale(String value, String format, Locale locale) {
        Calendar instance = Calendar.getInstance();
        if (value != null && value.length() > 0) {
            try {
                instance.setTimeInMillis(new SimpleDateFormat(format, locale).parse(value).getTime());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return instance;
    }

    public static Date parseTimeOfDay(String str) {
        String replaceAll = str.replaceAll("", "");

        if (!replaceAll.matches("")) {
            throw new DateTimeParseException(str, "", 1);
        }
        Calendar instance = Calendar.getInstance();
        instance.set(10, Integer.parseInt(replaceAll.split(":")[0]));
        instance.set(12, Integer.parseInt(replaceAll.split(":")[1]));
        instance.set(9, str.toUpperCase().contains("") ? 1 : 0);
        return instance.getTime();
    }

    /**
     * Treats f as minutes and splits it into truncated hours and leftover minutes, placed in the
     * second and third DateModel arguments, the slots differenceAsModel fills with hours and
     * minutes. For example 135.5 gives 135.5 / 60 = 2.26, so 2, and 135.5 % 60 = 15.5, so 15. A
     * null argument throws on unboxing.
     */
    public static DateModel toDateModel(Float f) {
        int floatValue = (int) (f / 60.0f);
        return new DateModel(0L, floatValue, (int) (f % 60.0f), 0L);
    }

    public static Calendar parseIsoCalendar(String value) {
        return toCalendar(value, "yyyy-MM-dd");
    }

    /**
     * parseDate returns null when parsing fails, and Calendar.setTime then throws
     * NullPointerException; null or empty input yields the current time instead.
     */
    public static Calendar toCalendar(String value, String format) {
        Calendar instance = Calendar.getInstance();
        instance.setTime(parseDate(value, format));
        return instance;
    }

    public static String formatNow(String str) {
        return new SimpleDateFormat(str, Locale.getDefault()).format(new Date());
    }

    public static String formatNowWithLocale(String str, Locale locale) {
        return new SimpleDateFormat(str, locale).format(new Date());
    }

    public static String formatCurrentDate() {
        return formatDefault(new Date());
    }

    /**
     * Integer division drops the milliseconds, so 12,345 ms becomes 12.
     */
    public static String currentUnixTime() {
        return Long.toString(System.currentTimeMillis() / 1000);
    }

    public static String convertDate(String value, String inputFormat, String outputFormat) {
        return convertDateOptionalUtc(value, inputFormat, outputFormat, false);
    }

    /**
     * Returns null only when parsing fails; null or empty input is replaced by the current time
     * before formatting. The z flag affects parsing only, because formatDate formats in the
     * default zone and locale.
     */
    public static String convertDateOptionalUtc(String input, String inputFormat, String outputFormat, boolean z) {
        Date parseDateOptionalUtc = parseDateOptionalUtc(input, inputFormat, z);
        if (parseDateOptionalUtc != null) {
            return formatDate(parseDateOptionalUtc, outputFormat);
        }
        return null;
    }

    public static Date parseIsoDate(String str) {
        return parseDate(str, "yyyy-MM-dd");
    }

    public static Date parseDate(String value, String format) {
        return parseDateOptionalUtc(value, format, false);
    }

    /**
     * The formatter is built before the empty check, so an invalid pattern returns null even for
     * empty input. Otherwise null or empty input returns the current time, and any parse failure
     * returns null. Locale.US keeps month and day names parseable whatever the device language.
     */
    public static Date parseDateOptionalUtc(String value, String format, boolean utc) {
        try {
            SimpleDateFormat instance = new SimpleDateFormat(format, Locale.US);
            if (value == null || value.length() == 0) {
                return new Date();
            }
            if (utc) {
                instance.setTimeZone(UTC_ZONE);
            }
            return instance.parse(value);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String formatMillis(long milliseconds) {
        return new SimpleDateFormat("", Locale.getDefault()).format(new Date(milliseconds));
    }

    /**
     * Indexes follow the Calendar day constants, 1 for Sunday through 7 for Saturday; 8 or more
     * throws ArrayIndexOutOfBoundsException. Names come from the default locale, with the first
     * letter capitalised.
     */
    public static String getWeekdayName(int weekday) {
        return kotlin.text.StringsKt.capitalize(DateFormatSymbols.getInstance().getWeekdays()[weekday]);
    }

    /**
     * Both strings are parsed with the default locale. A negative span or any exception returns an
     * empty DateModel; otherwise the span is split into whole days plus hour, minute and second
     * remainders. For example 90,061,000 ms gives 1 day, 1 hour, 1 minute and 1 second.
     */
    public static DateModel differenceAsModel(String startDateStr, String endDateStr, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());

        try {
            Date startDate = sdf.parse(startDateStr);
            Date endDate = sdf.parse(endDateStr);

            long differenceMillis = endDate.getTime() - startDate.getTime();

            // Ensure difference is non-negative
            if (differenceMillis < 0) {
                return new DateModel(); // Return an empty DateModel if the end date is before the start date
            }

            long days = differenceMillis / (1000 * 60 * 60 * 24);
            long hours = (differenceMillis / (1000 * 60 * 60)) % 24;
            long minutes = (differenceMillis / (1000 * 60)) % 60;
            long seconds = (differenceMillis / 1000) % 60;

            return new DateModel(days, hours, minutes, seconds);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new DateModel(); // Return an empty DateModel in case of an error
    }

    /**
     * TimeUnit.convert truncates, so a 90-minute span converted to HOURS gives 1, and a negative
     * span comes back negative rather than being rejected. Any parse failure returns null, so
     * callers must check before unboxing.
     */
    public static Long differenceInUnit(String startDateStr, String endDateStr, String format, TimeUnit timeUnit) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.US);
        try {
            Date startDate = sdf.parse(startDateStr);
            Date endDate = sdf.parse(endDateStr);

            // Calculate the difference in milliseconds
            long differenceMillis = endDate.getTime() - startDate.getTime();

            // Convert difference to the specified TimeUnit
            return timeUnit.convert(differenceMillis, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null; // Return null in case of an error
    }

    /**
     * Returns the instant only when it is strictly later than now; past or current instants give
     * null.
     */
    public static Date futureDateOrNull(long millis) {
        Calendar target = GregorianCalendar.getInstance();
        target.setTimeInMillis(millis);
        return GregorianCalendar.getInstance().before(target) ? target.getTime() : null;
    }

    public static String formatDefault(Date date) {
        return new SimpleDateFormat("", Locale.getDefault()).format(date);
    }

    /**
     * Minutes within the hour: 3,723,000 ms is 62 minutes, so the result is 2. Negative input
     * gives a negative result, and a null argument throws on unboxing.
     */
    public static int minutesPart(Long l) {
        return (int) ((l / 60000) % 60);
    }

    /**
     * Reads date with format1 in English and writes it with format2 in the default locale. Only
     * ParseException is caught, and it leaves finalDate at its initial value; a bad pattern throws
     * from the constructor.
     */
    public static String reformatDate(String date, String format1, String format2) {

        String finalDate = "";

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format2, Locale.getDefault());

        java.text.DateFormat originalFormat = new SimpleDateFormat(format1, Locale.ENGLISH);
        try {
            finalDate = simpleDateFormat.format(originalFormat.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return finalDate;
    }

    /**
     * Seconds within the minute: 3,723,000 ms is 3,723 seconds, so the result is 3.
     */
    public static int secondsPart(long l) {
        return (int) ((l / 1000) % 60);
    }

    /**
     * Strict comparison of epoch milliseconds; isBeforeOrEqual below also accepts equal instants.
     */
    public static Boolean isBefore(Date date, Date date2) {
        return date.getTime() < date2.getTime();
    }

    public static Boolean isBeforeOrEqual(Date date, Date date2) {
        return date.getTime() <= date2.getTime();
    }

    public static String formatDate(Date date, String format) {
        return formatDateOptionalUtc(date, format, false);
    }

    public static String formatDateInLocale(Date date, String str, Locale locale) {
        return formatDateFull(date, str, locale, false);
    }

    /**
     * All the format wrappers end here; without the z flag the default time zone applies.
     */
    public static String formatDateFull(Date date, String str, Locale locale, boolean z) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(str, locale);
        if (z) {
            simpleDateFormat.setTimeZone(UTC_ZONE);
        }
        return simpleDateFormat.format(date);
    }

}
