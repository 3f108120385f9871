/*
 * Base dialog fragment that inflates a data-binding layout in onCreate. In onCreateDialog it puts
 * that layout's root into a full-width Dialog with no title, and the dialog ignores back presses
 * unless backPressEnabled is true. Subclasses supply only the layout id, and they may hook
 * onContentReady or override the create, content and window steps. It also owns a ProgressDialog
 * that is built on first use and cannot be cancelled by the user, and it shows errors as snackbars
 * before hiding that progress dialog.
 */
package com.valvavan.rennenia.ui.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import com.valvavan.base.ui.factories.SnackBarFactory;
import com.valvavan.rennenia.ui.ValvavanApplication;
import com.valvavan.storekeeper.R;

import unnamed.ActivityComponentBuilderHolder;
import unnamed.DeviceUtils;
import io.reactivex.disposables.CompositeDisposable;
import unnamed.ErrorMessageResolver;
import unnamed.ScreenInjector;

public abstract class BaseBindingDialogFragment<T extends ViewDataBinding> extends DialogFragment {

    protected T binding;
    protected ProgressDialog progressDialog;
    /**
     * False by default, so the dialog's back press does nothing, while a tap outside the dialog
     * still cancels it.
     */
    Boolean backPressEnabled = false;
    @Deprecated
    protected CompositeDisposable disposables = new CompositeDisposable();

    public ScreenInjector getComponent() {
        return ActivityComponentBuilderHolder.builder()
                .appComponent(ValvavanApplication.getInstance().getAppComponent())
                .build();
    }

    protected abstract int getLayoutId();

    @Override
    public Context getContext() {
        // Before attach or after detach the fragment has no context, so the application's base
        // context is returned instead of null.
        if (super.getContext() == null) {
            return ValvavanApplication.getInstance().getBaseContext();
        }
        return super.getContext();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with a null parent so the root can later be given to the Dialog; onCreate runs
        // before onCreateDialog, which is why setupContentView can read binding directly.
        binding = DataBindingUtil.inflate(requireActivity().getLayoutInflater(), getLayoutId(), null, false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The content view is set before the window is sized, and onContentReady runs inside
        // setupContentView once the content is attached.
        Dialog dialog = createDialog();
        setupContentView(dialog);
        configureWindow(dialog);
        return dialog;
    }

    protected Dialog createDialog() {
        Dialog dialog = new Dialog(requireContext()) {
            @Override
            public void onBackPressed() {
                if (backPressEnabled) {
                    super.onBackPressed();
                }
            }
        };
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    protected void setupContentView(Dialog dialog) {
        View contentView = binding.getRoot();
        contentView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        dialog.setContentView(contentView);
        bindBackgroundClick(contentView);
        onContentReady();
    }

    protected void bindBackgroundClick(View contentView) {
        // Layouts without this id get no background tap handling, and the dialog then closes only
        // by a tap outside or an allowed back press.
        View background = contentView.findViewById(R.id.layout_background);
        if (background != null) {
            background.setOnClickListener(this::onBackgroundClick);
        }
    }

    private void onBackgroundClick(View view) {
        dismiss();
    }

    protected void configureWindow(Dialog dialog) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent_dark_gray);
            // Window width matches the parent, and its height is the second entry of the sorted
            // screen size array.
            int[] screenSize = DeviceUtils.INSTANCE.getSortedScreenSize(getContext());
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, screenSize[1]);
        }
    }

    protected void onContentReady() {
    }

    @Override
    public void dismiss() {
        Activity activity = getActivity();
        // When the fragment is detached or its activity is finishing, the whole call is ignored,
        // including closing the progress dialog.
        if (activity != null && !activity.isFinishing()) {
            dismissProgressDialog();
            super.dismiss();
        }
    }

    @Override
    public void onPause() {
        // clear disposes the current subscriptions but leaves the composite usable, so
        // subscriptions added after a resume still work.
        disposables.clear();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Nulled so that a later showProgressDialog builds a fresh dialog instead of reusing this
        // dismissed one.
        progressDialog = null;
        super.onDestroy();
    }

    private void initProgressDialog() {
        // Built once and reused; since the user cannot cancel it, only dismissProgressDialog or
        // onDestroy close it.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(requireContext());
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
        }
    }

    private void showProgressView() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (progressDialog != null && !progressDialog.isShowing()) {
                progressDialog.show();
            }
        }
    }

    private void dismissProgressDialog() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    public void showProgressDialog(Pair<Boolean, Integer> statePair) {
        initProgressDialog();
        // first chooses between show and hide, and second is a string resource id that is read
        // only when showing; (true, id) sets the text from id and shows, while (false, 0) only
        // dismisses and never reads the 0.
        if (statePair.first) {
            progressDialog.setMessage(getString(statePair.second));
            showProgressView();
        } else {
            dismissProgressDialog();
        }
    }

    public void hideProgressDialog() {
        showProgressDialog(new Pair<>(false, 0));
    }

    private void showMessage(String type, View parent, String message, int duration) {
        SnackBarFactory.getSnackBar(type, parent, message, duration).show();
    }

    public void showError(View parent, String message) {
        showMessage("type_error", parent, message, 0);
    }

    public void handleError(View parent, Throwable e) {
        showError(parent, ErrorMessageResolver.getUserErrorMessage(e));
        // Hiding goes through showProgressDialog, so it also builds the progress dialog if none
        // exists yet.
        hideProgressDialog();
    }

}
