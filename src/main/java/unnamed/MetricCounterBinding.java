/*
 * Binds a MetricCounterModelView to a counter layout made of a progress bar and three text views.
 * setModel stores the model and marks it dirty. executeBindings later reads and clears the dirty
 * flags under the lock and, if either the model bit or the invalidate bit was set, pushes the
 * model through the PerfomanceBinding adapters and sets the label text. Views are found by their
 * binding tags, because no id map is given.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rennenia.perfomance.bindings.PerfomanceBinding;
import com.rennenia.perfomance.genericModels.MetricCounterModelView;

public class MetricCounterBinding extends MetricCounterBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    private final ConstraintLayout mRoot;

    /**
     * A view with no public field in the base class, kept here so that executeBindings can bind
     * it.
     */
    private final TextView mValueView;
    // variables
    private long mDirtyFlags = -1L;

    public MetricCounterBinding(DataBindingComponent bindingComponent, View view) {
        // Five slots: the root and four views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private MetricCounterBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ProgressBar) bindings[2], (TextView) bindings[1], (TextView) bindings[4]);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mValueView = (TextView) bindings[3];
        // Each bound view's tag is cleared after mapping.
        this.mValueView.setTag(null);
        this.progressBar.setTag(null);
        this.counterValue.setTag(null);
        this.counterLabel.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 means invalidate all and value 1 means the model changed; executeBindings
            // checks both with the mask 3.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.model is accepted; any other id returns false, so the caller knows the variable
        // was not set.
        if (BR.model != variableId) {
            return false;
        }
        setModel((MetricCounterModelView) variable);
        return true;
    }

    @Override // MetricCounterBindingBase
    public void setModel(MetricCounterModelView metricCounterModelView) {
        this.model = metricCounterModelView;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Notifies observers of the model property, then schedules the rebind that reads the new
        // model.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        String metricCounterModelViewLabel;
        synchronized (this) {
            // The flags are copied and cleared under one lock, so a setModel call made during
            // binding sets them again and requests another rebind.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MetricCounterModelView model = this.model;
        // Either bit starts a rebind; after invalidateAll, for example, 2 & 3 = 2.
        long modelDirty = dirtyFlags & 3;
        // A null model gives a null label, but the adapters below still run and receive the null
        // model.
        if (modelDirty != 0 && model != null) {
            metricCounterModelViewLabel = model.getLabel();
        } else {
            metricCounterModelViewLabel = null;
        }
        if (modelDirty != 0) {
            PerfomanceBinding.bindCounterLabel(this.mValueView, model);
            PerfomanceBinding.bindCounterProgress(this.progressBar, model);
            PerfomanceBinding.bindCounterValue(this.counterValue, model);
            // The label text comes straight from the model; the other views are set by the
            // adapters.
            TextViewBindingAdapter.setText(this.counterLabel, metricCounterModelViewLabel);
        }
    }
}
