/*
 * Abstract data binding base that exposes a screen's views as public final fields. Its constructor
 * forwards the component, root view and local field count to ViewDataBinding, then assigns its
 * view arguments to fields. Eight TextView and seven View parameters share a type, so swapping two
 * arguments or assignments still compiles but puts views in the wrong fields.
 */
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
     * The fields are declared below the constructor, and each final field has to be assigned
     * exactly once here.
     */
    protected ProductScreenBinding(Object bindingComponent, View root, int localFieldCount, Button primary, Button secondary, ImageView icon, RelativeLayout banner, RelativeLayout footer, LinearLayout linear, ScrollView scroll, TextView name, TextView birthDate, TextView transportation, TextView referred, TextView email, TextView phone, TextView info, TextView city, View divider, View toolbar, View bottom, View image, View expand, View action, View separator) {
        super(bindingComponent, root, localFieldCount);
        primaryButton = primary;
        secondaryButton = secondary;
        iconImage = icon;
        bannerLayout = banner;
        footerLayout = footer;
        scrollView = scroll;
        textViewName = name;
        textViewBirthDate = birthDate;
        textViewTransportationMethod = transportation;
        textViewReferred = referred;
        textViewEmail = email;
        textViewPhone = phone;
        infoText = info;
        textViewCity = city;
        dividerView = divider;
        // The toolbar, bottom, image, expand and action parameters are plain Views, stored under
        // matching *Divider names.
        toolbarDivider = toolbar;
        bottomDivider = bottom;
        imageDivider = image;
        expandDivider = expand;
        actionDivider = action;
        separatorView = separator;
    }

    public final ImageView iconImage;
    public final RelativeLayout bannerLayout;
    public final RelativeLayout footerLayout;
    public final ScrollView scrollView;
    public final TextView textViewName;
    public final TextView textViewBirthDate;
    public final TextView textViewTransportationMethod;
    public final TextView textViewReferred;
    public final TextView textViewEmail;
    public final TextView textViewPhone;
    public final TextView infoText;
    public final TextView textViewCity;
    public final View dividerView;
    public final View toolbarDivider;
    public final View bottomDivider;
    public final View imageDivider;
    public final View expandDivider;
    public final View actionDivider;
    public final View separatorView;
}
