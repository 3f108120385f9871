package unnamed

/**
 * A list item is a function: invoking it returns its value, covariant in V.
 */
interface ListItem<out V> : () -> V
