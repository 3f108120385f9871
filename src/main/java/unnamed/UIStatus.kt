package unnamed

import androidx.fragment.app.DialogFragment
import com.valvavan.base.models.StartActivityModel

/**
 * One event of a use case's screen stream: loading on or off, a result, a dialog to show, an error
 * or a screen to open.
 */
sealed class UIStatus<out T> {
    data class Loading(val isLoading: Boolean) : UIStatus<Nothing>()
    data class Successful<T>(val data: T) : UIStatus<T>()
    data class ShowDialog(val dialog: DialogFragment) : UIStatus<Nothing>()
    data class Error(val throwable: Throwable) : UIStatus<Nothing>()
    data class StartActivity(val model: StartActivityModel) : UIStatus<Nothing>()
}
