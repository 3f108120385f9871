/*
 * Abstract data-binding base for an order detail layout. It holds references to the layout's views
 * as public final fields, plus an OrderDetail view model that subclasses assign through
 * setViewModel and callers read with getViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogBindingBase extends ViewDataBinding {
    public final ImageView imageViewArrow;
    public final ImageView imageViewIcon;
    public final LinearLayout layoutDetails;
    /**
     * This class never writes this field, so it stays null until a subclass assigns it.
     */
    protected OrderDetail mViewModel;
    public final TextView textViewAction;
    public final TextView textViewAddress;
    public final TextView textViewDate;
    public final TextView textViewDistance;
    public final TextView textViewLabel;
    public final TextView textViewNote;
    public final TextView textViewPrice;
    public final TextView textViewStatus;
    public final TextView textViewTitle;

    public abstract void setViewModel(OrderDetail orderDetail);

    public OrderDetail getViewModel() {
        return mViewModel;
    }

    /**
     * Arguments are positional and many share a type. A subclass that passes views in the wrong
     * order still compiles but wires the wrong view to a field.
     */
    protected DialogBindingBase(Object obj, View view, int i, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, LinearLayout linearLayout, TextView textView, LinearLayout linearLayout2, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10) {
        super(obj, view, i);
        this.imageViewIcon = imageView3;
        this.imageViewArrow = imageView5;
        this.textViewTitle = textView;
        this.layoutDetails = linearLayout2;
        this.textViewAddress = textView2;
        this.textViewDistance = textView3;
        this.textViewDate = textView4;
        this.textViewPrice = textView5;
        this.textViewStatus = textView6;
        this.textViewNote = textView7;
        this.textViewAction = textView9;
        this.textViewLabel = textView10;
    }
}
