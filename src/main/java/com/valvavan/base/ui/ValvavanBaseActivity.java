/*
 * Hosts fragment navigation, dialogs, loading indicators and runtime permission requests for the
 * activities that extend it. Fragment adds, replaces and closes made while the activity is paused
 * or finishing are queued, along with one permission dialog, and onResume replays them through
 * checkPendingView. The paused flag, set in onPause and cleared in onResume, is the shared state
 * that every guarded helper reads together with isFinishing. Each permission group has its own
 * PermissionRequester wired to a never-ask-again hook and a denied hook, and the public request
 * methods pass a success hook. Most hooks are empty or show a dialog that leads to the app's
 * settings screen, and subclasses override the ones they need.
 */
package com.valvavan.base.ui;

import android.Manifest;
import android.Manifest.permission;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.valvavan.base.ui.factories.SnackBarFactory;
import com.valvavan.base.ui.views.Loading;
import com.valvavan.base.utils.PermissionRequester;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.BaseStrings;
import kotlin.jvm.functions.Function0;

/**
 * onCreate must run before any fragment helper or back stack listener is used, because
 * fragmentManager is only assigned there and every fragment method dereferences it.
 */
public class ValvavanBaseActivity extends AppCompatActivity {

    /**
     * Holds the last permission dialog built by the showDialogDenied methods, and onDestroy
     * dismisses it if it is still showing. Inside those methods' button lambdas the name dialog
     * means the DialogInterface parameter, not this field.
     */
    protected AlertDialog dialog;
    /**
     * Starts false, so calls made before the first onResume run at once instead of being queued.
     */
    protected boolean paused;
    /**
     * Created on first use by initProgressDialog and then reused, so each new message overwrites
     * the previous one.
     */
    protected ProgressDialog progressDialog;
    /**
     * Created on first use by initLoading and added to the content only once.
     */
    protected Loading loadingBar;
    /**
     * The permission dialog currently on screen. showPermissionDialog dismisses it before showing
     * the next one, so at most one such dialog is visible at a time.
     */
    protected Dialog lastAlertDialog = null;
    private FragmentManager fragmentManager;
    /**
     * Fragments whose close was requested while paused. Because this is a set, a fragment closed
     * twice is popped once on resume.
     */
    private Set<ValvavanBaseFragment> pendingForClose = new HashSet<>();
    /**
     * Keyed by fragment, so a later deferred add or replace of the same fragment overwrites the
     * earlier runnable.
     */
    private Map<ValvavanBaseFragment, Runnable> pendingForOpen = new HashMap<>();
    /**
     * A single slot: a second dialog deferred before resume replaces the first, which is then
     * never shown.
     */
    private Dialog pendingDialog = null;

    /**
     * Field initializers run during construction, before onCreate, and getRequiredPhonePermission
     * here reads only the SDK level. The first lambda runs the never-ask-again hook and the second
     * the denied hook. Both return null because they implement Kotlin's Function0 returning Unit.
     */
    private final PermissionRequester requesterLocationPhoneState = new PermissionRequester(
            this,
            new String[]{getRequiredPhonePermission(),
                    permission.ACCESS_FINE_LOCATION,
                    permission.ACCESS_COARSE_LOCATION},
            () -> {
                locationAndPhoneStatePermissionOnNeverAskAgain();
                return null;
            },
            () -> {
                // Calls the capitalised LocationAndPhoneStatePermissionDenied, which is an empty
                // hook unless a subclass overrides it.
                LocationAndPhoneStatePermissionDenied();
                return null;
            }
    );

    /**
     * Asks for READ_PHONE_NUMBERS above API 29 and for READ_PHONE_STATE otherwise, as chosen by
     * getRequiredPhonePermission.
     */
    private final PermissionRequester requesterPhoneState = new PermissionRequester(
            this,
            new String[]{getRequiredPhonePermission()},
            () -> {
                phoneStatePermissionOnNeverAskAgain();
                return null;
            },
            () -> {
                PhoneStatePermissionDenied();
                return null;
            }
    );

    private final PermissionRequester requesterReadContacts = new PermissionRequester(
            this,
            new String[]{permission.READ_CONTACTS},
            () -> {
                readContactsPermissionOnNeverAskAgain();
                return null;
            },
            () -> {
                readContactsPermissionDenied();
                return null;
            }
    );

    private final PermissionRequester requesterStorage = new PermissionRequester(
            this,
            new String[]{permission.WRITE_EXTERNAL_STORAGE},
            () -> {
                storagePermissionOnNeverAskAgain();
                return null;
            },
            () -> {
                storagePermissionDenied();
                return null;
            }
    );

    /**
     * The array depends on the SDK level: CAMERA alone from API 30, and CAMERA plus
     * WRITE_EXTERNAL_STORAGE below it.
     */
    private final PermissionRequester requesterCameraAndStorage = new PermissionRequester(
            this,
            getCameraAndStoragePermissions(),
            () -> {
                cameraPermissionOnNeverAskAgain();
                return null;
            },
            () -> {
                cameraAndStoragePermissionDenied();
                return null;
            }
    );

    /**
     * RECORD_AUDIO alone from API 30, and with WRITE_EXTERNAL_STORAGE added below it.
     */
    private final PermissionRequester requesterRecordAudioAndStorage = new PermissionRequester(
            this,
            getRecordAudioAndStoragePermissions(),
            () -> {
                recordAudioPermissionOnNeverAskAgain();
                return null;
            },
            () -> {
                recordAudioPermissionDenied();
                return null;
            }
    );

    /**
     * Protected so subclasses can call request with their own success callback. The Function0
     * overload of requestBackgroundLocationPermissions uses it too.
     */
    protected final PermissionRequester requesterBackgroundLocation = new PermissionRequester(
            this,
            new String[]{permission.ACCESS_BACKGROUND_LOCATION},
            () -> {
                backgroundLocationPermissionOnNeverAskAgain();
                return null;
            },
            () -> {
                backgroundLocationPermissionDenied();
                return null;
            }
    );

    protected final PermissionRequester requesterLocation = new PermissionRequester(
            this,
            new String[]{permission.ACCESS_COARSE_LOCATION, permission.ACCESS_FINE_LOCATION},
            () -> {
                locationPermissionOnNeverAskAgain();
                return null;
            },
            () -> {
                locationPermissionDenied();
                return null;
            }
    );

    /**
     * Requests three permissions below API 30 and two, camera and audio, from API 30 on.
     */
    private final PermissionRequester requesterCameraAndStorageAndAudio = new PermissionRequester(
            this,
            getCameraAndStorageAndAudioPermissions(),
            () -> {
                cameraAndStorageAndAudioPermissionOnNeverAskAgain();
                return null;
            },
            () -> {
                cameraAndStorageAndAudioPermissionDenied();
                return null;
            }
    );

    protected final PermissionRequester requesterNotification = new PermissionRequester(
            this,
            new String[]{
                    permission.POST_NOTIFICATIONS
            },
            () -> {
                notificationPermissionOnNeverAskAgain();
                return null;
            },
            () -> {
                notificationPermissionDenied();
                return null;
            }
    );

    /**
     * Replays work deferred while paused or finishing, in this order: opens, then closes, then the
     * one pending permission dialog. Every deferred fragment is replayed by the call that queued
     * it, with the same container and back stack flag, so a replace stays a replace.
     */
    private void checkPendingView() {
        // The queues are hash based, so replay order need not match call order. A fragment queued
        // twice, per its equals, is replayed once, by its last call.
        for (Runnable open : pendingForOpen.values()) {
            // Each runnable calls the same add or replace method again. Since onResume cleared
            // paused first, that call performs the transaction now instead of queueing again.
            open.run();
        }
        pendingForOpen.clear();
        // A fresh map takes the place of the cleared one, so deferrals made after this replay
        // start from an empty queue.
        pendingForOpen = new HashMap<>();
        // Closes run after opens, so a fragment both opened and closed while paused is first added
        // and then popped by name.
        for (ValvavanBaseFragment fragment : pendingForClose) {
            onClose(fragment);
        }
        pendingForClose.clear();
        pendingForClose = new HashSet<>();
        // The dialog comes last, after all fragment transactions have been committed.
        if (pendingDialog != null) {
            showPermissionDialog(pendingDialog);
            pendingDialog = null;
        }
    }

    /**
     * From API 30 (R) on, WRITE_EXTERNAL_STORAGE is left out. Below it, the camera, storage and
     * audio permissions are all requested.
     */
    private String[] getCameraAndStorageAndAudioPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        }
        return new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO};
    }

    private String[] getCameraAndStoragePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return new String[]{Manifest.permission.CAMERA};
        }
        return new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    /**
     * The builder is made non-cancelable, so back presses and outside taps do not close it.
     * Callers add the positive button and then create the dialog.
     */
    private AlertDialog.Builder getDialogDeniedPermission(String message) {
        return new AlertDialog.Builder(this)
                .setTitle(BaseStrings.permissionDialogTitle)
                .setMessage(message)
                .setCancelable(false);
    }

    private String[] getRecordAudioAndStoragePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return new String[]{Manifest.permission.RECORD_AUDIO};
        }
        return new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    /**
     * After every back stack change, passes the new entry count to the overridable
     * onBackStackChanged hook.
     */
    private void initListeners() {
        fragmentManager.addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                ValvavanBaseActivity.this.onBackStackChanged(fragmentManager.getBackStackEntryCount());
            }
        });
    }

    private void initLoading() {
        if (loadingBar == null) {
            loadingBar = new Loading(this);
            // addContentView places the overlay on top of the existing content. MATCH_PARENT on
            // both axes makes it cover the whole content area.
            addContentView(loadingBar, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    private void initProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            // An indeterminate, non-cancelable progress dialog cannot be dismissed by the user
            // with back.
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
        }
    }

    private void showPermissionDialog(Dialog dialog) {
        // While paused or finishing, the dialog is kept and shown on the next resume.
        if (paused || isFinishing()) {
            pendingDialog = dialog;
        } else {
            // Only dialogs shown through this method are tracked, so a dialog shown elsewhere is
            // not dismissed here.
            if (lastAlertDialog != null) {
                lastAlertDialog.dismiss();
            }
            lastAlertDialog = dialog;
            dialog.show();
        }
    }

    protected void addFragment(ValvavanBaseFragment fragment, boolean addToBack) {
        // Uses the fragment's own container id.
        addFragment(fragment, fragment.getContainer(), addToBack);
    }

    protected void backgroundLocationPermissionDenied() {
        showDialogDeniedPermission(getString(BaseStrings.permissionNameLocation));
    }

    public void backgroundLocationPermissionOnNeverAskAgain() {
        showDialogDeniedPermission(getString(BaseStrings.permissionNameLocation));
    }

    public void cameraAndStorageAndAudioPermissionOnNeverAskAgain() {
        showDialogDeniedPermission(getString(BaseStrings.permissionNameCamera));
    }

    public void cameraPermissionOnNeverAskAgain() {
        showDialogDeniedPermission(getString(BaseStrings.permissionNameCamera));
    }

    public void clearBackStack() {
        if (!paused && !isFinishing()) {
            // A null name with POP_BACK_STACK_INCLUSIVE pops every entry. Unlike the fragment
            // helpers, this call is dropped rather than queued while paused or finishing.
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    protected final void dismissDialog(DialogInterface dialog) {
        // Does nothing while paused or finishing, so the dialog stays as it is.
        if (!paused && !isFinishing()) {
            dialog.dismiss();
        }
    }

    @Deprecated
    public void dismissProgressDialog() {
        // Any exception from dismissing is printed, not thrown.
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                dismissDialog(progressDialog);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ProgressDialog getProgressDialog() {
        return progressDialog;
    }

    public final String getRequiredPhonePermission() {
        // Q is API 29, so API 30 and up get READ_PHONE_NUMBERS and API 29 and below get
        // READ_PHONE_STATE.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.Q ?
                Manifest.permission.READ_PHONE_NUMBERS :
                Manifest.permission.READ_PHONE_STATE;
    }

    @Deprecated
    public void hideProgressBar() {
        // Acts only when the overlay exists and its inner progress bar is VISIBLE.
        if (null != loadingBar &&
                loadingBar.getProgressBar().getVisibility() == View.VISIBLE) {
            loadingBar.hideProgressBar();
        }
    }

    protected boolean isLoading() {
        // By De Morgan's law this is true when the progress dialog is showing or the overlay is
        // shown. For example, a hidden dialog and a shown overlay give true. isShown also requires
        // every ancestor of the overlay to be visible.
        return !((null == progressDialog || !progressDialog.isShowing()) &&
                (null == loadingBar || !loadingBar.isShown()));
    }

    protected void locationAndPhoneStatePermissionOnNeverAskAgain() {
        showDialogDeniedPermission(getString(BaseStrings.permissionNameLocation));
    }

    public void locationPermissionOnNeverAskAgain() {
        showDialogDeniedPermission(getString(BaseStrings.permissionNameLocation));
    }

    protected void notificationPermissionDenied() {
        showDialogDeniedPermission(getString(BaseStrings.permissionNameNotifications));
    }

    public void notificationPermissionOnNeverAskAgain() {
        showDialogDeniedPermission(getString(BaseStrings.permissionNameNotifications));
    }

    /**
     * Pops back to and including the back stack entry named fragment.getName(), which also removes
     * any entries added above it. The entry matches only if the fragment was added with that name.
     */
    public void onClose(ValvavanBaseFragment fragment) {
        if (!paused && !isFinishing()) {
            // With an empty back stack the activity is finished, and the pop is still issued
            // afterwards.
            if (fragmentManager.getBackStackEntryCount() < 1) {
                finish();
            }

            fragmentManager.popBackStack(fragment.getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } else {
            // Replayed through checkPendingView on the next resume.
            pendingForClose.add(fragment);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before initListeners, which registers on this manager.
        fragmentManager = getSupportFragmentManager();
        initListeners();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // From here until onResume, the fragment helpers queue their work and the dialog helpers
        // skip theirs.
        paused = true;
        if ((progressDialog != null) && (progressDialog.isShowing())) {
            dismissDialog(progressDialog);
        }

        if ((dialog != null) && (dialog.isShowing())) {
            dismissDialog(dialog);
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses directly instead of through dismissDialog, because isFinishing is typically
        // true here and dismissDialog would then do nothing.
        if ((progressDialog != null) && (progressDialog.isShowing())) {
            progressDialog.dismiss();
        }

        if ((dialog != null) && (dialog.isShowing())) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared before the replay so the replayed calls run instead of queueing again.
        paused = false;
        checkPendingView();
    }

    protected void phoneStatePermissionOnNeverAskAgain() {
        showDialogDeniedPermission(getString(BaseStrings.permissionNamePhone));
    }

    public void readContactsPermissionOnNeverAskAgain() {
        showDialogDeniedPermission(getString(BaseStrings.permissionNameContacts));
    }

    public void recordAudioPermissionOnNeverAskAgain() {
        showDialogDeniedPermission(getString(BaseStrings.permissionNameRecordAudio));
    }

    protected void removeFragmentByTag(String tag) {
        // Does nothing when no fragment has this tag. The removal is not added to the back stack.
        Fragment fragmentToRemove = fragmentManager.findFragmentByTag(tag);
        if (null != fragmentToRemove) {
            fragmentManager.beginTransaction().remove(fragmentToRemove).commit();
        }
    }

    protected void replaceFragment(ValvavanBaseFragment fragment, int viewId) {
        if (!paused && !isFinishing()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // getBackStackEntryCount never returns a negative value, so the fragment's four
            // animations are set on every transaction.
            if (fragmentManager.getBackStackEntryCount() >= 0) {
                transaction.setCustomAnimations(fragment.getEnter(), fragment.getExit(), fragment.getPopEnter(), fragment.getPopExit());
            }
            // The replace removes every fragment in viewId and adds this one tagged with getName.
            // Without a back stack entry, back does not restore the fragments it removed.
            transaction.replace(viewId, fragment, fragment.getName());
            transaction.commit();
        } else {
            // Queued with the same container id, so the replay replaces in the same view.
            pendingForOpen.put(fragment, () -> replaceFragment(fragment, viewId));
        }
    }

    public void requestBackgroundLocationPermissions() {
        // On success, the requester runs the overridable successBackgroundLocationPermission hook.
        requesterBackgroundLocation.request(() -> {
            successBackgroundLocationPermission();
            return null;
        });
    }

    public void requestCameraAndStorageAndAudioPermission() {
        requesterCameraAndStorageAndAudio.request(() -> {
            successCameraAndStorageAndAudioPermission();
            return null;
        });
    }

    public void requestCameraAndStoragePermission() {
        requesterCameraAndStorage.request(() -> {
            successCameraAndStoragePermission();
            return null;
        });
    }

    public void requestLocationPermissions() {
        requesterLocation.request(() -> {
            successLocationPermission();
            return null;
        });
    }

    public void requestLocationPhoneStatePermission() {
        requesterLocationPhoneState.request(() -> {
            successLocationAndPhoneStatePermission();
            return null;
        });
    }

    public void requestNotificationPermissions() {
        ValvavanBaseActivity context = this;
        requesterNotification.request(() -> {
            // The callback checks the grant itself, so the success hook runs only if
            // POST_NOTIFICATIONS is granted at that moment.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                successNotificationPermission();
            }
            return null;
        });
    }

    public void requestPhoneStatePermission() {
        requesterPhoneState.request(() -> {
            successPhoneStatePermission();
            return null;
        });
    }

    public void requestReadContactsPermission() {
        requesterReadContacts.request(() -> {
            successReadContactsPermission();
            return null;
        });
    }

    public void requestRecordAudioPermissions() {
        requesterRecordAudioAndStorage.request(() -> {
            successRecordAudioPermission();
            return null;
        });
    }

    public void requestStoragePermissions() {
        // From API 30 on, the storage permission is not requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // The success hook runs at once, without any prompt.
            successStoragePermission();
        } else {
            requesterStorage.request(() -> {
                successStoragePermission();
                return null;
            });
        }
    }

    protected void setupActionBar(Toolbar toolbar, boolean showdBackButton) {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The one flag sets both the up arrow and the home icon.
            actionBar.setDisplayHomeAsUpEnabled(showdBackButton);
            actionBar.setDisplayShowHomeEnabled(showdBackButton);
        }
    }

    protected boolean showDialog(DialogFragment dialog) {
        // A null tag makes the dialog's class name its tag.
        return showDialog(dialog, null);
    }

    protected void showDialogDeniedPermission(String permissionName) {
        // The message is the settings resource formatted with the permission name. The button
        // dismisses the dialog and then opens this app's details screen in system settings.
        dialog = getDialogDeniedPermission(getString(BaseStrings.permissionDeniedSettingsMessage, permissionName))
                .setPositiveButton(BaseStrings.permissionDialogButton, (dialog, which) -> {
                    dismissDialog(dialog);
                    startSettings();
                }).create();
        showPermissionDialog(dialog);
    }

    public void showDialogDeniedPermissionCameraAndStorage(String permissionName) {
        dialog = getDialogDeniedPermission(getString(BaseStrings.permissionDeniedRetryMessage, permissionName))
                .setPositiveButton(BaseStrings.permissionDialogButton, (dialog, which) -> requestCameraAndStoragePermission())
                .create();
        showPermissionDialog(dialog);
    }

    public void showDialogDeniedPermissionLocationAndPhoneStatePermission(String permissionName) {
        dialog = getDialogDeniedPermission(getString(BaseStrings.permissionDeniedRetryMessage, permissionName))
                .setPositiveButton(BaseStrings.permissionDialogButton, (dialog, which) -> requestLocationPhoneStatePermission())
                .create();
        showPermissionDialog(dialog);
    }

    public void showError(View view, String message) {
        // Passes the type key and a length of 0 to SnackBarFactory, which decides how both are
        // used.
        showMessage("type_error", view, message, 0);
    }

    public void showInfoMessage(View view, String message) {
        showMessage("type_info", view, message, 0);
    }

    public void showLoading(Boolean loading) {
        initLoading();
        // loading is a Boolean that gets unboxed here, so passing null throws a
        // NullPointerException.
        if (loading) {
            loadingBar.showProgressBar();
        } else {
            loadingBar.hideProgressBar();
        }
    }

    public void showMessage(String snackbarType, View anchorView, String message) {
        // The same as the four-argument String overload with a length of 0.
        SnackBarFactory.getSnackBar(snackbarType, anchorView, message, 0).show();
    }

    @Deprecated
    public void showProgressBar() {
        initLoading();
        try {
            loadingBar.showProgressBar();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showProgressDialog(int resourceTitle) {
        // A resource id of 0 is ignored: no dialog is created and nothing is shown.
        if (resourceTitle != 0) {
            initProgressDialog();
            progressDialog.setMessage(getString(resourceTitle));
            try {
                // Goes through showDialog(Dialog), so nothing appears while paused or finishing.
                // Exceptions are printed.
                showDialog(progressDialog);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    protected void startSettings() {
        // The URI is the settingsPackageUri resource formatted with this app's package name, and
        // the intent opens the app's details screen.
        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse(getString(BaseStrings.settingsPackageUri, getApplication().getPackageName()))));
    }

    public void storagePermissionOnNeverAskAgain() {
        // Reached only below API 30, because from API 30 on requestStoragePermissions never calls
        // the requester.
        showDialogDeniedPermission(getString(BaseStrings.permissionNameStorage));
    }

    /**
     * A fragment that is already added, or whose add is committed and still pending (it has its
     * manager then), is skipped. While paused or finishing, it is queued regardless of isAdded and
     * replayed on resume.
     */
    protected void addFragment(ValvavanBaseFragment fragment, int containerId, boolean addToBackStack) {
        if (paused || isFinishing()) {
            pendingForOpen.put(fragment, () -> addFragment(fragment, containerId, addToBackStack));
        } else if (!fragment.isAdded() && fragment.getFragmentManager() == null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (fragmentManager.getBackStackEntryCount() >= 0) {
                transaction.setCustomAnimations(fragment.getEnter(), fragment.getExit(), fragment.getPopEnter(), fragment.getPopExit());
            }
            transaction.add(containerId, fragment, fragment.getName());
            if (addToBackStack) {
                // The back stack name equals getName, which is the name onClose pops by.
                transaction.addToBackStack(fragment.getName());
            }
            transaction.commit();
        }
    }

    /**
     * Denied hooks do nothing by default. Each one is run by the denied callback of its requester,
     * and subclasses override the ones they need.
     */
    protected void LocationAndPhoneStatePermissionDenied() {

    }

    protected void PhoneStatePermissionDenied() {

    }

    protected void cameraAndStorageAndAudioPermissionDenied() {

    }

    protected void cameraAndStoragePermissionDenied() {

    }

    protected void locationPermissionDenied() {

    }

    /**
     * Receives the back stack count after each change, forwarded by the listener registered in
     * onCreate.
     */
    protected void onBackStackChanged(int backStackEntryCount) {

    }

    protected void readContactsPermissionDenied() {

    }

    protected void recordAudioPermissionDenied() {

    }

    protected void storagePermissionDenied() {

    }

    /**
     * Success hooks do nothing by default. Each request method calls its hook from its success
     * callback.
     */
    protected void successBackgroundLocationPermission() {

    }

    protected void successCameraAndStorageAndAudioPermission() {

    }

    protected void successCameraAndStoragePermission() {

    }

    protected void successLocationAndPhoneStatePermission() {

    }

    protected void successLocationPermission() {

    }

    protected void successNotificationPermission() {

    }

    protected void successPhoneStatePermission() {

    }

    protected void successReadContactsPermission() {

    }

    public void successRecordAudioPermission() {

    }

    protected void successStoragePermission() {

    }

    public void requestBackgroundLocationPermissions(Function0<kotlin.Unit> onSuccessAction) {
        // The caller's callback takes the place of successBackgroundLocationPermission, which is
        // not called by this overload.
        requesterBackgroundLocation.request(onSuccessAction);
    }

    public void requestLocationPermissions(Function0<kotlin.Unit> onSuccessAction) {
        requesterLocation.request(onSuccessAction);
    }

    protected final boolean showDialog(DialogFragment dialog, String tag) {
        boolean shouldShow = true;
        // The duplicate lookup always uses the class name, so it only finds an earlier dialog of
        // this class that was shown without a custom tag.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(dialog.getClass().getName());
        // Returns false without showing while paused, finishing, or when the lookup finds an added
        // fragment. For example, a second call made before the first dialog is dismissed returns
        // false.
        if (paused || isFinishing() || (fragment != null && fragment.isAdded())) {
            shouldShow = false;
        } else {
            dialog.show(
                    getSupportFragmentManager(),
                    (tag == null) ? dialog.getClass().getName() : tag);
        }
        return shouldShow;
    }

    public void showMessage(String messageType, View anchorView, String message, int length) {
        // The type key is a String here, and an int in the next overload. Both are passed on to
        // SnackBarFactory together with the length.
        SnackBarFactory.getSnackBar(messageType, anchorView, message, length).show();
    }

    public void showMessage(int messageId, View anchorView, String message, int length) {
        SnackBarFactory.getSnackBar(messageId, anchorView, message, length).show();
    }

    protected final void showDialog(Dialog dialog) {
        // While paused or finishing, the dialog is dropped, not queued.
        if (!paused && !isFinishing()) {
            dialog.show();
        }
    }

    public void showProgressDialog(String message) {
        initProgressDialog();
        // Unlike the int overload, there is no zero check here: any message, even an empty one,
        // shows the dialog.
        progressDialog.setMessage(message);
        try {
            showDialog(progressDialog);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void replaceFragment(ValvavanBaseFragment fragment) {
        if (!paused && !isFinishing()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (fragmentManager.getBackStackEntryCount() >= 0) {
                transaction.setCustomAnimations(fragment.getEnter(), fragment.getExit(), fragment.getPopEnter(), fragment.getPopExit());
            }
            // Uses the fragment's own container id and, like the viewId overload, adds no back
            // stack entry.
            transaction.replace(fragment.getContainer(), fragment, fragment.getName());
            transaction.commit();
        } else {
            // Queued under the fragment key, so it overwrites any earlier deferred add or replace
            // of the same fragment.
            pendingForOpen.put(fragment, () -> replaceFragment(fragment));
        }
    }

    public void showProgressDialog(Pair<Boolean, Integer> flagAndMessageId) {
        initProgressDialog();
        // Unboxing a null first throws a NullPointerException. With first true, the dialog shows
        // the second resource id as its message. With first false, it is hidden and then
        // dismissed.
        if (flagAndMessageId.first){
            progressDialog.setMessage(getString(flagAndMessageId.second));
            showDialog(progressDialog);
        } else {
            // hide is applied directly, so the dialog leaves the screen even while paused, when
            // dismissDialog does nothing.
            progressDialog.hide();
            dismissDialog(progressDialog);
        }
    }

    /**
     * Unlike the other add, this one has no isAdded check and no custom animations, and it uses
     * getTag for both the tag and the back stack name. A fragment never added before has a null
     * tag.
     */
    protected void addFragment(int containerId, ValvavanBaseFragment fragment, List<Pair<View, String>> elements, boolean backStack) {
        if (paused || isFinishing()) {
            pendingForOpen.put(fragment, () -> addFragment(containerId, fragment, elements, backStack));
        } else {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (null != elements) {
                for (Pair<View, String> element : elements) {
                    // Each pair maps a view in the current layout to the transition name expected
                    // in the fragment.
                    transaction.addSharedElement(element.first, element.second);
                }
            }
            if (backStack) {
                transaction.addToBackStack(fragment.getTag());
            }
            transaction.add(containerId, fragment, fragment.getTag()).commit();
        }
    }

    /**
     * The back stack name comes from getTag, while the fragment tag comes from getName, so the two
     * can differ.
     */
    protected void replaceFragment(ValvavanBaseFragment fragment, boolean addToBackStack) {
        if (!paused && !isFinishing()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (fragmentManager.getBackStackEntryCount() >= 0) {
                transaction.setCustomAnimations(fragment.getEnter(), fragment.getExit(), fragment.getPopEnter(), fragment.getPopExit());
            }
            if (addToBackStack) {
                // With a back stack entry, pressing back reverses the replace and restores the
                // fragments it removed.
                transaction.addToBackStack(fragment.getTag());
            }
            transaction.replace(fragment.getContainer(), fragment, fragment.getName());
            transaction.commit();
        } else {
            // The replay keeps the addToBackStack flag, so the deferred replace pushes the same
            // entry.
            pendingForOpen.put(fragment, () -> replaceFragment(fragment, addToBackStack));
        }
    }
}
