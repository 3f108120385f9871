/*
 * Carries an authentication outcome: whether push is enabled, whether it may be retried or is
 * terminal, when it expires, the token and an optional error code. The six-argument constructor
 * sets every field, and the shorter ones chain down to it with defaults.
 */
package unnamed;

import io.split.android.client.service.sseclient.SseJwtToken;

public class SseAuthResult {

    private final Integer errorCode;
    private boolean pushEnabled;
    private boolean retryable;
    private SseJwtToken token;
    private boolean terminal;
    private long expiresAt;

    public SseAuthResult(boolean pushEnabled,
                         boolean retryable,
                         boolean terminal,
                         long expiresAt,
                         SseJwtToken token,
                         Integer errorCode) {
        this.pushEnabled = pushEnabled;
        this.retryable = retryable;
        this.terminal = terminal;
        this.expiresAt = expiresAt;
        this.token = token;
        this.errorCode = errorCode;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public SseJwtToken getToken() {
        return token;
    }

    public long getExpiresAt() {
        return expiresAt;
    }

    public boolean isRetryable() {
        return retryable;
    }

    public boolean isTerminal() {
        return terminal;
    }

    public boolean isPushEnabled() {
        return pushEnabled;
    }

    public SseAuthResult(boolean pushEnabled,
                         boolean retryable,
                         boolean terminal,
                         long expiresAt,
                         SseJwtToken token) {
        // Without an error code, errorCode stays null.
        this(pushEnabled, retryable, terminal, expiresAt, token, null);
    }

    public SseAuthResult(boolean pushEnabled,
                         boolean retryable) {
        // Defaults to not terminal, an expiry of 0 and no token.
        this(pushEnabled, retryable, false, 0, null);
    }

    public SseAuthResult(int errorCode) {
        // Builds an error result: push disabled, retryable, not terminal, no expiry and no token,
        // with the given code stored boxed.
        this(false, true, false, 0, null, errorCode);
    }
}
