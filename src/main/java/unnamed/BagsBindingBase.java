/*
 * Keeps the views of one data-bound layout as public final fields, so subclasses and callers reach
 * its buttons, containers, images, range slider and text views without looking them up. A subclass
 * passes every view to the protected constructor. That constructor forwards the binding component,
 * root view and observed-field count to ViewDataBinding and then stores each kept view once.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.RangeSlider;

public abstract class BagsBindingBase extends ViewDataBinding {

    public final Button mButtonFirst;

    public final Button mButtonSecond;

    public final Button mButtonThird;

    public final LinearLayout containerConfirmRainState;

    public final LinearLayout containerChooseRainState;

    public final ImageView mAddressIcon;

    public final ImageView imageViewContainerRainState;

    public final RangeSlider mSlider;

    public final TextView mAddressText;

    public final TextView mDateText;

    public final TextView mIdText;

    public final TextView mSubtitleView;

    public final TextView mTitleView;

    /**
     * Several views are stored under other names: actionsLayout becomes containerConfirmRainState,
     * buttonsLayout becomes containerChooseRainState and icon becomes imageViewContainerRainState,
     * while addressText, date and id fill mAddressText, mDateText and mIdText.
     */
    protected BagsBindingBase(Object bindingComponent, View view, int localFieldCount, Button buttonFirst, Button buttonSecond, Button buttonThird,
                              LinearLayout actionsLayout, LinearLayout buttonsLayout, Guideline line, ImageView addressIcon, ImageView icon,
                              RangeSlider slider, TextView subtitle, TextView address, TextView addressText, TextView total, TextView date,
                              TextView id, TextView subtitleView, TextView titleView, TextView textView, TextView previsousText) {
        super(bindingComponent, view, localFieldCount);
        this.containerConfirmRainState = actionsLayout;
        this.mButtonFirst = buttonFirst;
        this.mButtonSecond = buttonSecond;
        this.mButtonThird = buttonThird;
        this.containerChooseRainState = buttonsLayout;
        this.mAddressIcon = addressIcon;
        this.imageViewContainerRainState = icon;
        this.mSlider = slider;
        this.mAddressText = addressText;
        this.mDateText = date;
        this.mIdText = id;
        this.mTitleView = titleView;
        this.mSubtitleView = subtitleView;
    }
}
