/*
 * Abstract data binding for the fragment_activation_tutorial layout, with two static inflate
 * helpers. The protected constructor receives twelve views after the base arguments but keeps only
 * five as public final fields: the button, the LinearLayout, two plain Views and a SwitchCompat.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

public abstract class FragmentActivationTutorialBinding extends ViewDataBinding {
    public final Button confirmButton;
    public final LinearLayout contentLayout;
    public final View divider;
    public final View footerDivider;
    public final SwitchCompat toggleSwitch;

    /**
     * Positional arguments decide which view lands in which field, so the parameter order must
     * match the generated subclass's call.
     */
    protected FragmentActivationTutorialBinding(Object obj, View view, int i, Button button, ConstraintLayout constraintLayout, LinearLayout linearLayout, View view2, Guideline guideline, ImageView imageView, SwitchCompat switchCompat, SwitchCompat switchCompat2, TextView textView, TextView textView2, ConstraintLayout constraintLayout2, View view3) {
        super(obj, view, i);
        this.confirmButton = button;
        this.contentLayout = linearLayout;
        this.divider = view2;
        // The second SwitchCompat argument, not the first, becomes toggleSwitch.
        this.toggleSwitch = switchCompat2;
        // The last View argument becomes footerDivider, and the earlier plain View becomes
        // divider.
        this.footerDivider = view3;
    }

    /**
     * Uses the process-wide default DataBindingComponent. z is the attach-to-parent flag that
     * inflateInternal expects.
     */
    public static FragmentActivationTutorialBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentActivationTutorialBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // obj is handed to inflateInternal as the binding component. The cast holds only if the
        // layout's binding is this class or one of its subclasses.
        return (FragmentActivationTutorialBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_activation_tutorial, viewGroup, z, obj);
    }
}
