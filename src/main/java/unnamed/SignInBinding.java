/*
 * Binds a sign-in layout that has no variables or observed data. It locates fourteen views, hands
 * thirteen of them to InputBoxBinding and keeps the root ScrollView. Dirty tracking is a single
 * bit, set by invalidateAll and cleared by executeBindings, which binds nothing else.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.views.ValvavanInputOutlineBox;
import com.valvavan.storekeeper.R;

public class SignInBinding extends InputBoxBinding {
    //==========================
    // Fields
    //==========================

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps thirteen view ids to slots 1 to 13 of the bindings array; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;


    //==========================
    // DataBinding methods
    //==========================

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_background, 1);
        sViewsWithIds.put(R.id.imageView_background, 2);
        sViewsWithIds.put(R.id.textView_title, 3);
        sViewsWithIds.put(R.id.textView_sub_title, 4);
        sViewsWithIds.put(R.id.container_country, 5);
        sViewsWithIds.put(R.id.imageView_country, 6);
        sViewsWithIds.put(R.id.textView_country_code, 7);
        sViewsWithIds.put(R.id.textInput_access, 8);
        sViewsWithIds.put(R.id.textView_change_method, 9);
        sViewsWithIds.put(R.id.guideline_biker, 10);
        sViewsWithIds.put(R.id.imageView_moto_biker, 11);
        sViewsWithIds.put(R.id.button_sign_in, 12);
        sViewsWithIds.put(R.id.textView_recover_account, 13);
    }

    private final ScrollView scrollRoot;

    public SignInBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // The 14 slots are the root plus the thirteen mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag, so hasPendingBindings stays true from here until
            // executeBindings clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 local fields, so no LiveData or observable fields are
        // registered.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The layout has no binding expressions, so clearing the flags is the whole bind.
            this.mDirtyFlags = 0;
        }
    }

    /**
     * The -1 starting value is replaced by invalidateAll, which the constructor calls.
     */
    private long mDirtyFlags = -1L;

    private SignInBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index follows sViewsWithIds, and the argument order must match
        // InputBoxBinding's constructor parameters.
        super(bindingComponent, root, 0
                , (Button) bindings[12]
                , (LinearLayout) bindings[5]
                , (Guideline) bindings[1]
                , (Guideline) bindings[10]
                , (ImageView) bindings[2]
                , (ImageView) bindings[6]
                , (ImageView) bindings[11]
                , (ValvavanInputOutlineBox) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
                , (TextView) bindings[13]
                , (TextView) bindings[4]
                , (TextView) bindings[3]);
        this.scrollRoot = (ScrollView) bindings[0];
        // Clears the layout tag that mapBindings used to find the root view.
        this.scrollRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
