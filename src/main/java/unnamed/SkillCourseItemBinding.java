/*
 * Concrete data binding for a skill course list item: setSkillCourse, also reached through
 * variable id 53, stores the model and raises dirty bit 0x1, and invalidateAll raises 0x2.
 * executeBindings takes and clears the flags under the lock, then pushes the model's status,
 * completion, score, description and name into the views through the SkillViewBindings helpers and
 * TextViewBindingAdapter. No extra view ids are registered, so every slot of the mapped array
 * comes from the layout's own bound views.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.models.SkillCourseModel;

public class SkillCourseItemBinding extends SkillCourseBindingBase {

    // Includes
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // Views
    @NonNull
    private final ConstraintLayout mboundView0;

    @NonNull
    private final LinearLayout lightningLayout;

    // Dirty flag
    private long mDirtyFlags = -1L;

    public SkillCourseItemBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // 6 is the size of the mapped array; slots 0 to 5 are each read by index in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SkillCourseItemBinding(
            DataBindingComponent bindingComponent,
            View view,
            Object[] bindingComponentFields
    ) {
        // The base class keeps the course button, check icon, description and name views; the root
        // and the lightning row are held in this class's fields.
        super(
                bindingComponent,
                view,
                0,
                (TextView) bindingComponentFields[4],
                (ImageView) bindingComponentFields[1],
                (TextView) bindingComponentFields[3],
                (TextView) bindingComponentFields[2]
        );

        this.buttonCourse.setTag(null);
        this.iconCheck.setTag(null);

        this.mboundView0 = (ConstraintLayout) bindingComponentFields[0];
        this.mboundView0.setTag(null);

        this.lightningLayout = (LinearLayout) bindingComponentFields[5];
        this.lightningLayout.setTag(null);

        this.description.setTag(null);
        this.textName.setTag(null);

        setRootTag(view);
        // Ending with invalidateAll sets flag 0x2, so the first executeBindings writes every view
        // even with no course set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x2, which the 0x03 mask in executeBindings treats the
            // same as a model change.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 53 is the id setSkillCourse reports through notifyPropertyChanged; any other id returns
        // false so the caller sees it was not consumed.
        if (53 == variableId) {
            setSkillCourse((SkillCourseModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSkillCourse(@Nullable SkillCourseModel model) {
        this.skillCourse = model;
        synchronized (this) {
            // ORing keeps a pending full-refresh bit instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long localDirtyFlags;
        int score = 0;

        String localDescription = null;
        String localName = null;
        String localStatus = null;

        boolean isCompleted = false;

        synchronized (this) {
            localDirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setSkillCourse call during this pass raises a fresh
            // bit for the next pass.
            mDirtyFlags = 0;
        }

        SkillCourseModel model = this.skillCourse;

        // With a null model the views are still written, with defaults: null texts, score 0 and
        // not completed.
        if (((localDirtyFlags & 0x03L) != 0) && model != null) {
            localDescription = model.getDescription();
            localName = model.getName();
            localStatus = model.getStatus();
            score = model.getScore();
            isCompleted = model.isCompleted();
        }

        if ((localDirtyFlags & 0x03L) != 0) {
            // Views are written only when bit 0x1 or 0x2 was set, e.g. flags 0x2 from
            // invalidateAll pass the 0x03 test, while a pass with no bits skips every write.
            SkillViewBindings.setCourseButtonState(this.buttonCourse, localStatus);
            SkillViewBindings.setCheckState(this.iconCheck, isCompleted);
            SkillViewBindings.setLightningRating(this.lightningLayout, score);
            TextViewBindingAdapter.setText(this.description, localDescription);
            TextViewBindingAdapter.setText(this.textName, localName);
        }
    }
}
