/*
 * Fills a scrolling price-difference tutorial from a PriceDifferenceTutorialData: a title text,
 * three included step-option layouts and one included image-example layout.
 * setPriceDifferenceTutorialData stores the data, raises 0x10, notifies id 111 and requests a
 * rebind. executeBindings takes and clears the flags under the lock, copies the data's title ids
 * and example into the host title and the included bindings, writes fixed step numbers only on a
 * full rebind, and then runs each included binding's own pass. The constructor, invalidateAll and
 * hasPendingBindings handle the four included bindings together with the host.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.genericModel.picking.PhotoTutorialExampleData;
import com.valvavan.rennenia.ui.genericModel.picking.PriceDifferenceTutorialData;
import com.valvavan.storekeeper.R;

public class PriceDifferenceTutorialBinding extends BasePriceDifferenceTutorialBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ScrollView scrollView;
    private final ConstraintLayout constraintLayout;
    /**
     * Dirty bits: 0x1, 0x2, 0x4 and 0x8 follow local fields 0 to 3, 0x10 marks the tutorial data
     * and 0x20 the full rebind raised by invalidateAll().
     */
    private long mDirtyFlags = -1L;

    static {
        // 7 slots: 0 is the ScrollView, 1 the ConstraintLayout holding the includes, 2 the title
        // text, and 3 to 6 the included layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The three option entries reuse one layout; the index array places them in slots 3, 4 and
        // 5 and the image example in slot 6.
        sIncludes.setIncludes(1,
                new String[] {"layout_price_difference_tutorial_option", "layout_price_difference_tutorial_option",
                        "layout_price_difference_tutorial_option", "layout_price_difference_image_example"},
                new int[] {3, 4, 5, 6},
                new int[] {R.layout.layout_price_difference_tutorial_option, R.layout.layout_price_difference_tutorial_option,
                        R.layout.layout_price_difference_tutorial_option, R.layout.layout_price_difference_image_example});
        sViewsWithIds = null;
    }

    public PriceDifferenceTutorialBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PriceDifferenceTutorialBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching cases 0 to 3 in onFieldChange().
        super(bindingComponent, root, 4
                , (PriceDifferenceImageExampleBinding) bindings[6]
                , (PriceDifferenceTutorialOptionBinding) bindings[3]
                , (PriceDifferenceTutorialOptionBinding) bindings[5]
                , (PriceDifferenceTutorialOptionBinding) bindings[4]
                , (TextView) bindings[2]
        );
        // Each included binding is registered as contained, so its rebind requests go through this
        // host.
        this.setContainedBinding(this.imageExampleLayout);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        this.setContainedBinding(this.optionLayoutOne);
        this.setContainedBinding(this.optionLayoutThree);
        this.setContainedBinding(this.optionLayoutTwo);
        this.textViewTitle.setTag(null);
        this.setRootTag(root);
        // Runs last, once every included binding is assigned, because invalidateAll() also resets each of
        // them.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0x0L) return true;
        }
        // Pending work in any of the four included bindings counts, checked after the host's own
        // flags.
        if(this.optionLayoutOne.hasPendingBindings()) {
            return true;
        }
        if(this.optionLayoutTwo.hasPendingBindings()) {
            return true;
        }
        if(this.optionLayoutThree.hasPendingBindings()) {
            return true;
        }
        if(this.imageExampleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone triggers both the data block, through the 0x30 mask, and the fixed step
            // numbers, so one call refreshes everything.
            this.mDirtyFlags = 0x20L;
        }
        this.optionLayoutOne.invalidateAll();
        this.optionLayoutTwo.invalidateAll();
        this.optionLayoutThree.invalidateAll();
        this.imageExampleLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 goes to onChangeOptionZeroModel (bit 0x1), case 1 to onChangeOptionModel with the
        // image-example type (0x2), case 2 to onChangeImageModel (0x4) and case 3 to
        // onChangeOptionThreeModel (0x8); each cast must match the type of that local field.
        switch (localFieldId) {
            case 0: {
                return this.onChangeOptionZeroModel((PriceDifferenceTutorialOptionBinding) object, fieldId);
            }
            case 1: {
                return this.onChangeOptionModel((PriceDifferenceImageExampleBinding) object, fieldId);
            }
            case 2: {
                return this.onChangeImageModel((PriceDifferenceTutorialOptionBinding) object, fieldId);
            }
            case 3: {
                return this.onChangeOptionThreeModel((PriceDifferenceTutorialOptionBinding) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeOptionModel(PriceDifferenceImageExampleBinding object, int fieldId) {
        // Only field id 0, the all-properties id, sets the bit and returns true; other property
        // ids leave the flags alone and return false.
        if(fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeImageModel(PriceDifferenceTutorialOptionBinding object, int fieldId) {
        if(fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOptionThreeModel(PriceDifferenceTutorialOptionBinding object, int fieldId) {
        if(fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOptionZeroModel(PriceDifferenceTutorialOptionBinding object, int fieldId) {
        if(fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {

        boolean hasConsumed = false;

        // 111 is the only id handled, the same id the setter notifies.
        if(variableId == 111) {
            this.setPriceDifferenceTutorialData((PriceDifferenceTutorialData) object);
            hasConsumed = true;
        }
        return hasConsumed;
    }

    @Override
    public void setPriceDifferenceTutorialData(PriceDifferenceTutorialData object) {
        // Assigned before the dirty bit is raised, so the next executeBindings() reads the new object.
        this.priceDifferenceTutorialData = object;
        synchronized(this) {
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Title ids default to 0 and the example to null, which is what the views receive when the
        // data is null.
        int title = 0;
        int imageOne = 0;
        int imageTwo = 0;
        int imageZero = 0;
        PriceDifferenceTutorialData priceDifferenceTutorialData = this.priceDifferenceTutorialData;
        PhotoTutorialExampleData tutorialExample = null;
        // 0x30 joins the data bit 0x10 and the full-rebind bit 0x20, so changes in the included
        // bindings alone skip the reads: flags of 0x4 give 0x4 & 0x30 = 0, while 0x10 gives 0x10.
        if((dirtyFlags & 0x30L) != 0) {


            if(priceDifferenceTutorialData != null) {
                title = priceDifferenceTutorialData.getTitleMessage();
                imageOne = priceDifferenceTutorialData.getTitleThirdStep();
                imageTwo = priceDifferenceTutorialData.getTitleSecondStep();
                tutorialExample = priceDifferenceTutorialData.getExampleData();
                imageZero = priceDifferenceTutorialData.getTitleFirstStep();
            }
        }
        // batch finished
        if((dirtyFlags & 0x30L) != 0) {

            this.imageExampleLayout.setExampleData(tutorialExample);
            // Each title goes to the option for its step: getTitleFirstStep to optionLayoutOne
            // through imageZero, getTitleSecondStep to optionLayoutTwo through imageTwo, and
            // getTitleThirdStep to optionLayoutThree through imageOne.
            this.optionLayoutOne.setTitle(imageZero);
            this.optionLayoutThree.setTitle(imageOne);
            this.optionLayoutTwo.setTitle(imageTwo);
            // This int overload of setText takes a string resource id, so getTitleMessage must
            // return one.
            this.textViewTitle.setText(title);
        }
        // Step numbers are constants, so they are written only on a full rebind; flags of 0x10
        // alone, from a new data object, skip this block.
        if((dirtyFlags & 0x20L) != 0) {

            this.optionLayoutOne.setStepNumber(1);


            this.optionLayoutThree.setStepNumber(3);


            this.optionLayoutTwo.setStepNumber(2);
        }
        // The included bindings run last, after the host has handed them their new values, so they
        // render in this pass.
        ViewDataBinding.executeBindingsOn(this.optionLayoutOne);
        ViewDataBinding.executeBindingsOn(this.optionLayoutTwo);
        ViewDataBinding.executeBindingsOn(this.optionLayoutThree);
        ViewDataBinding.executeBindingsOn(this.imageExampleLayout);
    }
}
