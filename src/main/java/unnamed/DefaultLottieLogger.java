/*
 * Logger that writes to the Android log under the tag LOTTIE. Debug output appears only while
 * LottieConfig.loggingEnabled is set, and each distinct warning text is logged only once.
 */
package unnamed;

import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public class DefaultLottieLogger
implements Logger4 {
    /**
     * Static, so texts already warned are remembered across every instance for the life of the
     * class, and entries are never removed.
     */
    private static final Set<String> warnedMessages = new HashSet<String>();

    @Override
    public void warning(String object) {
        this.warning((String)object, null);
    }

    @Override
    public void debug(String object, Throwable throwable) {
        if (LottieConfig.loggingEnabled) {
            Log.d("LOTTIE", object, throwable);
        }
    }

    @Override
    public void debug(String object) {
        this.logDebug((String)object, null);
    }

    @Override
    public void warning(String string, Throwable throwable) {
        // A repeated text is dropped even when it comes with a different throwable.
        if (warnedMessages.contains(string)) {
            return;
        }
        Log.w("LOTTIE", string, throwable);
        warnedMessages.add(string);
    }

    public void logDebug(String string, Throwable throwable) {
        if (LottieConfig.loggingEnabled) {
            Log.d("LOTTIE", string, throwable);
        }
    }
}
