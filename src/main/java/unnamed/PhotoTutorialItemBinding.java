/*
 * Concrete data binding for a photo tutorial example row that shows two images with decorators and
 * optional labels under a title. setModel, or setVariable with id 22, stores a
 * PhotoTutorialExampleData and raises dirty bit 0x1, while K sets bit 0x2 for a full refresh. w
 * takes and clears the flags under the lock, reads every model value once, turns the numeric
 * labels into strings, and writes all views whenever either low bit was set. Bits 0x4 to 0x20
 * exist only in w's local copy to record which labels are present.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.rennenia.ui.genericModel.picking.PhotoTutorialExampleData;
import com.valvavan.storekeeper.R;

public class PhotoTutorialItemBinding extends PriceDifferenceTutorialOptionModel {

    // Includes
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Views
    @NonNull
    private final ConstraintLayout mboundView0;

    @NonNull
    private final ImageView mboundView2;

    @NonNull
    private final ImageView mboundView4;

    // Dirty flag
    private long mDirtyFlags = -1L;

    static {
        // The image container has no binding expression of its own, so it is registered by id and
        // lands in slot 8 of the mapped array.
        sViewsWithIds.put(R.id.container_image, 8);
    }

    public PhotoTutorialItemBinding(
            @NonNull BindingComponent bindingComponent,
            @NonNull View view
    ) {
        // 9 is the size of the mapped array, slots 0 to 8, each read by index in the private
        // constructor.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private PhotoTutorialItemBinding(
            BindingComponent bindingComponent,
            View view,
            Object[] bindingComponentFields
    ) {
        // The base class receives the container, the two main images and the three text views; the
        // root and the two decorator images are held in this class's own fields.
        super(
                bindingComponent,
                view,
                0,
                (LinearLayout) bindingComponentFields[8],
                (ImageView) bindingComponentFields[2],
                (ImageView) bindingComponentFields[4],
                (TextView) bindingComponentFields[6],
                (TextView) bindingComponentFields[7],
                (TextView) bindingComponentFields[1]
        );

        this.containerImage.setTag(null);
        this.leftImage.setTag(null);

        this.mboundView0 = (ConstraintLayout) bindingComponentFields[0];
        this.mboundView0.setTag(null);

        this.mboundView2 = (ImageView) bindingComponentFields[3];
        this.mboundView2.setTag(null);

        this.mboundView4 = (ImageView) bindingComponentFields[5];
        this.mboundView4.setTag(null);

        this.tvLeft.setTag(null);
        this.tvRight.setTag(null);
        this.tvDescription.setTag(null);

        setRootTag(view);
        // Calling K last leaves the dirty flags at 0x2, so the next w pass writes every view even
        // before any model is set.
        K();
    }

    @Override
    public boolean I() {
        // Reading under the same lock that K, setModel and w use for their writes.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void K() {
        synchronized (this) {
            // 0x2 replaces any pending bits and falls inside the 0x03 mask that w tests, so a full
            // refresh redraws the same views a model change does.
            mDirtyFlags = 0x2L;
        }
        V();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 22 is the model's variable id, the same one setModel reports through
        // notifyPropertyChanged; any other id is declined by returning false.
        if (22 == variableId) {
            setModel((PhotoTutorialExampleData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable PhotoTutorialExampleData model) {
        // The field is written before the flag is raised, so a w pass triggered by that flag reads
        // the new model.
        this.model = model;
        synchronized (this) {
            // ORing keeps a pending 0x2 refresh bit instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.V();
    }

    @Override
    protected void w() {
        long localDirtyFlags;

        String localLabelEnd = null;
        String localLabelStart = null;

        int localImageDecoratorStart = 0;
        int localImageDecoratorEnd = 0;
        int localImageStart = 0;
        int localImageEnd = 0;
        int localDescription = 0;

        Integer localLabelStartNumerical = null;
        Integer localLabelEndNumerical = null;

        synchronized (this) {
            // Snapshotting and clearing under the lock means a setModel call during this pass
            // raises a fresh bit for a later pass instead of being lost.
            localDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x00;
        }

        PhotoTutorialExampleData model = this.model;

        boolean labelStartExists;
        boolean labelEndExists;

        if ((localDirtyFlags & 0x03L) != 0) {
            // With a null model every value stays at its default, ints at 0 and both labels null,
            // so both labels count as absent.
            if (model != null) {
                localImageDecoratorEnd = model.getRightImageDecorator();
                localLabelStartNumerical = model.getLeftImageLabel();
                localImageEnd = model.getRightImage();
                localDescription = model.getTitle();
                localImageStart = model.getLeftImage();
                localLabelEndNumerical = model.getRightImageLabel();
                localImageDecoratorStart = model.getLeftImageDecorator();
            }

            labelStartExists = (localLabelStartNumerical != null);
            labelEndExists = (localLabelEndNumerical != null);

            // Bit 0x20 or 0x10 records whether the start label exists, and 0x8 or 0x4 the end
            // label; the string lookups below run only for 0x20 and 0x8.
            if ((localDirtyFlags & 0x03L) != 0) {
                if (labelStartExists) {
                    localDirtyFlags |= 0x20L;
                } else {
                    localDirtyFlags |= 0x10L;
                }
            }

            if ((localDirtyFlags & 0x03L) != 0) {
                if (labelEndExists) {
                    localDirtyFlags |= 0x8L;
                } else {
                    localDirtyFlags |= 0x4L;
                }
            }
        } else {
            labelStartExists = false;
            labelEndExists = false;
        }

        if ((localDirtyFlags & 0x20L) != 0) {
            // Bit 0x20 is set only when the start label is non-null, so the unboxed int is the
            // model's own value, used as a string resource id with getString on the context from
            // c().
            int local = ViewDataBinding.safeUnbox(localLabelStartNumerical);
            localLabelStart = c().getContext().getString(local);
        }

        if ((localDirtyFlags & 0x8L) != 0) {
            int local = ViewDataBinding.safeUnbox(localLabelEndNumerical);
            localLabelEnd = c().getContext().getString(local);
        }

        // Absent labels are forced back to null so their text views are cleared instead of keeping
        // old text; outside a refresh both stay null and no view is written.
        if ((localDirtyFlags & 0x03L) != 0) {
            if (!labelEndExists) {
                localLabelEnd = null;
            }
            if (!labelStartExists) {
                localLabelStart = null;
            }
        } else {
            localLabelStart = null;
            localLabelEnd = null;
        }

        if ((localDirtyFlags & 0x03L) != 0) {
            // Every view is written together whenever bit 0x1 or 0x2 was set; with a null model
            // each image gets resource 0.
            ImageBindings.setImageResourceTinted(this.leftImage, localImageStart, 0);
            ImageBindings.setImageResourceTinted(this.rightImage, localImageEnd, 0);
            ImageBindings.loadImage(this.mboundView2, null, 0, localImageDecoratorStart);
            ImageBindings.loadImage(this.mboundView4, null, 0, localImageDecoratorEnd);

            TextViewBindingAdapter.setText(this.tvLeft, localLabelStart);
            // The visibility helper receives the same existence flag that chose the text, so a
            // label's text and visibility are decided by one value.
            ViewBinding.setVisibleIf(this.tvLeft, labelStartExists);

            TextViewBindingAdapter.setText(this.tvRight, localLabelEnd);
            ViewBinding.setVisibleIf(this.tvRight, labelEndExists);

            // The title is a resource id, so this uses the int overload of setText.
            this.tvDescription.setText(localDescription);
        }
    }
}
