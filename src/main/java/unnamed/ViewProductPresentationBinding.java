/*
 * Wraps the inflated view_product_presentation layout and exposes its scaled image view and four
 * text views as public final fields. Callers go through inflate, which forwards to
 * inflateWithComponent with the library's default binding component. That method has
 * ViewDataBinding.inflateInternal inflate the layout and build the concrete subclass, then casts
 * the result to this type.
 */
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
    public final ScaledImageView imageViewProductPresentationView;
    public final TextView textViewProductPresentationDescription;
    public final TextView textViewProductPresentationMoreInfo;
    public final TextView textViewProductPresentationName;
    public final TextView textViewProductPresentationQuantity;

    /**
     * Subclasses pass in the five views already found in the layout, and they are kept as given;
     * localFieldCount goes to ViewDataBinding unchanged.
     */
    protected ViewProductPresentationBinding(Object bindingComponent, View root, int localFieldCount, ScaledImageView imageViewProductPresentationView, TextView textViewProductPresentationDescription, TextView textViewProductPresentationMoreInfo, TextView textViewProductPresentationName, TextView textViewProductPresentationQuantity) {
        super(bindingComponent, root, localFieldCount);
        this.imageViewProductPresentationView = imageViewProductPresentationView;
        this.textViewProductPresentationDescription = textViewProductPresentationDescription;
        this.textViewProductPresentationMoreInfo = textViewProductPresentationMoreInfo;
        this.textViewProductPresentationName = textViewProductPresentationName;
        this.textViewProductPresentationQuantity = textViewProductPresentationQuantity;
    }

    public static ViewProductPresentationBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return inflateWithComponent(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewProductPresentationBinding inflateWithComponent(LayoutInflater inflater, ViewGroup container, boolean attachToParent, Object bindingComponent) {
        // The library uses the layout resource id to pick the concrete binding class, so this cast
        // holds only while that layout maps to a subclass of this type.
        return (ViewProductPresentationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_product_presentation, container, attachToParent, bindingComponent);
    }
}
