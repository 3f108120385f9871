/*
 * Helper returning an immutable empty attribute list; the getter, the request and the string
 * argument are not used.
 */
package unnamed;

import io.opentelemetry.instrumentation.api.instrumenter.messaging.MessagingAttributesGetter;

import java.util.Collections;
import java.util.List;

public final class MessagingUtil {
    public static List emptyAttributes(MessagingAttributesGetter messagingAttributesGetter, Object request, String str) {
        return Collections.emptyList();
    }
}
