/*
 * Data-binding implementation that binds a NewBundleViewModel and its current bundle (an
 * OrderBundleViewModel) to a layout with a store-type chip, a bundle list, a notify text and an
 * earnings text. Three ObservableFields on the bundle, the bundle's batching LiveData and the
 * model's countdown LiveData each own one dirty bit; setModel sets 0x20 and invalidateAll sets
 * 0x40. executeBindings takes and clears the bits, reads the bundle from the model, then refreshes
 * only the views whose inputs changed: earnings text, chip and list visibility, the chip's model
 * and notify-text visibility.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.rennenia.ui.views.chips.ChipStoreTypeView;
import com.valvavan.rennenia.viewModels.order.BaseNewBundleViewModel;
import com.valvavan.rennenia.viewModels.order.NewBundleViewModel;
import com.valvavan.storekeeper.R;

public class NewBundleNotifyBinding extends BundleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 5 and 6 hold views that have ids but no binding expressions; the constructor casts
        // them to a ConstraintLayout and a plain View.
        sViewsWithIds.put(R.id.lyt_container_notify, 5);
        sViewsWithIds.put(R.id.view_separator, 6);
    }

    // status bits
    private long mDirtyFlags = -1L;

    public NewBundleNotifyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NewBundleNotifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observable fields, ids 0 to 4 in onFieldChange. The casts must
        // follow the base constructor's parameter order.
        super(bindingComponent, root, 5
                , (ChipStoreTypeView) bindings[3]
                , (RecyclerView) bindings[4]
                , (ConstraintLayout) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (View) bindings[6]
        );
        this.storeTypeChip.setTag(null);
        this.bundleList.setTag(null);
        this.notifyText.setTag(null);
        this.earningsText.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x40 alone, which is enough to run every branch on the
        // first pass.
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
            // 64 is 0x40, and it belongs to every mask in executeBindings (0x7f, 0x6f, 0x70, 0x64,
            // 0x60).
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 3 are registered with updateRegistration as ObservableFields, while slots
        // 2 and 4 are registered with updateLiveDataRegistration as LiveData. The casts here
        // depend on that pairing.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onAmountChanged((ObservableField<Double>) object, fieldId);
            case 2 :
                return onVisibilityChanged((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onDescriptionChanged((ObservableField<String>) object, fieldId);
            case 4 :
                return onNotifyChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onTitleChanged(ObservableField<String> Title, int fieldId) {
        // Only fieldId 0 marks the title bit. Any other id returns false without touching the
        // flags.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onAmountChanged(ObservableField<Double> Amount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onVisibilityChanged(LiveData<Boolean> Visibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onDescriptionChanged(ObservableField<String> Description, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onNotifyChanged(MutableLiveData<Boolean> Notify, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 118 is the id accepted for the model, the same id setModel announces through
        // notifyPropertyChanged.
        if (118 == variableId) {
            setModel((NewBundleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(NewBundleViewModel Model) {
        this.viewModel = Model;
        synchronized(this) {
            // 0x20 is in every mask, so a new model rereads the bundle and re-registers all five
            // sources.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once so the whole pass uses a single model.
        BaseNewBundleViewModel model = viewModel;
        OrderBundleViewModel BaseViewModel = null;
        ObservableField<String> Title = null;
        ObservableField<Double> Amount = null;
        LiveData<Boolean> Visibility = null;
        ObservableField<String> Description = null;
        LiveData<Boolean> Notify = null;

        String TitleGet = null;
        Double AmountValue = null;
        String DescriptionGet = null;

        boolean NotifyValue = false;
        boolean VisibilityValue = false;
        boolean VisibilityValueNot = false;
        if (((dirtyFlags & 0x7fL) != 0)) {

                // The current bundle is fetched on every pass with any bit set, even a
                // batching-only change (0x10), because both blocks below read from it.
                if (model != null) {
                    // read model.bundle
                    BaseViewModel = model.getCurrentBundle();
                }

                // 0x6f covers the three fields, the countdown, the model and full invalidation. It
                // excludes 0x10, so a batching change skips these reads.
                if ((dirtyFlags & 0x6fL) != 0) {
                    if (BaseViewModel != null) {
                        // read model.bundle.Title
                        Title = BaseViewModel.getTotalEarningsText();
                        // read model.bundle.Amount
                        Amount = BaseViewModel.getTotalDistance();
                        // read model.bundle.Description
                        Description = BaseViewModel.getExtraEarningsText();
                    }
                    // Re-registering moves the observers onto the current bundle's fields. With no
                    // bundle, null is passed and any earlier observer in the slot is dropped.
                    updateRegistration(0, Title);
                    updateRegistration(1, Amount);
                    updateRegistration(3, Description);

                    if (Title != null) {
                        // read model.bundle.Title.get()
                        TitleGet = Title.get();
                    }
                    if (Amount != null) {
                        // read model.bundle.Amount.get()
                        AmountValue = Amount.get();
                    }
                    if (Description != null) {
                        // read model.bundle.Description.get()
                        DescriptionGet = Description.get();
                    }
                }
                // 0x70 covers batching (0x10), the model and full invalidation. A missing bundle,
                // LiveData or value leaves NotifyValue false.
                if ((dirtyFlags & 0x70L) != 0) {
                    if (BaseViewModel != null) {
                        // read model.bundle.Notify
                        Notify = BaseViewModel.getBatching();
                    }
                    updateLiveDataRegistration(4, Notify);

                    // read model.bundle.Notify.getValue()
                    NotifyValue = ViewDataBinding.safeUnbox((Notify != null) ? Notify.getValue() : null);
                }
                // The countdown shares mask 0x6f with the bundle fields because VisibilityValue
                // also feeds setEarningsText. For example, flags of 0x4 alone pass both 0x6f
                // checks, so all three fields are reread as well.
                if ((dirtyFlags & 0x6fL) != 0) {
                    if (model != null) {
                        // read model.isCountDownFinished
                        Visibility = model.isCountDownFinishedLiveData();
                    }
                    updateLiveDataRegistration(2, Visibility);

                    // read model.isCountDownFinished.getValue()
                    VisibilityValue = ViewDataBinding.safeUnbox((Visibility != null) ? Visibility.getValue() : null);
                    // The negation is needed only by the chip and list visibility write, which
                    // uses the same 0x64 mask.
                    if ((dirtyFlags & 0x64L) != 0) {
                        VisibilityValueNot = ViewDataBinding.safeUnbox(!VisibilityValue);
                    }
                }
        }
        // The chip and list are visible while the countdown value is false. A missing countdown
        // LiveData or value counts as false.
        if ((dirtyFlags & 0x64L) != 0) {
            ViewBinding.setVisibleIf(this.storeTypeChip, VisibilityValueNot);
            ViewBinding.setVisibleIf(this.bundleList, VisibilityValueNot);
        }
        // The chip gets the bundle object itself, and only when the model is replaced or
        // everything is invalidated (0x60), not when a field changes.
        if ((dirtyFlags & 0x60L) != 0) {
            this.storeTypeChip.setModel(BaseViewModel);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // The notify text is shown when the batching value is true. A missing bundle or value
            // hides it.
            ViewBinding.setVisibleIf(this.notifyText, NotifyValue);
        }
        if ((dirtyFlags & 0x6fL) != 0) {
            // Gets all four values at once. Missing fields arrive as null and a missing countdown
            // value as false.
            OrderTextFormatter.setEarningsText(this.earningsText, DescriptionGet, AmountValue, TitleGet, VisibilityValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.bundle.Title
        flag 1 (0x2L): viewModel.bundle.Amount
        flag 2 (0x4L): viewModel.isCountDownFinished
        flag 3 (0x8L): viewModel.bundle.Description
        flag 4 (0x10L): viewModel.bundle.Notify
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
