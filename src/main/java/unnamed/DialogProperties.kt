/*
 * Holds the settings for a dialog window as an immutable value with field-by-field equality.
 * securePolicy is Compose's SecureFlagPolicy, which by default inherits the secure flag from the
 * parent window.
 */
package unnamed

import androidx.compose.ui.window.SecureFlagPolicy

class DialogProperties(
    val decorFitsSystemWindows: Boolean = false,
    val dismissOnBackPress: Boolean = true,
    val dismissOnClickOutside: Boolean = true,
    val securePolicy: SecureFlagPolicy = SecureFlagPolicy.Inherit,
    val modal: Boolean = true,
    val usePlatformDefaultWidth: Boolean = true,
    val lightStatusBar: Boolean = false,
) {

    /**
     * Takes every setting except lightStatusBar and fixes that one to false.
     */
    constructor(
        decorFitsSystemWindows: Boolean = false,
        dismissOnBackPress: Boolean = true,
        dismissOnClickOutside: Boolean = true,
        securePolicy: SecureFlagPolicy = SecureFlagPolicy.Inherit,
        modal: Boolean = true,
        usePlatformDefaultWidth: Boolean = true,
    ) : this(
        decorFitsSystemWindows,
        dismissOnBackPress,
        dismissOnClickOutside,
        securePolicy,
        modal,
        usePlatformDefaultWidth,
        false,
    )

    /**
     * Compares all seven settings, so two instances are equal only when each one matches.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DialogProperties) return false

        if (decorFitsSystemWindows != other.decorFitsSystemWindows) return false
        if (dismissOnBackPress != other.dismissOnBackPress) return false
        if (dismissOnClickOutside != other.dismissOnClickOutside) return false
        if (securePolicy != other.securePolicy) return false
        if (modal != other.modal) return false
        if (usePlatformDefaultWidth != other.usePlatformDefaultWidth) return false
        return lightStatusBar == other.lightStatusBar
    }

    /**
     * Folds each setting in with the multiplier 31. Every value fed into the hash is also compared
     * in equals, so equal instances always get the same hash.
     */
    override fun hashCode(): Int {
        var result = dismissOnBackPress.hashCode()
        result = 31 * result + decorFitsSystemWindows.hashCode()
        result = 31 * result + dismissOnBackPress.hashCode()
        result = 31 * result + dismissOnClickOutside.hashCode()
        result = 31 * result + securePolicy.hashCode()
        result = 31 * result + modal.hashCode()
        result = 31 * result + usePlatformDefaultWidth.hashCode()
        result = 31 * result + lightStatusBar.hashCode()
        return result
    }
}
