/*
 * Declares the abstract data-binding base for a status item. The subclass passes the four views
 * and the local field count to the constructor, which stores the views in public final fields. The
 * model field is read by getModel, but because setModel is abstract here, only subclass code
 * writes it.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.views.VectorCompatTextView;

/**
 * Abstract binding for a status item. Subclasses supply the views and implement setModel for an
 * CustomerItem.
 */
public abstract class StatusBinding extends ViewDataBinding {

    protected StatusBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, ConstraintLayout layout, TextView titleView, VectorCompatTextView descriptionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.layout = layout;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
    }

    protected CustomerItem model;

    public final ImageView imageView;

    @NonNull
    public final ConstraintLayout layout;

    public final TextView titleView;

    public final VectorCompatTextView descriptionView;

    public abstract void setModel(@Nullable CustomerItem Model);

    @Nullable
    public CustomerItem getModel() {
        // Returns null until a subclass assigns model.
        return model;
    }

}
