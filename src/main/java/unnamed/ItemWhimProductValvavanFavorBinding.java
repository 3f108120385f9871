/*
 * Base binding for the item_whim_product_valvavan_favor layout. It exposes the icon, logo, badge,
 * name and price views and an OrderDetailModel variable. The static inflate methods load that
 * layout through ViewDataBinding.inflateInternal, and the setter for the model is left to a
 * concrete subclass.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

public abstract class ItemWhimProductValvavanFavorBinding extends ViewDataBinding {
    /**
     * Read through getViewModel; nothing in this class assigns it.
     */
    protected OrderDetailModel viewModel;

    public final ImageView logoView;

    public final TextView priceText;

    public final TextView nameText;

    public final ImageView badgeView;

    public final ImageView iconView;

    /**
     * The barrier is accepted for the layout but not kept as a field.
     */
    protected ItemWhimProductValvavanFavorBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrierPurchasedItemImages, ImageView iconView, ImageView logoView, ImageView badgeView, TextView nameText, TextView priceText){
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.logoView = logoView;
        this.badgeView = badgeView;
        this.nameText = nameText;
        this.priceText = priceText;
    }
    public abstract void setViewModel(OrderDetailModel viewModel);

    public OrderDetailModel getViewModel() {
        return viewModel;
    }

    public static ItemWhimProductValvavanFavorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil.
        return ItemWhimProductValvavanFavorBinding.inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWhimProductValvavanFavorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only if the binding registered for this layout id extends this class.
        return (ItemWhimProductValvavanFavorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_whim_product_valvavan_favor, root, attachToRoot, component);
    }
}
