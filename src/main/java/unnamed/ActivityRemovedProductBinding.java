/*
 * Declares the view handles and the view-model slot for the removed-product screen and leaves the
 * binding logic to a subclass. That subclass passes the layout's views into the protected
 * constructor, which copies them into final fields for callers to read. The subclass also
 * implements setViewModel to store the RemovedProductViewModel. No inflate or bind helpers exist
 * here, so instances must come from a subclass.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.views.VectorCompatTextView;
import com.valvavan.rennenia.ui.views.notifications.IconNotification;
import com.valvavan.rennenia.ui.views.picking.ProductExpandedPresentationView;
import com.valvavan.rennenia.ui.views.picking.ProductPresentationView;
import com.valvavan.rennenia.viewModels.order.RemovedProductViewModel;

public abstract class ActivityRemovedProductBinding extends ViewDataBinding {
    @NonNull
    public final Button buttonAdd;
    @NonNull
    public final IconNotification iconNotificationClient;
    @NonNull
    public final ImageView imageLeft;
    @NonNull
    public final ImageView imageRight;
    @NonNull
    public final ProductExpandedPresentationView productExpandedPresentation;
    @NonNull
    public final ProductPresentationView productPresentation;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView textViewUserName;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final View divider;
    /**
     * Holds what setViewModel receives. It is protected and has no getter here, so only this
     * class, its subclasses and the package can read it.
     */
    protected RemovedProductViewModel viewModel;

    protected ActivityRemovedProductBinding(Object obj, View view, int i, @NonNull Button buttonAdd, @NonNull IconNotification iconNotificationClient, @NonNull ImageView imageLeft, @NonNull ImageView imageRight, @NonNull LinearLayout layoutBody, @NonNull LinearLayout layoutHeader, @NonNull ProductExpandedPresentationView productExpandedPresentation, @NonNull ProductPresentationView productPresentation, @NonNull ScrollView scrollView, @NonNull VectorCompatTextView textExpand, @NonNull VectorCompatTextView textMarkBack, @NonNull VectorCompatTextView textMarkReturn, @NonNull TextView titleText, @NonNull TextView labelText, @NonNull TextView subtitleText, @NonNull TextView textViewUserName, @NonNull Toolbar toolbar, @NonNull View divider) {
        super(obj, view, i);
        this.buttonAdd = buttonAdd;
        this.iconNotificationClient = iconNotificationClient;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.productExpandedPresentation = productExpandedPresentation;
        this.productPresentation = productPresentation;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.textViewUserName = textViewUserName;
        this.toolbar = toolbar;
        this.divider = divider;
    }

    /**
     * Accepts null, as the annotation allows, and the implementing class decides what a null model
     * does to the views.
     */
    public abstract void setViewModel(@Nullable RemovedProductViewModel viewModel);

}
