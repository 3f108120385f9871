/*
 * Binds one skill row: a SkillModel given through setSkill or variable id 53 fills an icon check
 * state, a crown rating, an image with a placeholder and a name label. setSkill sets dirty bit 0x1
 * and invalidateAll sets bit 0x2. executeBindings copies and clears the flags under the lock,
 * reads each skill property once, and pushes the values to the views through the
 * SkillViewBindings, ImageBindings and TextViewBindingAdapter helpers. Views at slots 1 to 4
 * receive values, while slots 5 and 6 are only looked up by id.
 */
package unnamed;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.models.SkillModel;
import com.valvavan.storekeeper.R;

public class SkillItemBindingImpl extends SkillItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 and 6 are found by id alone and passed to the parent without getting bound
        // values.
        sViewsWithIds.put(R.id.textView_grade, 5);
        sViewsWithIds.put(R.id.button_arrow, 6);
    }

    private final ConstraintLayout rootLayout;

    public SkillItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SkillItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[6]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[4]
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
        );
        // Clears the binding tags on the four views that receive values, after mapBindings has
        // used those tags to find each view.
        this.iconView.setTag(null);
        this.contentLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.arrowView.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (53 == variableId) {
            setSkill((SkillModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSkill(SkillModel skill) {
        this.skill = skill;
        synchronized (this) {
            // Bit 0x1 records a new skill. executeBindings tests mask 0x3, so either this bit or
            // the full-invalidation bit 0x2 refreshes all four views.
            mDirtyFlags |= 0x1l;
        }
        // Tells observers that property id 53, the same id setVariable accepts, has a new value.
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives during the view
        // updates sets a fresh bit and triggers another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int skillMaxLevel = 0;
        int skillLevel = 0;
        boolean skillLevelMaxLevel = false;
        java.lang.String skillStatus = null;
        java.lang.String skillImage = null;
        java.lang.String skillLabel = null;
        com.valvavan.rennenia.models.SkillModel skill = this.skill;

        if ((dirtyFlags & 0x3l) != 0) {

                // With a null skill, the strings stay null and both levels stay 0, so the
                // max-level test below comes out true (0 == 0).
                if (skill != null) {
                    // read skill.maxLevel
                    skillMaxLevel = skill.getMaxLevel();
                    // read skill.level
                    skillLevel = skill.getLevel();
                    // read skill.label
                    skillLabel = skill.getLabel();
                    // read skill.image
                    skillImage = skill.getImage();
                    // read skill.status
                    skillStatus = skill.getStatus();
                }


                // read skill.maxLevel == skill.level
                skillLevelMaxLevel = (skillMaxLevel) == (skillLevel);
        }
        if ((dirtyFlags & 0x3l) != 0) {

            // The check state is true only when level equals max level; for example, level 5 of 5
            // gives true and level 3 of 5 gives false.
            SkillViewBindings.setCheckState(this.iconView, skillLevelMaxLevel);
            SkillViewBindings.setCrownRating(this.contentLayout, skillLevel, skillMaxLevel, skillStatus);
            // Loads the skill image into arrowView and passes the ic_placeholder_skill drawable,
            // resolved from that view's own context, as the placeholder argument.
            ImageBindings.loadImageFull(this.arrowView, skillImage, AppCompatResources.getDrawable(this.arrowView.getContext(), R.drawable.ic_placeholder_skill), null, null, false);
            TextViewBindingAdapter.setText(this.nameText, skillLabel);
        }
    }
}
