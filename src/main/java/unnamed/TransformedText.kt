/*
 * Pairs transformed annotated text with its matching offset mapping.
 */
package unnamed

data class TransformedText(val text: AnnotatedString, val offsetMapping: OffsetMapping)
