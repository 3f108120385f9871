/*
 * Base fragment that turns view-model events into UI actions. observeViewModel subscribes to a
 * view model's LiveData streams, bound to the view lifecycle, and routes each event to a handler.
 * The handlers start activities, launch resolvable intents, add fragments, show dialogs or snack
 * bars, or add custom notification views. The fragment also owns a CompositeDisposable, created in
 * onCreate and cleared in onPause, so subscriptions added to it end when the fragment pauses.
 * getContext falls back to the application's base context when the fragment has none, and the
 * intent-building handlers use that context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.valvavan.base.models.AddFragmentModel;
import com.valvavan.base.models.CustomViewModel;
import com.valvavan.base.models.StartActionModel;
import com.valvavan.base.models.StartActivityModel;
import com.valvavan.base.models.StartActivityModelKt;
import com.valvavan.base.ui.ValvavanBaseFragment;
import com.valvavan.rennenia.ui.BaseActivity;
import com.valvavan.rennenia.ui.ValvavanApplication;
import com.valvavan.rennenia.viewModels.AndroidViewModel;
import com.valvavan.storekeeper.R;
import io.reactivex.disposables.CompositeDisposable;

public class BaseScreenFragment extends ValvavanBaseFragment {
    protected CompositeDisposable disposables;

    private static void renderView(View view, SnackBarMessage snackBarMessage) {
        snackBarMessage.show(view);
    }

    protected final void handleCustomModel(CustomViewModel model) {
        FragmentActivity activity = getActivity();
        // Custom views are shown only when the host is a BaseActivity; any other host drops the
        // model.
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).addCustomNotificationsView(model);
        }
    }

    protected final void addFragmentFromModel(AddFragmentModel addFragmentModel) {
        ValvavanBaseFragment fragment = addFragmentModel.createFragment();
        // Arguments are set only when a values bundle is given; otherwise the fragment keeps
        // whatever createFragment gave it.
        if (addFragmentModel.getValuesBundle() != null) {
            fragment.setArguments(StartActivityModelKt.toBundle(addFragmentModel.getValuesBundle()));
        }
        addFragment(fragment, addFragmentModel.getAddToBackStack());
    }

    public void closeIfAdded() {
        if (isAdded()) {
            close();
        }
    }

    public ScreenInjector createComponent() {
        return ActivityComponentBuilderHolder.builder().appComponent(ValvavanApplication.getInstance().getAppComponent()).build();
    }

    protected void showDialogOnce(DialogFragment dialog) {
        // The dialog's class name serves as the fragment tag, so at most one added dialog of each
        // class is shown. A second request while one is added is ignored, and so is any request
        // while the activity is finishing.
        Fragment fragment = getChildFragmentManager().findFragmentByTag(dialog.getClass().getName());
        if (!requireActivity().isFinishing() && (fragment == null || !fragment.isAdded())) {
            dialog.show(getChildFragmentManager(), dialog.getClass().getName());
        }
    }

    protected final void launchAction(StartActionModel startActionModel) {
        Intent buildResolvableIntent = startActionModel.buildResolvableIntent(getContext().getPackageManager(), getContext());
        // A null intent leads to an error message instead, shown only if the fragment's view still
        // exists.
        if (buildResolvableIntent != null) {
            startActivityForResult(buildResolvableIntent, startActionModel.getCode());
        } else if (getView() != null) {
            showError(getView(), getString(R.string.error_open_application));
        }
    }

    protected final void startActivityFromModel(StartActivityModel startActivityModel) {
        Intent intent = new Intent(getContext(), startActivityModel.getActivity());
        if (startActivityModel.getBundleParams() != null) {
            intent.putExtras(StartActivityModelKt.toBundle(startActivityModel.getBundleParams()));
        }
        // setFlags replaces the intent's flags rather than adding to them.
        intent.setFlags(startActivityModel.getFlags());
        startActivityForResult(intent, startActivityModel.getCode());
    }

    @Override
    public int getContainer() {
        return R.id.container;
    }

    /**
     * Call this only once the view exists, because getViewLifecycleOwner throws before then.
     */
    protected void observeViewModel(AndroidViewModel androidViewModel, View view) {
        androidViewModel.getLoading().observe(getViewLifecycleOwner(), this::showLoading);
        androidViewModel.getStartActivityEvents().observe(getViewLifecycleOwner(), this::startActivityFromModel);
        androidViewModel.getStartActionRequests().observe(getViewLifecycleOwner(), this::launchAction);
        androidViewModel.getAddFragmentRequests().observe(getViewLifecycleOwner(), this::addFragmentFromModel);
        androidViewModel.getDialog().observe(getViewLifecycleOwner(), this::showDialogOnce);
        // The dialog stream and the fragment requests both go through showDialogOnce, so the
        // one-per-class rule covers both.
        androidViewModel.getfragmentRequests().observe(getViewLifecycleOwner(), this::showDialogOnce);
        androidViewModel.getSnackBarMessages().observe(getViewLifecycleOwner(), snackBarMessage -> renderView(view, snackBarMessage));
        androidViewModel.getcustomViews().observe(getViewLifecycleOwner(), this::handleCustomModel);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.disposables = new CompositeDisposable();
    }

    @Override
    public void onPause() {
        // clear disposes the current subscriptions but leaves the container usable, so new ones
        // can be added after resuming.
        this.disposables.clear();
        super.onPause();
    }

    @Override
    public Context getContext() {
        return super.getContext() == null ? ValvavanApplication.getInstance().getBaseContext() : super.getContext();
    }
}
