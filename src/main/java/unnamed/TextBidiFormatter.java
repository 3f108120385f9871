package unnamed;

import android.text.SpannableStringBuilder;

import androidx.core.text.TextUtilsCompat;

import java.util.Locale;

/**
 * Wraps text in Unicode bidi control characters so that it is displayed correctly inside a
 * context of a given direction.
 * <p>
 * Instances are obtained through {@link FormatterBuilder#build()}.
 */

public final class TextBidiFormatter {


    private final boolean isRtlContext;
    private final int flags;
    private final CharSequenceMatcher heuristic;

    /**
     * Shared by the precreated instances; build() reuses them only when the heuristic is this
     * exact object, since the check is by reference.
     */
    static final CharSequenceMatcher defaultHeuristic = TextDirectionHeuristics.defaultHeuristic;

    /**
     * Left-to-right mark: an invisible strong LTR character used to reset direction next to
     * wrapped text.
     */
    private static final String ltrMark = Character.toString('\u200E');
    /**
     * Right-to-left mark: the RTL counterpart, used when the context is RTL.
     */
    private static final String rtlMark = Character.toString('\u200F');

    /**
     * Flags value 2 sets the stereo reset bit tested in isStereoResetEnabled(). These two
     * instances are shared, so they must stay unchanged after creation.
     */
    static final TextBidiFormatter ltrInstance = new TextBidiFormatter(/* isRtlContext */ false,
            2, defaultHeuristic);

    static final TextBidiFormatter rtlInstance = new TextBidiFormatter(/* isRtlContext */ true,
            2, defaultHeuristic);

    /**
     * Constructor.
     *
     * @param isRtlContext True if the context direction is RTL.
     * @param flags        Option flags of the formatter.
     * @param heuristic    The algorithm to be used to estimate the direction of a text.
     */
    TextBidiFormatter(boolean isRtlContext, int flags, CharSequenceMatcher heuristic) {
        this.isRtlContext = isRtlContext;
        this.flags = flags;
        this.heuristic = heuristic;
    }

    /**
     * Computes the text direction of the beginning of the text.
     *
     * @param str String whose text direction is to be estimated.
     * @return -1 for LTR, 1 for RTL, 0 if unknown.
     */
    private static int getEntryDirection(CharSequence str) {
        // HTML skipping is off, so '<', '&' and ';' count by their plain character directionality.
        // A new estimator is made per call because it keeps its scan position in fields.
        return new DirectionalityEstimator(str, false).computeEntryDirection();
    }

    /**
     * Computes the text direction of the end of the text.
     *
     * @param str String whose text direction is to be estimated.
     * @return -1 for LTR, 1 for RTL, 0 if unknown.
     */
    private static int getExitDirection(CharSequence str) {
        return new DirectionalityEstimator(str, false).computeExitDirection();
    }

    /**
     * Creates a formatter for the direction of the default locale.
     */
    public static TextBidiFormatter create() {
        return new FormatterBuilder().build();
    }

    /**
     * Returns true if the layout direction of the locale is RTL.
     *
     * @param locale The current locale
     */
    static boolean isRtlLocale(Locale locale) {
        // A layout direction of 1 means RTL; any other value, including LTR, gives false.
        return (TextUtilsCompat.getLayoutDirectionFromLocale(locale)
                == 1);
    }

    /**
     * Returns the LTR or RTL mark depending on the context for the given text, or the empty string
     * if none should be appended.
     *
     * @param str       The string to be matched.
     * @param heuristic An algorithm to be used to estimate the direction of the text
     */
    private String getTrailingMark(CharSequence str, CharSequenceMatcher heuristic) {
        // A mark is added when the text, or just its end, runs against the context. Otherwise a
        // neutral character typed after it could be laid out with the text instead of the context.
        // Example: in an LTR context, a string ending in a Hebrew letter gets a left-to-right mark
        // appended.
        final boolean isRtl = heuristic.matches(str, 0, str.length());
        final String result;
        if (!isRtlContext && (isRtl || getExitDirection(str) == 1)) {
            result = ltrMark;
        } else if (isRtlContext && (!isRtl || getExitDirection(str) == -1)) {
            result = rtlMark;
        } else {
            result = "";
        }
        return result;
    }

    /**
     * Returns the LTR or RTL mark depending on the context for the given text, or the empty string
     * if none should be prepended.
     *
     * @param str       The string to be matched.
     * @param heuristic An algorithm to be used to estimate the direction of the text
     */
    private String getLeadingMark(CharSequence str, CharSequenceMatcher heuristic) {
        // Same rule as getTrailingMark, applied to the start of the text so that preceding context
        // is not drawn into the text's direction.
        final boolean isRtl = heuristic.matches(str, 0, str.length());
        final String result;
        if (!isRtlContext && (isRtl || getEntryDirection(str) == 1)) {
            result = ltrMark;
        } else if (isRtlContext && (!isRtl || getEntryDirection(str) == -1)) {
            result = rtlMark;
        } else {
            result = ("");
        }
        return result;
    }

    /**
     * Returns true if the stereo reset flag is set.
     */
    public boolean isStereoResetEnabled() {
        // Only bit 2 is tested; other bits in flags have no effect here.
        return (flags & 2) != 0;
    }

    /**
     * Returns the input text wrapped in the default direction format.
     *
     * @param str The input string.
     */
    public CharSequence unicodeWrap(CharSequence str) {
        // The flag passed as true lets both directional marks be considered, subject to the stereo
        // reset flag for the leading one.
        return unicodeWrapWithHeuristic(str, heuristic, /* isolate */ true);
    }

    /**
     * Returns the input text wrapped in the default direction format.
     *
     * @param str       The input string.
     * @param heuristic The algorithm to use.
     * @param insertLtr Whether to add directional marks around the text.
     */
    public CharSequence unicodeWrapWithHeuristic(CharSequence str, CharSequenceMatcher heuristic,
                                                 boolean insertLtr) {
        // Null in, null out; an empty string still goes through and may be wrapped.
        if (str == null) {
            return null;
        }

        // The whole-text estimate decides both the embedding and which matcher the mark helpers
        // receive.
        final boolean isRtl = heuristic.matches(str, 0, str.length());
        final SpannableStringBuilder result = new SpannableStringBuilder();

        // The leading mark also needs the stereo reset flag; the trailing mark below depends on
        // insertLtr alone.
        if (isStereoResetEnabled() && insertLtr) {
            final CharSequenceMatcher resetDir =
                    isRtl ? TextDirectionHeuristics.rtlHeuristic : TextDirectionHeuristics.ltrHeuristic;
            result.append(getLeadingMark(str, resetDir));
        }

        // Embedding happens only when the text's direction differs from the context. Example: RTL
        // text in an LTR context becomes RLE + text + PDF; text matching the context is appended
        // as is.
        if (isRtl != isRtlContext) {
            /*
             * Wrap the text in an RLE or LRE embedding closed by a PDF.
             */
            result.append(isRtl ? '\u202B' : '\u202A');
            result.append(str);
            result.append('\u202C');
        } else {
            result.append(str);
        }

        if (insertLtr) {
            final CharSequenceMatcher resetDir =
                    isRtl ? TextDirectionHeuristics.rtlHeuristic : TextDirectionHeuristics.ltrHeuristic;
            result.append(getTrailingMark(str, resetDir));
        }
        return result;
    }

    /**
     * Returns the input text wrapped in the default direction format.
     * See {@link #unicodeWrap(CharSequence)}. Returns null if the input is null.
     *
     * @param str The input string.
     */
    public String wrapString(String str) {
        return wrapStringWithHeuristic(str, heuristic, true);
    }

    /**
     * Returns the input text wrapped in the default direction format.
     * See {@link #unicodeWrap(CharSequence)}. Returns null if the input is null.
     *
     * @param str       The input string.
     * @param heuristic The algorithm to use.
     * @param insertLtr Whether to add directional marks around the text.
     */
    public String wrapStringWithHeuristic(String str, CharSequenceMatcher heuristic, boolean insertLtr) {
        if (str == null) {
            return null;
        }
        // toString() returns plain text, so any spans in the builder are dropped.
        return unicodeWrapWithHeuristic(str, heuristic, insertLtr).toString();
    }

    /**
     * Estimates the directionality of a string from its strongly directional characters and its
     * embedding controls, optionally skipping HTML tags and entities.
     */
    private static class DirectionalityEstimator {
        // Internal static variables and constants.

        private static final byte[] directionalityTable = new byte[1792];

        static {
            // Caches directionality for the first 0x700 (1792) chars, the range the lookup below
            // serves from this table.
            for (int i = 0; i < 1792; i++) {
                directionalityTable[i] = Character.getDirectionality(i);
            }
        }

        private static byte getCharDirectionality(char c) {
            // The 0x700 bound must equal the table size. Example: 'A' (0x41) is read from the
            // table, while U+0800 goes to Character.getDirectionality.
            return (c < 0x700) ? directionalityTable[c] : Character.getDirectionality(c);
        }

        // Internal instance variables.

        private int index;
        private final int length;
        private final boolean isHtml;
        private char lastChar;
        private final CharSequence text;

        /**
         * Single-use scanner. index and lastChar are mutable and are reset only by the compute
         * methods, so an instance must not be shared between threads.
         */
        DirectionalityEstimator(CharSequence text, boolean isHtml) {
            this.text = text;
            this.isHtml = isHtml;
            length = text.length();
        }

        /**
         * Scans backward from a ';' for the '&' that starts an entity. If it is found, the index is
         * left on it; otherwise the index is restored and the ';' is treated as a neutral.
         */
        private byte findEntityStartBackward() {
            // The backward scan stops at an earlier ';' so that two entities are not merged.
            // Example: scanning back from the ';' of "&amp;" reaches '&', and the whole entity
            // counts as whitespace.
            int savedIndex = index;
            while (index > 0) {
                char c = text.charAt(--index);
                lastChar = c;
                if (c == '&') {
                    return Character.DIRECTIONALITY_WHITESPACE;
                }
                if (c == ';') {
                    break;
                }
            }
            index = savedIndex;
            lastChar = ';';
            return Character.DIRECTIONALITY_OTHER_NEUTRALS;
        }

        /**
         * Skips forward past the ';' that ends an entity.
         */
        private byte skipEntityForward() {
            // No position is restored here. An '&' with no later ';' consumes the rest of the text
            // as whitespace.
            while (index < length && (lastChar = text.charAt(index++)) != ';') {
                // skip the entity body
            }
            return Character.DIRECTIONALITY_WHITESPACE;
        }

        /**
         * Scans backward from a '&gt;' for the '&lt;' that starts the tag, skipping quoted attribute
         * values. If it is found, the index is left on it; otherwise the index is restored and the
         * '&gt;' is treated as a neutral.
         */
        private byte skipTagBackward() {
            int savedIndex = index;
            while (index > 0) {
                char c = text.charAt(--index);
                lastChar = c;
                if (c == '<') {
                    return Character.DIRECTIONALITY_WHITESPACE;
                }
                if (c == '>') {
                    break;
                }
                // A '>' or '<' inside a quoted attribute value must not end the tag, so the quoted
                // run is skipped as a whole.
                if (c == '"' || c == '\'') { // skip over a quoted attribute value
                    char q = c;
                    while (index > 0) {
                        c = text.charAt(--index);
                        lastChar = c;
                        if (c == q) {
                            break;
                        }
                    }
                }
            }
            index = savedIndex;
            lastChar = '>';
            return Character.DIRECTIONALITY_OTHER_NEUTRALS;
        }

        /**
         * Scans forward from a '&lt;' for the '&gt;' that ends the tag, skipping quoted attribute
         * values. If it is found, the index is left after it; otherwise the index is restored and
         * the '&lt;' is treated as a neutral.
         */
        private byte skipTagForward() {
            int savedIndex = index;
            while (index < length) {
                char c = text.charAt(index++);
                lastChar = c;
                if (c == '>') {
                    return Character.DIRECTIONALITY_WHITESPACE;
                }
                if (c == '"' || c == '\'') { // skip over a quoted attribute value
                    char q = c;
                    while (index < length) {
                        c = text.charAt(index++);
                        lastChar = c;
                        if (c == q) {
                            break;
                        }
                    }
                }
            }
            index = savedIndex;
            lastChar = '<';
            return Character.DIRECTIONALITY_OTHER_NEUTRALS;
        }


        /**
         * Returns the directionality of the code point before the index and moves the index back.
         */
        byte getPrevDirectionality() {
            // A low surrogate is read with its high surrogate as a single code point.
            // Supplementary characters skip the HTML checks, since they cannot be '>' or ';'.
            lastChar = text.charAt(index - 1);
            if (Character.isLowSurrogate(lastChar)) {
                int codePoint = Character.codePointBefore(text, index);
                index -= Character.charCount(codePoint);
                return Character.getDirectionality(codePoint);
            }
            index--;
            byte dir = getCharDirectionality(lastChar);
            if (isHtml) {
                if (lastChar == '>') {
                    dir = skipTagBackward();
                } else if (lastChar == ';') {
                    dir = findEntityStartBackward();
                }
            }
            return dir;
        }

        /**
         * Returns the directionality of the code point at the index and moves the index forward.
         */
        byte getNextDirectionality() {
            // Mirror of getPrevDirectionality: a high surrogate advances index by two.
            lastChar = text.charAt(index);
            if (Character.isHighSurrogate(lastChar)) {
                int codePoint = Character.codePointAt(text, index);
                index += Character.charCount(codePoint);
                return Character.getDirectionality(codePoint);
            }
            index++;
            byte dir = getCharDirectionality(lastChar);
            if (isHtml) {
                if (lastChar == '<') {
                    dir = skipTagForward();
                } else if (lastChar == '&') {
                    dir = skipEntityForward();
                }
            }
            return dir;
        }

        /**
         * Returns the direction of the first strongly directional character, taking embeddings
         * into account: -1 for LTR, 1 for RTL, 0 if unknown.
         */
        int computeEntryDirection() {
            int embeddingLevel;
            embeddingLevel = 0;
            int embeddingLevelDir = 0;
            int firstNonEmptyEmbeddingLevel = 0;
            // The loop stops once a strong or neutral character is found inside an embedding. A
            // strong character at level 0 returns at once, and a neutral at level 0 leaves the
            // level at 0, so scanning continues past it.
            for (index = 0; index < length && firstNonEmptyEmbeddingLevel == 0; ) {
                switch (getNextDirectionality()) {
                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
                        if (embeddingLevel == 0) {
                            return -1;
                        }
                        firstNonEmptyEmbeddingLevel = embeddingLevel;
                        break;
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                        if (embeddingLevel == 0) {
                            return 1;
                        }
                        firstNonEmptyEmbeddingLevel = embeddingLevel;
                        break;
                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                        ++embeddingLevel;
                        embeddingLevelDir = -1;
                        break;
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                        ++embeddingLevel;
                        embeddingLevelDir = 1;
                        break;
                    case Character.DIRECTIONALITY_POP_DIRECTIONAL_FORMAT:
                        --embeddingLevel;
                        embeddingLevelDir = 0;
                        break;
                    // Boundary neutrals such as format controls are ignored and do not end the
                    // search.
                    case Character.DIRECTIONALITY_BOUNDARY_NEUTRAL:
                        break;
                    default:
                        firstNonEmptyEmbeddingLevel = embeddingLevel;
                        break;
                }
            }
            if (firstNonEmptyEmbeddingLevel == 0) {
                return 0;
            }

            // An embedding still open when the first content was found gives the answer. Example:
            // RLE followed by "(" yields 1.
            if (embeddingLevelDir != 0) {
                return embeddingLevelDir;
            }

            // Look back for the embedding that opened the first non-empty level.
            while (index > 0) {
                switch (getPrevDirectionality()) {
                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                        if (embeddingLevel == firstNonEmptyEmbeddingLevel) {
                            return -1;
                        }
                        embeddingLevel--;
                        break;
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                        if (embeddingLevel == firstNonEmptyEmbeddingLevel) {
                            return 1;
                        }
                        embeddingLevel--;
                        break;
                    case Character.DIRECTIONALITY_POP_DIRECTIONAL_FORMAT:
                        embeddingLevel++;
                        break;
                    default:
                        break;
                }
            }
            return 0;
        }

        /**
         * Returns the direction of the last strongly directional character, taking embeddings
         * into account: -1 for LTR, 1 for RTL, 0 if unknown.
         */
        int computeExitDirection() {
            int embeddingLevel = 0;
            int lastNonEmptyEmbeddingLevel = 0;
            // Scans from the end. A PDF enters an embedding, so it raises the level, and each push
            // leaves one, so it lowers the level.
            for (index = length; index > 0; ) {
                switch (getPrevDirectionality()) {
                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
                        if (embeddingLevel == 0) {
                            return -1;
                        }
                        if (lastNonEmptyEmbeddingLevel == 0) {
                            lastNonEmptyEmbeddingLevel = embeddingLevel;
                        }
                        break;
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                        if (embeddingLevel == 0) {
                            return 1;
                        }
                        if (lastNonEmptyEmbeddingLevel == 0) {
                            lastNonEmptyEmbeddingLevel = embeddingLevel;
                        }
                        break;
                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                        // The push that opened the level of the last content decides the
                        // direction. Example: "abc" + RLE + Hebrew letter + PDF yields 1. An
                        // unclosed push at the very end also returns here, because both levels are
                        // 0.
                        if (lastNonEmptyEmbeddingLevel == embeddingLevel) {
                            return -1;
                        }
                        embeddingLevel--;
                        break;
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                        if (lastNonEmptyEmbeddingLevel == embeddingLevel) {
                            return 1;
                        }
                        embeddingLevel--;
                        break;
                    case Character.DIRECTIONALITY_POP_DIRECTIONAL_FORMAT:
                        embeddingLevel++;
                        break;
                    case Character.DIRECTIONALITY_BOUNDARY_NEUTRAL:
                        break;
                    default:
                        // Neutrals at level 0 leave the value at 0 and so change nothing; inside
                        // an embedding they record its level.
                        if (lastNonEmptyEmbeddingLevel == 0) {
                            lastNonEmptyEmbeddingLevel = embeddingLevel;
                        }
                        break;
                }
            }
            return 0;
        }

    }

    /**
     * Builder for {@link TextBidiFormatter} instances.
     */

    public static final class FormatterBuilder {


        // Whether the context indicates RTL.
        private boolean rtlContext;
        // Bitmask of the TextBidiFormatter options.
        private int flags;
        // The algorithm used to estimate the direction of a text.
        private CharSequenceMatcher heuristic;

        /**
         * Returns the shared default formatter for the given context direction.
         *
         * @param rtl Whether the context direction is RTL.
         */

        private static TextBidiFormatter forDirection(boolean rtl) {
            // Shared instances; callers receive the same object for every default build.
            return rtl ? rtlInstance : ltrInstance;
        }

        private void initDefaults(boolean rtlContext) {
            this.rtlContext = rtlContext;
            this.heuristic = defaultHeuristic;
            // The defaults must match the values build() checks, or a default builder would
            // allocate a new formatter.
            this.flags = 2;
        }

        /**
         * Initializes the builder using the direction of the default {@link Locale}.
         */
        public FormatterBuilder() {
            initDefaults(isRtlLocale(Locale.getDefault()));
        }


        /**
         * Builds and returns a {@link TextBidiFormatter} with the specified builder options.
         */
        public TextBidiFormatter build() {
            // The heuristic is compared by reference. An equivalent but distinct matcher still
            // gets a new instance.
            if (flags == 2 && heuristic == defaultHeuristic) {
                // we can return the precreated immutable instances.
                return forDirection(rtlContext);
            }
            return new TextBidiFormatter(rtlContext, flags, heuristic);
        }
    }
}
