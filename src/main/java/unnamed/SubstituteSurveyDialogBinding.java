/*
 * Concrete binding for the substitute survey dialog. The public constructor has mapBindings fill a
 * six-slot array using idsMap. The private one passes slots 1 to 5 to ActionsBindingBase and keeps
 * slot 0 as the root ConstraintLayout. dirtyFlags is read and written only under the object lock.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding for the substitute survey dialog with no variables to bind. onFieldChange reports no field changes,
 * and executeBindings only clears the dirty flags.
 */
public class SubstituteSurveyDialogBinding extends ActionsBindingBase {
    /**
     * Null because the layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps each view id to its slot in the array mapBindings returns; the private constructor
     * reads slots 1 to 5 by these numbers, for example the positive button at slot 5.
     */
    private static final SparseIntArray idsMap;
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;

    static {
        includes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        idsMap = sparseIntArray;
        sparseIntArray.put(R.id.view_substitute_survey_dialog_divider, 1);
        sparseIntArray.put(R.id.textView_substitute_survey_dialog_title, 2);
        sparseIntArray.put(R.id.radioGroup_substitute_survey_dialog_reasons, 3);
        sparseIntArray.put(R.id.button_substitute_survey_dialog_negative, 4);
        sparseIntArray.put(R.id.button_substitute_survey_dialog_positive, 5);
    }

    public SubstituteSurveyDialogBinding(DataBindingComponent bindingComponent, View view) {
        // 6 is the array size: one slot for the root plus the five ids in idsMap.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, includes, idsMap));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    private SubstituteSurveyDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (Button) bindings[4], (Button) bindings[5], (RadioGroup) bindings[3], (TextView) bindings[2], (View) bindings[1]);
        // All bits are set, then invalidateAll() resets them to 1, so one pass still runs.
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        // Clears the tag mapBindings used to find the root layout.
        constraintLayout.setTag(null);
        // Tags the root view with this binding so it can be looked up from the view.
        setRootTag(view);
        invalidateAll();
    }
}
