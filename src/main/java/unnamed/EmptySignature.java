/*
 * Singleton key that adds nothing to a digest: updateDigest writes no bytes, and obtain returns
 * the one INSTANCE created when the class loads.
 */
package unnamed;

import java.security.MessageDigest;

public final class EmptySignature implements Key {
    private static final EmptySignature INSTANCE = new EmptySignature();

    private EmptySignature() {
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
    }

    public static EmptySignature obtain() {
        return INSTANCE;
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
