package unnamed

/**
 * Top-level flag fixed at true; nothing shown here changes it.
 */
val isEnabled = true
