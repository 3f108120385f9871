package unnamed

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.valvavan.base.ui.ValvavanBaseActivity
import com.valvavan.storekeeper.R

/**
 * Tells the courier that activation needs the location and phone permissions; the button asks
 * for them through the screen's permission requester.
 */
class PermissionsDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(BaseStrings.permissionDialogTitle)
            .setMessage(
                getString(
                    R.string.format_two_words,
                    getString(R.string.permission_name_location),
                    getString(R.string.permission_name_phone)
                )
            )
            .setPositiveButton(BaseStrings.permissionDialogButton) { _, _ ->
                (activity as? ValvavanBaseActivity)?.requestLocationPhoneStatePermission()
            }
            .create()
}
