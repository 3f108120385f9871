package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProductScreenBinding extends ViewDataBinding {
    public final Button primaryButton;
    public final Button secondaryButton;

    /**
     * linear is accepted but not stored. Many parameters share the TextView or View type, so a
     * reordered call compiles without error.
     */
    protected ProductScreenBinding(Object bindingComponent, View root, int localFieldCount, Button primary, Button secondary, ImageView icon, RelativeLayout banner, RelativeLayout footer, LinearLayout linear, ScrollView scroll, TextView name, TextView price, TextView ean, TextView plu, TextView soldOut, TextView presentation, TextView info, TextView discount, View divider, View toolbar, View bottom, View image, View expand, View action, View separator) {
        super(bindingComponent, root, localFieldCount);
        primaryButton = primary;
        secondaryButton = secondary;
        iconImage = icon;
        bannerLayout = banner;
        footerLayout = footer;
        scrollView = scroll;
        nameText = name;
        priceText = price;
        eanText = ean;
        pluText = plu;
        soldOutText = soldOut;
        presentationText = presentation;
        infoText = info;
        discountText = discount;
        dividerView = divider;
        toolbarDivider = toolbar;
        bottomDivider = bottom;
        imageDivider = image;
        expandDivider = expand;
        actionDivider = action;
        separatorView = separator;
    }

    /**
     * These fields are declared after the constructor but still assigned by it. Declaration order
     * has no effect.
     */
    public final ImageView iconImage;
    public final RelativeLayout bannerLayout;
    public final RelativeLayout footerLayout;
    public final ScrollView scrollView;
    public final TextView nameText;
    public final TextView priceText;
    public final TextView eanText;
    public final TextView pluText;
    public final TextView soldOutText;
    public final TextView presentationText;
    public final TextView infoText;
    public final TextView discountText;
    public final View dividerView;
    public final View toolbarDivider;
    public final View bottomDivider;
    public final View imageDivider;
    public final View expandDivider;
    public final View actionDivider;
    public final View separatorView;
}
