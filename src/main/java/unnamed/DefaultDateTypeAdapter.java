/*
 * Converts dates to and from JSON strings through a list of DateFormat instances fixed at
 * construction. DateAdapterFactory builds the adapter from either a pattern or two style
 * constants, then pairs it with its target class through AdapterFactories. Reading parses the
 * string and passes the Date to adaptDate so the factory can return its own subtype. The format
 * list is shared mutable state, guarded by synchronizing on the list itself.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Type adapter for {@link Date} and its subclasses. Parsing tries each configured format in turn
 * and falls back to ISO 8601; writing uses the first configured format.
 */
public final class DefaultDateTypeAdapter<T extends Date> extends com.google.gson.e<T>{

    /**
     * Converts a {@code Date} to a subclass {@code T} for {@link DefaultDateTypeAdapter}.
     */
    public abstract static class DateAdapterFactory<T extends Date> {

        /**
         * Runs on each successfully parsed Date, and DEFAULT returns its argument unchanged.
         */
        protected abstract T adaptDate(Date date);

        public static final DateAdapterFactory<Date> DEFAULT =
                new DateAdapterFactory<Date>(Date.class) {

                    @Override
                    protected Date adaptDate(Date date) {
                        return date;
                    }
                };
        private final Class<T> dateClass;

        protected DateAdapterFactory(Class<T> dateClass) {
            this.dateClass = dateClass;
        }

        /**
         * Return an {@code AdapterFactory} that encapsulates an instance of {@link DefaultDateTypeAdapter}.
         */
        private AdapterFactory create(DefaultDateTypeAdapter<T> dateAdapter) {
            return AdapterFactories.newFactory(dateClass, dateAdapter);
        }

        /**
         * Enable datetime format for the type
         */
        public final AdapterFactory createDateTime(int dateStyle, int timeStyle) {
            return create(new DefaultDateTypeAdapter<>(this, dateStyle, timeStyle));
        }

        /**
         * Enable format using pattern
         */
        public final AdapterFactory createWithPattern(String pattern) {
            return create(new DefaultDateTypeAdapter<>(this, pattern));
        }
    }

    private final DateAdapterFactory<T> delegate;
    private final List<DateFormat> formats = new ArrayList<>();

    /**
     * The US-locale format always comes first and is the one write uses. A default-locale format
     * is added only when the default locale differs, so with a US default the list holds one
     * entry.
     */
    private DefaultDateTypeAdapter(DateAdapterFactory<T> factory, String datePattern) {
        delegate = ProviderUtils.checkNotNull(factory);
        formats.add(new SimpleDateFormat(datePattern, Locale.US));
        if (!Locale.getDefault().equals(Locale.US)) {
            formats.add(new SimpleDateFormat(datePattern));
        }
    }

    /**
     * Adds up to three formats, in this order: US locale, the default locale when it is not US,
     * and UsDateFormats on Java 9 or later. For example, a non-US default on Java 11 gives three.
     */
    private DefaultDateTypeAdapter(DateAdapterFactory<T> factory, int style, int timeStyle) {
        delegate = ProviderUtils.checkNotNull(factory);
        formats.add(DateFormat.getDateTimeInstance(style, timeStyle, Locale.US));
        if (!Locale.getDefault().equals(Locale.US)) {
            formats.add(DateFormat.getDateTimeInstance(style, timeStyle));
        }
        if (RuntimeVersion.isJava9OrLater()) {
            formats.add(UsDateFormats.getDateTimeFormat(style, timeStyle));
        }
    }

    @Override
    public T read(com.google.gson.stream.a in) throws IOException {
        if (in.W() == JsonToken.NULL) {
            in.L();
            return null;
        }
        Date date = parseDate(in.Q());
        return delegate.adaptDate(date);
    }

    @Override
    public void write(com.google.gson.stream.b out, Date value)
            throws IOException {
        if (value == null) {
            out.F();
            return;
        }
        // DateFormat instances are not thread-safe, so formatting locks the shared list. Index 0
        // is the US-locale format in both constructors.
        synchronized (formats) {
            out.n0(formats.get(0).format(value));
        }
    }

    /**
     * Tries the formats in list order, returns the first one that parses and swallows each
     * ParseException. Only after all of them fail does it try IsoDateParser from position 0,
     * outside the lock, and wrap that failure together with the input string.
     */
    private Date parseDate(String dateStr) {
        synchronized (formats) {
            for (DateFormat format : formats) {
                try {
                    return format.parse(dateStr);
                } catch (ParseException ignored) {
                }
            }
        }
        try {
            return IsoDateParser.parse(dateStr, new ParsePosition(0));
        } catch (ParseException e) {
            throw new JsonSyntaxException(dateStr, e);
        }
    }

    @Override
    public String toString() {
        // Shows the pattern when the first format is a SimpleDateFormat, as the pattern
        // constructor makes it, and otherwise shows the format's class name.
        DateFormat defaultFormat = formats.get(0);
        if (defaultFormat instanceof SimpleDateFormat) {
            return "DefaultDateTypeAdapter(" + ((SimpleDateFormat) defaultFormat).toPattern() + ")";
        } else {
            return "DefaultDateTypeAdapter(" + defaultFormat.getClass().getSimpleName() + ")";
        }
    }
}
