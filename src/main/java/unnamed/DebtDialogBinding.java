/*
 * Data-binding class for a dialog layout that declares no binding variables. A static table maps
 * 21 view ids to slots 1 to 21 of the array that mapBindings fills, with slot 0 as the root. The
 * private constructor casts those slots, passes them to the superclass and then marks the binding
 * dirty. Since nothing is bound, executeBindings only clears the dirty flags, and setVariable and
 * onFieldChange just return constants.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.views.home.NavigateButton;
import com.valvavan.storekeeper.R;

public class DebtDialogBinding extends OrderActionsBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero while a rebind is pending. It starts at -1 in the constructor, is set to 1 by
     * invalidateAll and goes back to 0 in executeBindings.
     */
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;

    /**
     * The layout has no observable fields, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.container, 1);
        sparseIntArray.put(R.id.guideline_text_start_icons, 2);
        sparseIntArray.put(R.id.guideline_text_start, 3);
        sparseIntArray.put(R.id.guideline_text_end, 4);
        sparseIntArray.put(R.id.Layout_title, 5);
        sparseIntArray.put(R.id.imageView_head_debt, 6);
        sparseIntArray.put(R.id.textView_title, 7);
        sparseIntArray.put(R.id.imageButton_close_dialog, 8);
        sparseIntArray.put(R.id.view_separator, 9);
        sparseIntArray.put(R.id.imageView_direction, 10);
        sparseIntArray.put(R.id.textView_direction_title, 11);
        sparseIntArray.put(R.id.textView_direction, 12);
        sparseIntArray.put(R.id.textView_distance, 13);
        sparseIntArray.put(R.id.button_navigate, 14);
        sparseIntArray.put(R.id.imageView_attention, 15);
        sparseIntArray.put(R.id.textView_attention_title, 16);
        sparseIntArray.put(R.id.container_schedule, 17);
        sparseIntArray.put(R.id.textView_attention, 18);
        sparseIntArray.put(R.id.textView_tag_closed, 19);
        sparseIntArray.put(R.id.textView_report_error_title, 20);
        sparseIntArray.put(R.id.button_how_pay, 21);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Accepts any variable id and object, stores nothing and returns true.
     */
    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    public DebtDialogBinding(DataBindingComponent dataBindingComponent, View view) {
        // 22 is the slot count: slot 0 for the root plus slots 1 to 21 from sViewsWithIds. An id
        // added to that table needs a larger count here and a matching cast below.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 22, sIncludes, sViewsWithIds));
    }

    private DebtDialogBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Each cast must match the view type at its slot, e.g. slot 14 (button_navigate) as
        // NavigateButton and slot 21 (button_how_pay) as Button. A wrong pairing throws
        // ClassCastException during construction.
        super(dataBindingComponent, view, 0, (LinearLayout) objArr[5], (Button) objArr[21], (NavigateButton) objArr[14], (ConstraintLayout) objArr[1], (LinearLayout) objArr[17], (Guideline) objArr[4], (Guideline) objArr[3], (Guideline) objArr[2], (ImageButton) objArr[8], (ImageView) objArr[15], (ImageView) objArr[10], (ImageView) objArr[6], (TextView) objArr[18], (TextView) objArr[16], (TextView) objArr[12], (TextView) objArr[11], (TextView) objArr[20], (TextView) objArr[19], (TextView) objArr[7], (TextView) objArr[13], (View) objArr[9]);
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        // Clears the root's tag, then setRootTag stores this binding on the view so the binding
        // can later be looked up from the root view.
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
