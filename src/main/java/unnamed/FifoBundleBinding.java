/*
 * Binding class for the in-store Fifo bundle item layout. It keeps references to the logo, the
 * container and four text views, and has two bound variables: a FifoViewModel and a callback that
 * takes no arguments. inflate uses the default binding component and the item_fifo_bundle_in_store
 * layout, and concrete subclasses implement both setters.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;
import com.vipulasri.ticketview.TicketView;

public abstract class FifoBundleBinding extends ViewDataBinding {

    public final ImageView logoView;
    public final LinearLayout container;
    public final TextView nameView;
    public final TextView priceView;
    public final TextView quantityView;
    public final TextView expiryView;
    /**
     * Callback variable set through setBundleList; it takes no arguments and returns Unit.
     */
    protected Function0<Unit> bundleList;
    protected FifoViewModel bundle;

    protected FifoBundleBinding(Object obj, View view, int i, Guideline guideline, ImageView imageView, LinearLayout linearLayout, ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TicketView ticketView) {
        super(obj, view, i);
        this.logoView = imageView;
        this.container = linearLayout;
        this.nameView = textView;
        this.priceView = textView2;
        this.quantityView = textView3;
        this.expiryView = textView5;
    }

    /**
     * Inflates with no parent and attach set to false, so the root view stays outside any view
     * hierarchy until the caller adds it.
     */
    public static FifoBundleBinding inflate(LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FifoBundleBinding inflateWithComponent(LayoutInflater layoutInflater, Object obj) {
        return (FifoBundleBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_fifo_bundle_in_store, null, false, obj);
    }

    /**
     * A concrete subclass decides how a new value reaches the views; this class only declares the
     * bundle and bundleList fields.
     */
    public abstract void setBundle(FifoViewModel fifoViewModel);

    public abstract void setBundleList(Function0<Unit> noArgFunction);
}
