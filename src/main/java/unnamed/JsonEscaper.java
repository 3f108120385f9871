package unnamed;

/**
 * Utility class used to escape JSON.
 */
public final class JsonEscaper {

	private static final String[] ESCAPES;

	static {
		ESCAPES = new String[128];
		// ASCII byte indexes
		for (int i = 0x00; i <= 0x1F; ++i) {
			ESCAPES[i] = String.format("", i);
		}
		ESCAPES['"'] = "\\\"";// quotation mark
		ESCAPES['\\'] = "\\\\";// reverse solidus
		ESCAPES['\t'] = "";// horizontal tabulation
		ESCAPES['\b'] = "";// backspace
		ESCAPES['\n'] = "";// line feed, newline
		ESCAPES['\r'] = "";// carriage return
		ESCAPES['\f'] = "";// formfeed
	}

	/**
	 * Escapes characters that need to be escaped for JSON. Returns the input itself when nothing
	 * had to be replaced.
	 */
	public static CharSequence escape(CharSequence input) {
		int length = input.length();
		if (length == 0) {
			return input;
		}
		int afterReplacement = 0;
		StringBuilder builder = null;
		// Only ASCII characters with a table entry and the line and paragraph separators are replaced.
		for (int i = 0; i < length; i++) {
			char c = input.charAt(i);
			String replacement;
			if (c < 0x80) {
				replacement = ESCAPES[c];
				if (replacement == null) {
					continue;
				}
			} else if (c == '\u2028') {
				replacement = "";
			} else if (c == '\u2029') {
				replacement = "";
			} else {
				continue;
			}
			if (afterReplacement < i) { // write characters between the last replacement and now
				if (builder == null) {
					builder = new StringBuilder(length);
				}
				builder.append(input, afterReplacement, i);
			}
			if (builder == null) {
				builder = new StringBuilder(length);
			}
			builder.append(replacement);
			afterReplacement = i + 1;
		}
		if (builder == null) {
			return input;
		}
		if (afterReplacement < length) { // if there are any characters left
			builder.append(input, afterReplacement, length);
		}
		return builder;
	}

	public static int escapedLength(CharSequence input) {
		int additionalLength = 0;
		boolean ascii = true;
		int length = input.length();
		for (int i = 0; i < length; i++) {
			char c = input.charAt(i);
			if (c == '\u2028' || c == '\u2029') {
				additionalLength += 5;
			} else if (c >= 0x80) {
				// not ASCII: use the encoded length instead of the char count
				ascii = false;
			} else {
				String replacement = ESCAPES[c];
				if (replacement != null) {
					additionalLength += replacement.length() - 1;
				}
			}
		}
		return (ascii ? input.length() : CharSequenceUtils.encodedLength(input)) + additionalLength;
	}
}
