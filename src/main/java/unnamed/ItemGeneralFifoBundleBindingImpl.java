/*
 * Binds an OrderBundleViewModel to a card of four text views. Each observed ObservableField
 * reports changes through onFieldChange into a bit of mDirtyFlags, and executeBindings later reads
 * the fields whose bits are set and hands the values to FifoBundleTextFormatter. Bits: 0x1
 * referencePoint, 0x2 totalDistance, 0x4 storeType2, 0x8 totalTime, 0x10 view model replaced, 0x20
 * full invalidation. Flag updates happen under synchronized(this), so changes from other threads
 * are not lost.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.network.models.orders.information.ReferencePoint;
import com.valvavan.rennenia.ui.views.VectorCompatTextView;
import com.valvavan.storekeeper.R;

public class ItemGeneralFifoBundleBindingImpl extends ItemGeneralFifoBundleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids but no binding expressions, mapped to slots 5 to 7 of the bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.textView_fifo_map, 5);
        sViewsWithIds.put(R.id.button_discard_fifo, 6);
        sViewsWithIds.put(R.id.button_take_fifo, 7);
    }

    // flags of bindings still to be executed
    private long mDirtyFlags = -1L;

    public ItemGeneralFifoBundleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 8 slots: 0 the root card, 1 to 4 the bound text views, 5 to 7 the
        // id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemGeneralFifoBundleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields, matching registration ids 0 to 3 used in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 4
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (CardView) bindings[0]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (VectorCompatTextView) bindings[5]
                , (TextView) bindings[3]
        );
        this.cardView.setTag(null);
        this.distanceText.setTag(null);
        this.referencePointText.setTag(null);
        this.storeTypeText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit and schedules a rebind, so the first pass binds all four
        // fields.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, counts as pending.
            return !(this.mDirtyFlags == 0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is 0x20, a bit every mask in executeBindings includes, so a full invalidation
            // refreshes all four views.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration for that field; ids outside 0 to 3
        // are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeReferencePoint((ObservableField<ReferencePoint>) object, fieldId);
            case 1 :
                return onChangeAmount((ObservableField<Double>) object, fieldId);
            case 2 :
                return onChangeName((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeQuantity((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock; a change arriving during this pass sets a fresh
            // bit for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OrderBundleViewModel viewModel0 = viewModel;
        ReferencePoint viewModelReferencePointGet = null;
        double viewModelTotalDistanceGetM = 0;
        String viewModelStoreType2GetM = null;
        int viewModelTotalTimeGetM1 = 0;
        ObservableField<Double> viewModelTotalDistanceGetM1 = null;
        ObservableField<Integer> viewModelTotalTimeGetM = null;
        ObservableField<String> viewModelStoreType2GetM1 = null;
        ObservableField<ReferencePoint> viewModelReferencePointGetM = null;
        java.lang.Double viewModelTotalDistanceGet = null;
        java.lang.Integer viewModelTotalTimeGet = null;

        // 0x3f covers all six bits; each mask below is a field's own bit plus 0x10 and 0x20, so a
        // field is reread when it changed, the view model was replaced, or on full invalidation.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel0 != null) {
                        // read viewModel.referencePoint
                        viewModelReferencePointGetM = viewModel0.getReferencePoint();
                    }
                    // Re-registers slot 0 on the current field, or on null when there is no view
                    // model, so onFieldChange reports changes of the object actually shown.
                    updateRegistration(0, viewModelReferencePointGetM);


                if (viewModelReferencePointGetM != null) {
                    // read viewModel.referencePoint.get()
                    viewModelReferencePointGet = viewModelReferencePointGetM.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel0 != null) {
                        // read viewModel.totalDistance
                        viewModelTotalDistanceGetM1 = viewModel0.getTotalDistance();
                    }
                    updateRegistration(1, viewModelTotalDistanceGetM1);


                // safeUnbox below turns a null Double into 0.0, so an unset distance is formatted
                // as zero.
                if (viewModelTotalDistanceGetM1 != null) {
                    // read viewModel.totalDistance.get()
                    viewModelTotalDistanceGet = viewModelTotalDistanceGetM1.get();
                }


                // read viewModel.totalDistance.get() == null ? 0.0 : viewModel.totalDistance.get()
                viewModelTotalDistanceGetM = ViewDataBinding.safeUnbox(viewModelTotalDistanceGet);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel0 != null) {
                        // read viewModel.storeType2
                        viewModelStoreType2GetM1 = viewModel0.getStoreType2();
                    }
                    updateRegistration(2, viewModelStoreType2GetM1);


                if (viewModelStoreType2GetM1 != null) {
                    // read viewModel.storeType2.get()
                    viewModelStoreType2GetM = viewModelStoreType2GetM1.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel0 != null) {
                        // read viewModel.totalTime
                        viewModelTotalTimeGetM = viewModel0.getTotalTime();
                    }
                    updateRegistration(3, viewModelTotalTimeGetM);


                // An unset total time is likewise unboxed to 0.
                if (viewModelTotalTimeGetM != null) {
                    // read viewModel.totalTime.get()
                    viewModelTotalTimeGet = viewModelTotalTimeGetM.get();
                }


                // read viewModel.totalTime.get() == null ? 0 : viewModel.totalTime.get()
                viewModelTotalTimeGetM1 = ViewDataBinding.safeUnbox(viewModelTotalTimeGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {
            // Views are written only after all reads, with the same masks; e.g. flags 0x8 after a
            // totalTime change update only timeText, while 0x10 from setViewModel updates all
            // four.
            FifoBundleTextFormatter.setDistanceText(this.distanceText, viewModelTotalDistanceGetM);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            FifoBundleTextFormatter.setPointText(this.referencePointText, viewModelReferencePointGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            FifoBundleTextFormatter.setLabelText(this.storeTypeText, viewModelStoreType2GetM);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            FifoBundleTextFormatter.setTimeText(this.timeText, viewModelTotalTimeGetM1);
        }
    }


    @Override
    public void setViewModel( OrderBundleViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Marks the view model as replaced so every field is reread and re-registered on the
            // next pass.
            mDirtyFlags |= 0x10L;
        }
        // 60 is the variable id that setVariable routes to setViewModel.
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (60 == variableId) {
            setViewModel((OrderBundleViewModel) variable);
        }
        else {
            // Any other id is not a variable of this layout, reported by returning false.
            variableSet = false;
        }
        return variableSet;
    }

    private boolean onChangeReferencePoint(ObservableField<ReferencePoint> ViewModelObject, int fieldId) {
        // Only fieldId 0 marks the field dirty; other ids return false and leave the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Wired to the totalDistance field; sets bit 0x2.
     */
    private boolean onChangeAmount(ObservableField<Double> ViewModelTotalDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Wired to storeType2, setting bit 0x4.
     */
    private boolean onChangeName(ObservableField<String> ViewModelStoreType2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Wired to totalTime, setting bit 0x8.
     */
    private boolean onChangeQuantity(ObservableField<Integer> ViewModelTotalTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
}
