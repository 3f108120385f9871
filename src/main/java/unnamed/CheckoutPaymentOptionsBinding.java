/*
 * Abstract data binding for the checkout payment options layout. It exposes the layout's button,
 * list, three text views and divider as public final fields. Its static inflate methods create the
 * concrete instance by inflating R.layout.view_checkout_payment_options through
 * ViewDataBinding.inflateInternal. Both inflate methods end in that same inflation call.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.storekeeper.R;

public abstract class CheckoutPaymentOptionsBinding extends ViewDataBinding {
    @NonNull
    public final Button optionsButton;
    @NonNull
    public final RecyclerView optionsList;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final View divider;

    /**
     * Subclasses pass in the views found in the inflated layout. super records the binding
     * component, the root view and the count of observed local fields.
     */
    protected CheckoutPaymentOptionsBinding(Object obj, View view, int i, @NonNull Button optionsButton, @NonNull ImageView optionsIcon, @NonNull RecyclerView optionsList, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView footerText, @NonNull View divider) {
        super(obj, view, i);
        this.optionsButton = optionsButton;
        this.optionsList = optionsList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.divider = divider;
    }

    @NonNull
    public static CheckoutPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component registered on DataBindingUtil, which is null when none has
        // been set.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CheckoutPaymentOptionsBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only when the binding generated for this layout extends this class.
        // attachToRoot decides whether the inflated view is added to root.
        return (CheckoutPaymentOptionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_checkout_payment_options, root, attachToRoot, component);
    }
}
