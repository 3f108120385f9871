/*
 * Compares a character sequence with one fixed media type string, ignoring ASCII letter case: it
 * checks identity first, then length, then each character in turn.
 */
package unnamed;

public final class CaseInsensitiveAscii {
    private static int asciiLetterIndex(char c) {
        // OR with a space lowers ASCII capitals, so 'P' gives 15; non-letters such as '-' fall
        // below 'a', and the char cast wraps them to 65484, which is at or above 26.
        return (char) ((c | ' ') - 'a');
    }

    // Compares the first argument with "application/x-protobuf", ignoring ASCII case; the second argument is not read
    public static boolean equalsIgnoreCaseAscii(CharSequence a, CharSequence obj) {
        int length = a.length();
        if (a == "application/x-protobuf") {
            return true;
        }
        if (length != "application/x-protobuf".length()) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            char charAt = a.charAt(i);
            char expected = "application/x-protobuf".charAt(i);
            if (charAt != expected) {
                int index = asciiLetterIndex(charAt);
                // A mismatch passes only when both characters are the same letter in different
                // case.
                if (index >= 26 || index != asciiLetterIndex(expected)) {
                    return false;
                }
            }
        }
        return true;
    }
}
