/*
 * A base binding for a new-products list item layout that exposes its LinearLayout container.
 * Subclasses supply the views, and the static inflate methods load the view_new_products_item
 * layout and cast the result to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

public abstract class NewProductsItemBinding extends ViewDataBinding {

    public final LinearLayout container;

    protected NewProductsItemBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout container, TextView textView) {
        super(bindingComponent, view, localFieldCount);
        this.container = container;
    }

    public static NewProductsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewProductsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast assumes that the layout's generated binding extends this class.
        return (NewProductsItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_new_products_item, root, attachToRoot, bindingComponent);
    }

}
