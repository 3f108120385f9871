package unnamed

/**
 * Styleable attribute arrays of the app's custom views, read through R.
 */
object IconNotificationStyleable {
    @JvmField val CorneliusView = R.styleable.CorneliusView
    @JvmField val LevelBadget = R.styleable.LevelBadget
    @JvmField val LevelBadgetContainer = R.styleable.LevelBadgetContainer
    @JvmField val PinView = R.styleable.PinView
    @JvmField val styleableAttrs = R.styleable.ValvavanSpinnerOutline
    @JvmField val termsAndConditionsView = R.styleable.TermsAndConditionsView
    @JvmField val vectorCompatTextView = R.styleable.VectorCompatTextView
}
