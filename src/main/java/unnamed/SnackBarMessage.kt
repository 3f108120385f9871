package unnamed

import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.valvavan.base.ui.factories.SnackBarFactory

/**
 * Describes a snackbar in one of three forms: a text message, a string resource, or a resource
 * with an icon and top or bottom placement. The shared properties are type, duration and an
 * optional dismiss action. show picks the factory overload that matches the subtype, attaches a
 * dismiss callback when an action is present, and then displays the snackbar.
 */
sealed class SnackBarMessage {
    abstract val type: String
    abstract val duration: Int
    abstract val onDismissAction: (() -> Unit)?

    data class MessageByString @JvmOverloads constructor(
        private val typeSnackBar: String,
        val message: String,
        override val duration: Int,
        override val onDismissAction: (() -> Unit)? = null
    ): SnackBarMessage() {

        // The type comes from a private constructor field, which still takes part in data-class
        // equality and copying.
        override val type: String
            get() = typeSnackBar
    }
    data class MessageByResource @JvmOverloads constructor(
        private val typeSnackBar: String,
        val messageRes: Int,
        override val duration: Int,
        override val onDismissAction: (() -> Unit)? = null
    ): SnackBarMessage() {
        override val type: String
            get() = typeSnackBar
    }

    /**
     * This class has no JvmOverloads, so Java callers must pass every argument, including the
     * defaulted ones.
     */
    data class MessageWithLayout(
        private val typeSnackBar: String,
        val messageRes: Int,
        override val duration: Int,
        val icon:Int,
        val positionTop: Boolean = false,
        override val onDismissAction: (() -> Unit)? = null
    ) : SnackBarMessage(){
        override val type: String
            get() = typeSnackBar
    }

    private fun buildCallback(): Snackbar.Callback? {
        // With no dismiss action there is no callback, and the snackbar is shown without one.
        val action = onDismissAction ?: return null
        return object : Snackbar.Callback() {
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                // The base handling runs first, and only then is the caller's action invoked.
                super.onDismissed(transientBottomBar, event)
                action.invoke()
            }
        }
    }

    fun show(view: View) {
        // The class is sealed, so this when covers every subtype without an else branch.
        val snackBar = when (val snackbar = this) {
            is MessageByString -> {
                SnackBarFactory.getSnackBar(snackbar.type, view, snackbar.message, snackbar.duration)
            }
            is MessageByResource -> {
                SnackBarFactory.getSnackBar(snackbar.type, view, snackbar.messageRes, snackbar.duration)
            }
            is MessageWithLayout -> {
                SnackBarFactory.getSnackBar(snackbar.type, view, snackbar.messageRes, snackbar.duration, snackbar.icon, snackbar.positionTop, view.context)
            }
        }
        // The callback is added before show, so a dismissal of any kind triggers the action.
        buildCallback()?.let { snackBar.addCallback(it) }
        snackBar.show()
    }

}
