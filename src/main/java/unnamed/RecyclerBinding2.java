/*
 * Abstract data binding base for a layout holding a RecyclerView and an included toolbar binding,
 * both exposed as public fields.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding2 extends ViewDataBinding {

    /**
     * Binding of an included layout, kept so its views can be reached through this binding.
     */
    public final ViewToolbarBinding progressLayout;

    public final RecyclerView itemsList;

    protected RecyclerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                               ViewToolbarBinding progressLayout, RecyclerView itemsList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressLayout = progressLayout;
        this.itemsList = itemsList;
    }

}
