/*
 * Callback interface for encoder events: start, data, stop, flush, error and output info. NO_OP
 * implements every method as empty except onStop, which passes the listener itself to
 * EmptyHandler.handle.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.camera.video.internal.encoder.EncodeException;

public interface EncodeListener {
    /**
     * Shared instance for callers that need a listener but ignore the events.
     */
    EncodeListener NO_OP = new EncodeListener() {
        @Override
        public void onStart() {
        }

        @Override
        public void onData(@NonNull EncodedFrame data) {
        }

        @Override
        public void onStop() {
            EmptyHandler.handle(this);
        }

        @Override
        public void onFlush() {
        }

        @Override
        public void onError(@NonNull EncodeException exception) {
        }

        @Override
        public void onOutput(@NonNull EncoderOutputInfo output) {
        }
    };

    void onStart();

    void onData(@NonNull EncodedFrame data);

    void onStop();

    void onFlush();

    void onError(@NonNull EncodeException exception);

    void onOutput(@NonNull EncoderOutputInfo output);
}
