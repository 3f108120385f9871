/*
 * Data-binding implementation that shows a SkillCourse's name in a title TextView inside a
 * LinearLayout. Setting the course or invalidating sets a dirty bit and requests a rebind.
 * executeBindings then reads the name and sets the text. No observable fields are tracked, so
 * later changes inside the SkillCourse object do not rebind the view.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.network.models.skills.SkillCourse;
import com.valvavan.rennenia.ui.views.VectorCompatTextView;
import com.valvavan.storekeeper.R;

public class SkillCourseBinding extends ItemCourseRecommendedBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and slot 1 the title, which is found through its binding tag rather
        // than this table. Slots 2 and 3 are the divider line and the go-courses text.
        sViewsWithIds.put(R.id.view_line, 2);
        sViewsWithIds.put(R.id.textView_go_courses, 3);
    }

    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public SkillCourseBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }

    private SkillCourseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (VectorCompatTextView) bindings[3]
                , (View) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags on the root and the title are cleared once their views are mapped.
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full invalidation; bit 0x1, set in setSkillCourse, marks a new
            // course.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 9 matches the id announced in setSkillCourse; other ids are not handled.
        if (9 == variableId) {
            setSkillCourse((SkillCourse) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSkillCourse(SkillCourse SkillCourse) {
        this.skillCourse = SkillCourse;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared together under the lock, so a course set during binding
            // triggers another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String skillCourseName = null;
        SkillCourse skillCourse = this.skillCourse;

        // Either bit (mask 0x3) causes a rebind. With a null course the name stays null and the
        // title is set to null text.
        if ((dirtyFlags & 0x3L) != 0) {

            if (skillCourse != null) {
                // read SkillCourse.getName()
                skillCourseName = skillCourse.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(titleText, skillCourseName);
        }
    }
}
