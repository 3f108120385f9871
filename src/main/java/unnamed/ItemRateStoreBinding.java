/*
 * Abstract data binding for the item_rate_store layout, inflated through the data-binding runtime;
 * a subclass supplies the views to the protected constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Data binding for R.layout.item_rate_store. Only the like and dislike image views are kept as
 * fields.
 */
public abstract class ItemRateStoreBinding extends ViewDataBinding {
    public final ImageView imageViewDislike;
    public final ImageView imageViewLike;
    
    /**
     * The int goes to ViewDataBinding as the count of observable fields.
     */
    protected ItemRateStoreBinding(Object obj, View view, int i, ImageView imageView, ImageView imageView2, TextView textView) {
        super(obj, view, i);
        this.imageViewDislike = imageView;
        this.imageViewLike = imageView2;
    }
    
    @Deprecated
    public static ItemRateStoreBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The cast holds only when item_rate_store is bound to this type or a subclass; z decides
        // whether the inflated view is attached to viewGroup.
        return (ItemRateStoreBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_rate_store, viewGroup, z, obj);
    }
    
    public static ItemRateStoreBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Uses the app's default DataBindingComponent, which is null if none was set.
        return inflateWithComponent(layoutInflater, viewGroup, z, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
