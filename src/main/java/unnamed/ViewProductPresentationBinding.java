package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.views.ScaledImageView;
import com.valvavan.storekeeper.R;

public abstract class ViewProductPresentationBinding extends ViewDataBinding {
    public final ScaledImageView image;
    public final TextView nameText;
    public final TextView priceText;
    public final TextView descriptionText;
    public final TextView badgeText;

    /**
     * Stores the five child views resolved when the layout was mapped.
     */
    protected ViewProductPresentationBinding(Object bindingComponent, View root, int localFieldCount, ScaledImageView image, TextView nameText, TextView priceText, TextView descriptionText, TextView badgeText) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.nameText = nameText;
        this.priceText = priceText;
        this.descriptionText = descriptionText;
        this.badgeText = badgeText;
    }

    /**
     * Uses the app-wide default component from DataBindingUtil, which is null unless one was set.
     */
    public static ViewProductPresentationBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return inflateWithComponent(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewProductPresentationBinding inflateWithComponent(LayoutInflater inflater, ViewGroup container, boolean attachToParent, Object bindingComponent) {
        // The cast holds only while view_product_presentation is bound to this class. If
        // attachToParent is true, the inflated root is added to container.
        return (ViewProductPresentationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_product_presentation, container, attachToParent, bindingComponent);
    }
}
