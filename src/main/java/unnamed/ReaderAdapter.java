/*
 * Singleton JsonDecoder.ValueReader that delegates to JsonDecoder.readValue. Any checked exception
 * escapes read without being wrapped.
 */
package unnamed;

import android.util.JsonReader;

final class ReaderAdapter implements JsonDecoder.ValueReader {
    private static final ReaderAdapter INSTANCE = new ReaderAdapter();

    private ReaderAdapter() {
    }

    public static JsonDecoder.ValueReader getInstance() {
        return INSTANCE;
    }

    @Override
    public Object read(JsonReader reader) {
        try {
            return JsonDecoder.readValue(reader);
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable, checked or not, is thrown
        // unchanged. The RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
