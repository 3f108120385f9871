/*
 * Base binding type for a shopper item layout with a photo view and a name view. getModel reads
 * the protected model field, and setModel is left to the concrete subclass.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.views.VectorCompatTextView;
import com.valvavan.storekeeper.R;

/**
 * Abstract binding for R.layout.view_shopper_item, showing the shopper photo and name.
 */
public abstract class ShopperItemBinding extends ViewDataBinding {

    public final ImageView imageViewPhotoPersonalShopper;

    /**
     * Null until a subclass stores a value; getModel returns it as it is.
     */
    protected CourierOrderInfo model;

    public final VectorCompatTextView textViewShopperName;

    protected ShopperItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageViewPhotoPersonalShopper,
                                 VectorCompatTextView textViewShopperName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewPhotoPersonalShopper = imageViewPhotoPersonalShopper;
        this.textViewShopperName = textViewShopperName;
    }

    public static ShopperItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShopperItemBinding inflate(LayoutInflater layoutInflater, Object o) {
        // Inflates without a parent (attachToRoot false) and casts the result, so
        // view_shopper_item must resolve to a subclass of this type.
        return (ShopperItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_shopper_item, null, false, o);
    }

    public CourierOrderInfo getModel() {
        return model;
    }

    public abstract void setModel(CourierOrderInfo courier);
}
