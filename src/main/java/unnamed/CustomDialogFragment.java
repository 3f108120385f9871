/*
 * DialogFragment that builds an AppDialog with the fragment's context and theme. For AppDialog
 * instances it applies the style itself instead of calling the default setup.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public class CustomDialogFragment extends DialogFragment {
    public CustomDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public CustomDialogFragment() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AppDialog(this.getContext(), this.getTheme());
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        if (dialog instanceof AppDialog) {
            AppDialog appDialog = (AppDialog)dialog;
            switch(style) {
                case 3:
                    // Style 3 adds these window flags and then falls through, so it also requests
                    // window feature 1, as styles 1 and 2 do. Other styles change nothing on an
                    // AppDialog.
                    dialog.getWindow().addFlags(24);
                case 1:
                case 2:
                    appDialog.supportRequestWindowFeature(1);
            }
        } else {
            super.setupDialog(dialog, style);
        }

    }
}
