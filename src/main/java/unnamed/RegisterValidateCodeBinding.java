/*
 * Binds a code-validation registration screen of fourteen mapped views, including an included
 * toolbar binding at slot 2 and a title text view at slot 1. Bit 0x1 of the dirty flags marks a
 * toolbar change, and bit 0x2 marks a full invalidation. On a full invalidation, executeBindings
 * loads a title string resource and applies it to the title through RegistryStatusBindings.
 * Pending checks, invalidation, the lifecycle owner and binding execution are all passed on to the
 * toolbar binding.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.views.PinView;
import com.valvavan.rennenia.ui.views.TermsAndConditionsView;
import com.valvavan.storekeeper.R;

public class RegisterValidateCodeBinding extends ValidateCodeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Fourteen slots. The root in slot 0 includes view_toolbar, whose binding goes into slot
        // 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"view_toolbar"}, new int[]{2}, new int[]{R.layout.view_toolbar});
        // Maps each remaining view id to its slot in the bindings array, covering slots 3 to 13.
        // Slot 0 is the root, and slot 2 comes from the include table above.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView_icon, 3);
        sViewsWithIds.put(R.id.textView_number_phone, 4);
        sViewsWithIds.put(R.id.pinView_confirmation_code, 5);
        sViewsWithIds.put(R.id.view_terms_conditions, 6);
        sViewsWithIds.put(R.id.container_receive_notifications, 7);
        sViewsWithIds.put(R.id.textView_receive_notifications, 8);
        sViewsWithIds.put(R.id.checkBox_receive_notifications, 9);
        sViewsWithIds.put(R.id.linearLayout_container_buttons, 10);
        sViewsWithIds.put(R.id.button_option, 11);
        sViewsWithIds.put(R.id.button_verify_code, 12);
        sViewsWithIds.put(R.id.container, 13);
    }

    private final RelativeLayout mRoot;
    /**
     * -1 sets every bit, so hasPendingBindings returns true until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public RegisterValidateCodeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }


    /**
     * Only fieldId 0 sets bit 0x1 and reports a change; any other field id is ignored.
     */
    private boolean onChangeToolbarBinding(ViewToolbarBinding ViewToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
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
        // Even when this binding's own flags are clear, a pending toolbar binding makes this
        // binding report pending work.
        if (mInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so bit 0x2 replaces any earlier bits before the toolbar is
            // also invalidated.
            mDirtyFlags = 2;
        }
        mInclude.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar include, the single observed field announced by the 1
        // passed to the superclass constructor.
        switch (localFieldId) {
            case 0:
                return onChangeToolbarBinding((ViewToolbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same lifecycle owner as this binding.
        mInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so changes arriving while the body runs
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String titleString1 = null;
        // Only bit 0x2 loads the title. With just bit 0x1 set, both checks skip, so the title text
        // is left as it was rather than being set to null.
        if ((dirtyFlags & 0x2L) != 0) {
            titleString1 = mTitle.getResources().getString(R.string.register_title_validate_code);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            RegistryStatusBindings.setTitleText(this.mTitle, titleString1);
        }
        // The toolbar's pending bindings run after this binding's own.
        ViewDataBinding.executeBindingsOn(mInclude);
    }

    private RegisterValidateCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (Button) bindings[11]
                , (Button) bindings[12]
                , (CheckBox) bindings[9]
                , (FrameLayout) bindings[13]
                , (ConstraintLayout) bindings[7]
                , (ImageView) bindings[3]
                , (ViewToolbarBinding) bindings[2]
                , (LinearLayout) bindings[10]
                , (PinView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[1]
                , (TermsAndConditionsView) bindings[6]
        );
        // Runs after the superclass constructor has assigned mInclude, and registers it as a
        // binding contained in this one.
        setContainedBinding(mInclude);
        mRoot = (RelativeLayout) bindings[0];
        mRoot.setTag(null);
        mTitle.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x2, so the first executeBindings loads the title.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
