/*
 * Hosts a supplied Dialog in a DialogFragment and forwards cancel events to an optional listener.
 * When no dialog was supplied, onCreateDialog returns a blank AlertDialog and turns off dialog
 * display, so nothing is shown.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;

public class ErrorDialogFragment extends DialogFragment {
    private Dialog dialog = null;
    private DialogInterface.OnCancelListener cancelListener = null;
    private Dialog fallbackDialog = null;

    public static ErrorDialogFragment newInstance(Dialog dialog,
                                                  DialogInterface.OnCancelListener cancelListener) {
        ErrorDialogFragment errorDialogFragment = new ErrorDialogFragment();
        Dialog dialog2 = Preconditions3.checkNotNull(dialog, "Cannot display null dialog");
        // Clearing the dialog's own listeners means only the fragment's cancel and dismiss
        // handling applies.
        dialog2.setOnCancelListener(null);
        dialog2.setOnDismissListener(null);
        errorDialogFragment.dialog = dialog2;
        if (cancelListener != null) {
            errorDialogFragment.cancelListener = cancelListener;
        }
        return errorDialogFragment;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (cancelListener != null) {
            cancelListener.onCancel(dialog);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog;
        // The field is null for any instance not made through newInstance, such as one created
        // with the default constructor.
        if (this.dialog == null) {
            setShowsDialog(false);
            if (fallbackDialog == null) {
                // Built once and reused on later calls; getActivity must be non-null here, or the
                // check throws.
                fallbackDialog = new AlertDialog.Builder(
                        Preconditions3.checkNotNull(getActivity())).create();
            }
            dialog = fallbackDialog;
        } else {
            dialog = this.dialog;
        }
        return dialog;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }
}
