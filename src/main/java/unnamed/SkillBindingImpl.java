/*
 * Data binding for a skill row. setSkill stores a Skill, sets 0x1 and requests a rebind.
 * executeBindings() copies the flags and the skill under the lock and pushes the skill's level,
 * max level, label, image and status into two icons, a container and two text views through
 * SkillViewBindings helpers. No LiveData or observable fields are watched, so only setSkill and
 * invalidateAll() create pending work.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.network.models.skills.Skill;

public class SkillBindingImpl extends SkillBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * With sViewsWithIds null, all six array slots are filled from view tags rather than ids.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private long dirtyFlags;

    private final ConstraintLayout rootLayout;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind and 0x1 marks a new skill. The mask 0x3 in executeBindings() reacts to
            // either bit.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // 53 must match the id passed to notifyPropertyChanged() in setSkill. Any other id returns false.
        if (53 == variableId) {
            setSkill((Skill) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSkill(Skill skill) {
        this.skill = skill;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object,
            final int fieldId) {
        // No fields are observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String skillImage = null;
        boolean stateIsMax = false;
        int skillLevel = 0;
        Skill skill = null;
        String skillLabel = null;
        String skillStatus = null;
        int skillMaxLevel = 0;
        // The flags and the skill are read together under the lock, so one pass sees a matching
        // pair even if setSkill runs on another thread.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
            skill = this.skill;
        }
        // Example: max level 5 and level 5 give stateIsMax true, and level 3 of 5 gives false.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null skill leaves both levels at 0, so stateIsMax comes out true while the image,
            // label and status stay null.
            if (skill != null) {
                // read skill.getMaxLevel()
                skillMaxLevel = skill.getMaxLevel();
                // read skill.getLevel()
                skillLevel = skill.getLevel();
                // read skill.getLabel()
                skillLabel = skill.getLabel();
                // read skill.getImage()
                skillImage = skill.getImage();
                // read skill.getStatus()
                skillStatus = skill.getStatus();
            }

            // read skill.getMaxLevel() == skill.getLevel()
            stateIsMax = skillMaxLevel == skillLevel;
        }
        // The status string goes to the image, the crown rating and both color calls, but not to
        // the check state or the label text.
        if ((dirtyFlags & 0x3L) != 0) {
            SkillViewBindings.setCheckState(this.leftIcon, stateIsMax);
            SkillViewBindings.loadImage(this.rightIcon, skillImage, skillStatus);
            SkillViewBindings
                    .setCrownRating(this.container, skillLevel, skillMaxLevel, skillStatus);
            // titleText gets no text from this binding, only the placeholder color for the status.
            SkillViewBindings.setPlaceholderColor(this.titleText, skillStatus);
            TextViewBindingAdapter.setText(this.descriptionText, skillLabel);
            SkillViewBindings.setPlaceholderColor(this.descriptionText, skillStatus);
        }
    }

    public SkillBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SkillBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // 0 local fields matches onFieldChange, which handles none, and the slots are cast in the
        // order the superclass constructor declares its views.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[1],
                (LinearLayout) bindings[5], (TextView) bindings[4],
                (TextView) bindings[3]);
        // -1 sets every bit until invalidateAll() narrows it to 0x2.
        this.dirtyFlags = -1L;
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.container.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is set, so the first rebind sees all views ready.
        invalidateAll();
    }
}
