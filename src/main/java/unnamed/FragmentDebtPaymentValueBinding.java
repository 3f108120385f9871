/*
 * Abstract data binding base for the debt payment value layout, holding its confirm button, value
 * input and icon, six labels, a container, an image and a nested AmountLayoutBinding. Instances
 * come from the static inflate methods, which inflate R.layout.fragment_debt_payment_value through
 * ViewDataBinding.inflateInternal and cast the result.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

public abstract class FragmentDebtPaymentValueBinding extends ViewDataBinding {
    public final Button confirmButton;
    public final EditText valueInput;
    public final AppCompatImageView valueIcon;
    public final TextView labelFive;
    public final TextView labelFour;
    public final TextView labelOne;
    public final TextView labelSix;
    public final TextView labelThree;
    public final TextView labelTwo;
    public final LinearLayout container;
    /**
     * Nested binding for an included layout whose views are reached through it.
     */
    public final AmountLayoutBinding amountLayout;
    public final ImageView imageView;

    /**
     * Fields are filled by argument position: the six TextViews go to labelOne through labelSix in
     * order, so swapping two TextView arguments still compiles but relabels the views.
     */
    protected FragmentDebtPaymentValueBinding(Object bindingComponent, View view, int localFieldCount, Button button, EditText editText, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView, ImageView imageView, AmountLayoutBinding amountLayoutBinding, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, LinearLayout linearLayout) {
        super(bindingComponent, view, localFieldCount);
        this.confirmButton = button;
        this.valueInput = editText;
        this.valueIcon = appCompatImageView;
        this.imageView = imageView;
        this.amountLayout = amountLayoutBinding;
        this.labelOne = textView;
        this.labelTwo = textView2;
        this.labelThree = textView3;
        this.labelFour = textView4;
        this.labelFive = textView5;
        this.labelSix = textView6;
        this.container = linearLayout;
    }

    /**
     * Uses DataBindingUtil's default component; with attachToParent true the inflated root is
     * added to viewGroup.
     */
    public static FragmentDebtPaymentValueBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDebtPaymentValueBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // Throws ClassCastException if the binding created for this layout is not a subclass of
        // this class.
        return (FragmentDebtPaymentValueBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_debt_payment_value, viewGroup, attachToParent, bindingComponent);
    }
}
