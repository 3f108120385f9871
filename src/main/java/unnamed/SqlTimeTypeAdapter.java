/*
 * Gson adapter that converts java.sql.Time to and from a 12-hour clock string with an AM/PM
 * marker. FACTORY returns the adapter only for the Time type. One SimpleDateFormat instance is
 * shared by read and write, which are synchronized on the adapter.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

final class SqlTimeTypeAdapter extends com.google.gson.e<Time> {

    static final kza FACTORY =
            new kza() {
                @Override
                public <T> com.google.gson.e<T> create(
                        final com.google.gson.a gson, final com.google.gson.reflect.a<T> type) {
                    com.google.gson.e<T> typeAdapter = null;
                    // Only an exact raw type of Time matches; any other type gets null, so Gson
                    // moves on to other factories.
                    if (type.getRawType() == Time.class) {
                        typeAdapter = (com.google.gson.e<T>) new SqlTimeTypeAdapter();
                    }
                    return typeAdapter;
                }
            };

    private final DateFormat dateFormat;

    private SqlTimeTypeAdapter() {
        // time string format
        dateFormat = new SimpleDateFormat("hh:mm:ss a");
    }

    @Override
    public synchronized Time read(final com.google.gson.stream.a reader)
            throws IOException {
        // A JSON null token is consumed and gives a null Time, so parse never sees it.
        if (reader.W() == JsonToken.NULL) {
            reader.L();
            return null;
        } else {
            // Get the date
            try {
                final Date date = dateFormat.parse(reader.Q());
                return new Time(date.getTime());
            } catch (ParseException exception) {
                // A string that does not match the pattern is rethrown as Gson's
                // JsonSyntaxException, with the ParseException as its cause.
                throw new JsonSyntaxException(exception);
            }
        }
    }

    @Override
    public synchronized void write(
            final com.google.gson.stream.b writer, final Time sqlTime) throws IOException {
        // Format to string representation of date
        String timestampString = null;
        if (sqlTime != null) {
            timestampString = dateFormat.format(sqlTime);
        }
        // A null Time passes a null string to the writer.
        writer.n0(timestampString);
    }
}
