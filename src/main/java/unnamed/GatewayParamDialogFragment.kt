package unnamed

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.valvavan.storekeeper.R

/**
 * Shows the help text of a gateway form param (what to type in it) with one button that closes it.
 */
class GatewayParamDialogFragment : DialogFragment() {

    fun withParamValue(paramValue: String): GatewayParamDialogFragment = apply {
        arguments = bundleOf(KEY_PARAM_VALUE to paramValue)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(arguments?.getString(KEY_PARAM_VALUE).orEmpty())
            .setPositiveButton(R.string.copy_understood, null)
            .create()

    private companion object {
        const val KEY_PARAM_VALUE = "param_value"
    }
}
