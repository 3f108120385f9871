/*
 * Data-binding base for a layout with a ConstraintLayout container and a VectorCompatTextView
 * title. The enabled field holds the bound value, and subclasses implement setEnabled.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.views.VectorCompatTextView;

public abstract class ItemDataBinding extends ViewDataBinding {
    /**
     * A boxed Boolean, so it can be null as well as true or false.
     */
    protected Boolean enabled;
    public final ConstraintLayout container;
    public final VectorCompatTextView titleView;

    public abstract void setEnabled(Boolean bl);

    protected ItemDataBinding(Object object, View view, int localFieldCount, ConstraintLayout constraintLayout, VectorCompatTextView vectorCompatTextView) {
        super(object, view, localFieldCount);
        this.container = constraintLayout;
        this.titleView = vectorCompatTextView;
    }
}
