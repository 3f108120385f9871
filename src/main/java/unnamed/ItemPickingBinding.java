/*
 * Abstract data-binding holder for one row of a picking list. It keeps the product image and three
 * icon views, seven text views for title, subtitle, price, quantity, total, discount and status,
 * the root layout and an included instructions binding. Binding an ItemPickingModelView to these
 * views is left to the subclass.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.genericModel.picking.ItemPickingModelView;

public abstract class ItemPickingBinding extends ViewDataBinding {
    public final ImageView arrowIcon;
    public final ImageView checkIcon;
    public final ImageView deleteIcon;
    public final LayoutProductAdditionalInstructionsBinding includedLayout;
    public final ConstraintLayout itemRootLayout;
    protected ItemPickingModelView itemModel;
    public final ImageView productImage;
    public final TextView statusText;
    public final TextView subtitleText;
    public final TextView totalText;
    public final TextView discountText;
    public final TextView priceText;
    public final TextView quantityText;
    public final TextView titleText;

    /**
     * Views are assigned by position, so the first ImageView becomes productImage and textView7
     * becomes statusText; a caller passing them in another order would show values in the wrong
     * views.
     */
    protected ItemPickingBinding(Object obj, View view, int i, Barrier barrier, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, LayoutProductAdditionalInstructionsBinding additionalInstructionsBinding, ConstraintLayout constraintLayout, Space space, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7) {
        super(obj, view, i);
        this.productImage = imageView;
        this.deleteIcon = imageView2;
        this.checkIcon = imageView3;
        this.arrowIcon = imageView4;
        this.includedLayout = additionalInstructionsBinding;
        this.itemRootLayout = constraintLayout;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.priceText = textView3;
        this.quantityText = textView4;
        this.totalText = textView5;
        this.discountText = textView6;
        this.statusText = textView7;
    }

    /**
     * The subclass decides how the model reaches the views; itemModel holds the current one.
     */
    public abstract void setItemModel(ItemPickingModelView itemPickingModelView);

}
