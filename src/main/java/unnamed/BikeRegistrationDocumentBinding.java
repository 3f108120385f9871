/*
 * Binds a registration-status screen to a BikeRegistrationViewModel. Two LiveData sources from the
 * view model, the document information and the identification code, are observed as local fields 0
 * and 1, and their changes set dirty bits that executeBindings reads to update only the affected
 * views. Bit 0x4 marks a new view model and 0x8 a full invalidation; both fall inside the masks of
 * both LiveData paths, so either one refreshes everything. Two ClickHandler listeners route taps
 * on the action button and subtitle text through _internalCallbackOnClick to view-model methods,
 * doing nothing while no view model is set.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.valvavan.rennenia.databinding.FragmentBikeIdentificationStatusBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.storekeeper.R;

public class BikeRegistrationDocumentBinding extends FragmentBikeIdentificationStatusBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 8 are plain id lookups; slots 1 to 4 have no entry here, and those four views
        // get their tags cleared in the constructor.
        sViewsWithIds.put(R.id.container_status, 5);
        sViewsWithIds.put(R.id.textView_title, 6);
        sViewsWithIds.put(R.id.imageView_icon, 7);
        sViewsWithIds.put(R.id.textView_subtitle, 8);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    // listeners
    private final View.OnClickListener mCallback45;
    /**
     * Source id 2; it is installed on subtitleText, while the id-1 listener goes on actionButton.
     */
    private final View.OnClickListener mCallback44;
    /**
     * Bits: 0x1 document info changed, 0x2 title changed, 0x4 view model replaced, 0x8 full
     * rebind; -1 starts with all of them set.
     */
    private long mDirtyFlags = -1;

    @SuppressWarnings("unchecked")
    public BikeRegistrationDocumentBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private BikeRegistrationDocumentBinding(final DataBindingComponent bindingComponent, final View root0, final Object[] bindings) {
        // The 2 reserves two observer slots in the base class, one for each LiveData registered in
        // executeBindings.
        super(bindingComponent, root0, 2
                , (android.widget.Button) bindings[3]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
        );
        this.actionButton.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root0);
        // Each handler carries the source id that _internalCallbackOnClick switches on.
        mCallback45 = new ClickHandler(this, 1);
        mCallback44 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x8 is set, but it lies inside 0xd and 0xe as well, so the next pass reads both
            // LiveData values and also reattaches the click listeners.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        // 118 is the id of the viewModel variable
        if (118 == variableId) {
            // A value of another type passed with this id makes the cast throw ClassCastException.
            setViewModel((com.valvavan.rennenia.ui.viewModels.onBoarding.BikeRegistrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valvavan.rennenia.ui.viewModels.onBoarding.BikeRegistrationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x4 is in both LiveData masks, so the new view model's sources are registered in
            // place of the old ones on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId matches the index passed to updateLiveDataRegistration: 0 for document
        // info, 1 for the title.
        switch (localFieldId) {
            case 0 :
                return onDocumentInfoChanged((androidx.lifecycle.LiveData<com.valvavan.rennenia.ui.modelViews.DocumentInformationModelView>) object, fieldId);
            case 1 :
                return onTitleChanged((LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onDocumentInfoChanged(androidx.lifecycle.LiveData<com.valvavan.rennenia.ui.modelViews.DocumentInformationModelView> ViewModelDocumentInfo, int fieldId) {
        // Only fieldId 0 sets a bit; any other id returns false and requests no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving mid-pass sets
            // fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valvavan.rennenia.ui.modelViews.DocumentInformationModelView viewModelDocumentInfoValue = null;
        java.lang.String titleTextValue = null;
        boolean viewModelDocumentInfoValueStatusResolved = false;
        androidx.lifecycle.LiveData<com.valvavan.rennenia.ui.modelViews.DocumentInformationModelView> viewModelDocumentInfo = null;
        com.valvavan.rennenia.ui.viewModels.onBoarding.BikeRegistrationViewModel viewModel = BikeRegistrationDocumentBinding.this.viewModel;
        LiveData viewModelTitle = null;
        java.lang.String viewModelDocumentInfoValueStatus = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 or 0x8: this path runs when the document LiveData fired, the view
            // model changed, or everything was invalidated, but not for a title change alone.
            if ((dirtyFlags & 0xdL) != 0) {


                    // read viewModel.documentInfo
                    viewModelDocumentInfo = null;
                if ((viewModel) != (null)) {
                    // read viewModel.documentInfo
                    viewModelDocumentInfo = viewModel.getDocumentInformation();
                }

                // Moves the slot-0 observer to the current LiveData; with no view model this
                // passes null, so nothing stays observed in that slot.
                updateLiveDataRegistration(0, viewModelDocumentInfo);


                    // read viewModel.documentInfo.getValue()
                    viewModelDocumentInfoValue = (viewModelDocumentInfo != null) ? viewModelDocumentInfo.getValue() : null;


                    // read viewModel.documentInfo.getValue().isResolved()
                    viewModelDocumentInfoValueStatusResolved = false;
                    // read viewModel.documentInfo.getValue().getStatus()
                    viewModelDocumentInfoValueStatus = null;
                // A null value leaves resolved false and status null, so setVisibleIf receives
                // false and the hint gets a null status.
                if ((viewModelDocumentInfoValue) != (null)) {
                    // read viewModel.documentInfo.getValue().isResolved()
                    viewModelDocumentInfoValueStatusResolved = viewModelDocumentInfoValue.isResolved();
                    // read viewModel.documentInfo.getValue().getStatus()
                    viewModelDocumentInfoValueStatus = viewModelDocumentInfoValue.getStatus();
                }
            }
            // 0xe is 0x2, 0x4 or 0x8; for example, a title emission sets 0x2, which passes this
            // mask but fails 0xd, so only the title text is rewritten.
            if ((dirtyFlags & 0xeL) != 0) {


                    // read viewModel.title
                    viewModelTitle = null;
                if ((viewModel) != (null)) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getIdentificationCode();
                }

                // Same swap as for slot 0, here for the LiveData returned by
                // getIdentificationCode.
                updateLiveDataRegistration(1, viewModelTitle);


                    // read viewModel.title.getValue()
                    titleTextValue = (viewModelTitle != null) ? (java.lang.String) viewModelTitle.getValue() : null;
            }
        }
        // Listeners are attached only on a full rebind; the click handling reads the view model at
        // click time, so a new view model needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {



            ViewBinding.setSingleClickListener(this.actionButton, mCallback45);
            ViewBinding.setSingleClickListener(this.subtitleText, mCallback44);
        }
        if ((dirtyFlags & 0xdL) != 0) {



            // Button visibility follows isResolved, while the hint text is styled from the status
            // string.
            com.valvavan.rennenia.ui.bindings.ViewBinding.setVisibleIf(this.actionButton,
                    viewModelDocumentInfoValueStatusResolved);
            ValidationTextStyler.bindStatus(this.hintText,
                    viewModelDocumentInfoValueStatus);
        }
        if ((dirtyFlags & 0xeL) != 0) {



            TextViewBindingAdapter.setText(this.titleText, titleTextValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.valvavan.rennenia.ui.viewModels.onBoarding.BikeRegistrationViewModel viewModel = BikeRegistrationDocumentBinding.this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Source 1 is the action button's handler and 2 the subtitle text's; any other id does
        // nothing.
        switch(sourceId) {
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Skipped silently when no view model is bound, as is the call in case 2.
                    viewModel.goToRegisterBikeCode();
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openBikeRegisterBlog();
                }
                break;
            }
        }
    }
}
