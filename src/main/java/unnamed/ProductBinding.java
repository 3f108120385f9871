package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valvavan.rennenia.ui.genericModel.order.ProductModel;
import com.valvavan.rennenia.ui.views.notifications.StateNotification;
import com.rennenia.scanner.ValvavanScannerView;

public abstract class ProductBinding extends ViewDataBinding {

    public final MaterialButton primaryButton;

    public final MaterialButton secondaryButton;

    public final ImageView image;

    public final RelativeLayout container;

    public final ToolbarBinding4 layoutToolbar;

    public final StateNotification notification;

    public final ValvavanScannerView scanner;

    public final TextView title;

    protected ProductModel product;

    protected ProductBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton primaryButton
        , MaterialButton secondaryButton
        , ImageView image
        , RelativeLayout container
        , ToolbarBinding4 layoutToolbar
        , StateNotification notification
        , ValvavanScannerView scanner
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.image = image;
        this.container = container;
        this.layoutToolbar = layoutToolbar;
        this.notification = notification;
        this.scanner = scanner;
        this.title = title;
    }

    public abstract void setProduct(ProductModel product);

}
