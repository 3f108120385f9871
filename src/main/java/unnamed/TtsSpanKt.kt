/*
 * Converts text-to-speech content into an Android TtsSpan; verbatim content becomes a verbatim
 * span built from its text.
 */
package unnamed

import android.text.style.TtsSpan

public fun TtsContent.toTtsSpan(): TtsSpan {
    return when (this) {
        is VerbatimTtsContent -> toVerbatimTtsSpan()
    }
}

public fun VerbatimTtsContent.toVerbatimTtsSpan(): TtsSpan {
    val builder = TtsSpan.VerbatimBuilder(text)
    return builder.build()
}
