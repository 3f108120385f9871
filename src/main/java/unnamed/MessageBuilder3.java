/*
 * Merges a generic message into this builder only when it is the builder's own message type, and
 * hands the actual merge to the subclass's mergeFromMessage.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.i8;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.ta;

public abstract class MessageBuilder3<MessageType extends i8<MessageType, BuilderType>, BuilderType extends MessageBuilder3<MessageType, BuilderType>> implements MessageOrBuilder {
    @Override
    public final MessageOrBuilder mergeFrom2(ta message) {
        // The type check uses the class of getDefaultInstance(). Any other message type is
        // rejected with IllegalArgumentException.
        if (getDefaultInstance().getClass().isInstance(message)) {
            return mergeFromMessage((i8) message);
        }
        throw new IllegalArgumentException("mergeFrom(MessageLite) can only merge messages of the same type.");
    }

    protected abstract MessageBuilder3 mergeFromMessage(i8 message);
}
