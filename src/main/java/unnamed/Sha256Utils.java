/*
 * Hashes a string with SHA-256 and returns the digest as a String, or null if SHA-256 is
 * unavailable. Both the message bytes and the digest-to-String conversion use the platform default
 * charset.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Sha256Utils {
    public static String sha256Mixed(AuthRedirectHandler authRedirectHandler, String messageStr) {
        String messageDigest = null;
        final byte[] buffer = messageStr.getBytes();
        try {
            byte[] value = MessageDigest.getInstance("SHA-256").digest(buffer);
            messageDigest = new String(value);
            final int s = messageDigest.length();
            // Finds the first character CharUtils.isUpperCase accepts, then flips bit 32 of it and
            // every later accepted character. For example, ASCII 'A' (65) becomes 'a' (97). The
            // outer loop stops after this one pass.
            for (int i = 0; i < s; i++) {
                char c = messageDigest.charAt(i);
                if(CharUtils.isUpperCase(c)) {
                    final char[] chars = messageDigest.toCharArray();
                    for(int j = i; j < s; j++) {
                        c = chars[j];
                        if(CharUtils.isUpperCase(c)) {
                            chars[j] = (char) (c ^ 32);
                        }
                    }
                    messageDigest = String.valueOf(chars);
                    break;
                }
            }
        } catch (NoSuchAlgorithmException e) {
            AuthRedirectHandler.LOGGER.error("Failed to get SHA-256 MessageDigest");
        }
        return messageDigest;
    }
}
