/*
 * Binds a skills screen of twelve mapped views, with view_toolbar at slot 1 and
 * view_skill_tutorial at slot 2 included from the root. Two local fields are observed: field 0 is
 * the tutorial binding and field 1 is the toolbar binding. Their changes set dirty bits 0x1 and
 * 0x2 respectively, and invalidateAll sets 0x4. executeBindings has no expressions of its own, so
 * it only clears the flags and runs both includes. Pending checks and invalidation are passed on
 * to both includes.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.rennenia.ui.views.VectorCompatTextView;
import com.valvavan.storekeeper.R;

public class SkillsBinding extends ActivitySkillsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Twelve slots. The root in slot 0 includes the toolbar at slot 1 and the tutorial at slot
        // 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"view_toolbar", "view_skill_tutorial"}, new int[]{1, 2}, new int[]{R.layout.view_toolbar, R.layout.view_skill_tutorial});
        // Maps the remaining view ids to slots 3 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView_description, 3);
        sViewsWithIds.put(R.id.textView_title_courses, 4);
        sViewsWithIds.put(R.id.recyclerView_recommended_courses, 5);
        sViewsWithIds.put(R.id.textView_title, 6);
        sViewsWithIds.put(R.id.button_resume, 7);
        sViewsWithIds.put(R.id.list_skills, 8);
        sViewsWithIds.put(R.id.button_retry, 9);
        sViewsWithIds.put(R.id.textView_no_skills, 10);
        sViewsWithIds.put(R.id.container, 11);
    }

    private final RelativeLayout mRoot;
    /**
     * -1 sets every bit, so pending work is reported until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public SkillsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private boolean onChangeToolbarBinding(ViewToolbarBinding ViewToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // The toolbar is local field 1, so its change sets bit 1 << 1, which is 0x2. Only
                // fieldId 0 counts.
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTutorialBinding(ViewSkillTutorialBinding TutorialBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // The tutorial is local field 0, giving bit 1 << 0, which is 0x1.
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are checked in turn after this binding's own flags, and the first pending
        // one returns true.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        if (viewTutorial.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4, the bit above both include bits, replacing them. Both includes are then
            // invalidated so their own bindings run again.
            mDirtyFlags = 4;
        }
        layoutToolbar.invalidateAll();
        viewTutorial.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTutorialBinding((ViewSkillTutorialBinding) object, fieldId);
            case 1:
                return onChangeToolbarBinding((ViewToolbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read, since nothing here depends on them; only
            // the includes' bindings then run.
            mDirtyFlags = 0;
        }

        ViewDataBinding.executeBindingsOn(layoutToolbar);
        ViewDataBinding.executeBindingsOn(viewTutorial);
    }

    private SkillsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 tells the base class how many local fields are observed, matching the two cases in
        // onFieldChange.
        super(bindingComponent, root, 2
                , (VectorCompatTextView) bindings[7]
                , (Button) bindings[9]
                , (FrameLayout) bindings[11]
                , (ViewToolbarBinding) bindings[1]
                , (RecyclerView) bindings[8]
                , (RecyclerView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[10]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (ViewSkillTutorialBinding) bindings[2]
        );
        // Both includes are registered as contained before invalidateAll runs, and invalidateAll
        // calls into each of them.
        setContainedBinding(layoutToolbar);
        mRoot = (RelativeLayout) bindings[0];
        mRoot.setTag(null);
        setContainedBinding(viewTutorial);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ignores the variable and returns true for every id.
        return true;
    }

}
