/*
 * Binds a DetailSkillModel to a skill row: label and description as text, and its image URL loaded
 * into the icon with a skill placeholder. setModel stores the model, raises bit 0x1, notifies
 * property 53 and requests a rebind; executeBindings takes and clears the bits under the lock and,
 * when 0x1 or 0x2 is set, updates all three views. The constructor maps four slots and ends with
 * invalidateAll, so a first pass always runs.
 */
package unnamed;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.models.DetailSkillModel;
import com.valvavan.storekeeper.R;

public class BaseSkillItemBindingImpl extends BaseSkillItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout constraintLayout;
    /**
     * Dirty bits: 0x1 marks the model and 0x2 the full rebind raised by invalidateAll().
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Null because each view here is reached through a binding tag, none by id.
        sViewsWithIds = null;
    }

    public BaseSkillItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BaseSkillItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed local fields, so onFieldChange() never reports a change.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        // The root is kept here since the base constructor receives only the three child views.
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.textViewDescription.setTag(null);
        this.imageViewIcon.setTag(null);
        this.textViewLabel.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0x0L) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending 0x1 instead of ORing it; the 0x3 mask in executeBindings
            // makes either bit trigger the same full update.
            this.mDirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {

        boolean hasConsumed = false;

        // 53 is the model variable; any other id is not consumed.
        if(variableId == 53) {
            this.setModel((DetailSkillModel) object);
            hasConsumed = true;
        }
        return hasConsumed;
    }

    @Override
    public void setModel(DetailSkillModel object) {
        this.model = object;
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.String iconUrl = null;
        java.lang.String description = null;
        java.lang.String label = null;
        DetailSkillModel model = this.model;

        if((dirtyFlags & 0x3L) != 0) {


            // A null model leaves iconUrl, description and label null, so both texts are set to
            // null and the image load receives a null URL.
            if(model != null) {
                iconUrl = model.getImage();
                description = model.getDescription();
                label = model.getLabel();
            }
        }
        // batch finished
        if((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDescription, description);
            // The placeholder is resolved again on each pass from the icon's context; the last
            // three arguments are always null, null and false.
            ImageBindings.loadImageFull(this.imageViewIcon, iconUrl, AppCompatResources.getDrawable(this.imageViewIcon.getContext(), R.drawable.ic_placeholder_skill), null, null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewLabel, label);
        }
    }
}
