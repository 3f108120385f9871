/*
 * Abstract data binding for the view_home_count_orders layout. The constructor stores references
 * to the layout's views once, in final fields, and the class adds a HomeMapViewModel and an open
 * flag that the concrete subclass sets and the getters read back. The static inflate methods
 * create an instance by inflating that layout through ViewDataBinding.inflateInternal, and the
 * three-argument form supplies DataBindingUtil's default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.views.CorneliusView;
import com.valvavan.rennenia.ui.views.notifications.IconNotification;
import com.valvavan.rennenia.ui.views.slidebutton.OrderSwipeButton;
import com.valvavan.rennenia.viewModels.home.HomeMapViewModel;
import com.valvavan.storekeeper.R;

public abstract class HomeCountOrdersBinding extends ViewDataBinding {


    public final Button buttonAction;

    public final ConstraintLayout layoutActions;

    public final Guideline guideline;
    public final IconNotification iconNotificationClient;
    public final IconNotification iconNotificationSupport;

    public final ImageView imageIconSee;
    public final AppCompatImageView imageViewAddProduct;

    public final ImageView viewActionAnchor;

    public final ConstraintLayout layoutDirectionsInfo;

    public final LinearLayout linerLayoutActionSee;

    public final OrderSwipeButton orderSwipeButtonHome;

    public final TextView textActionSee;
    public final TextView textDirectionsInfo;

    public final CorneliusView viewArrowUp;

    /**
     * Read back unchanged by getViewModel and null until assigned; setViewModel is abstract, so
     * storing the model here is left to the subclass.
     */
    protected HomeMapViewModel mViewModel;

    public Boolean getIsOpen() {
        return mIsOpen;
    }

    /**
     * getIsOpen returns only mIsOpen, so a value passed here is seen there only if the
     * implementation writes that field.
     */
    public abstract void setIsOpen(Boolean isOpen);

    protected Boolean mIsOpen;



    /**
     * Each argument is stored in the field of the same name, except that title is kept as
     * textActionSee and cornelius as viewArrowUp; root and localFieldCount go to the
     * ViewDataBinding base.
     */
    protected HomeCountOrdersBinding(Object bindingComponent, View root, int localFieldCount, Button buttonAction, ConstraintLayout layoutActions, Guideline guideline, Guideline guideline1, Guideline guideline2, IconNotification iconNotificationClient, IconNotification iconNotificationSupport, ImageView imageIconSee, AppCompatImageView imageViewAddProduct, ImageView viewActionAnchor, ConstraintLayout layoutDirectionsInfo, LinearLayout linerLayoutActionSee, OrderSwipeButton orderSwipeButtonHome, TextView title, TextView textDirectionsInfo, TextView total, CorneliusView cornelius) {
        super(bindingComponent, root, localFieldCount);
        this.buttonAction = buttonAction;
        this.layoutActions = layoutActions;
        this.guideline = guideline;
        this.iconNotificationClient = iconNotificationClient;
        this.iconNotificationSupport = iconNotificationSupport;
        this.imageIconSee = imageIconSee;
        this.imageViewAddProduct = imageViewAddProduct;
        this.viewActionAnchor = viewActionAnchor;
        this.layoutDirectionsInfo = layoutDirectionsInfo;
        this.linerLayoutActionSee = linerLayoutActionSee;
        this.orderSwipeButtonHome = orderSwipeButtonHome;
        this.textActionSee = title;
        this.textDirectionsInfo = textDirectionsInfo;
        this.viewArrowUp = cornelius;
    }

    public abstract void setViewModel(HomeMapViewModel viewModel);

    public HomeMapViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Passes DataBindingUtil's default binding component, so callers without one can use this
     * form.
     */
    public static HomeCountOrdersBinding inflate(LayoutInflater inflater,
                                                 ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    /**
     * Inflates R.layout.view_home_count_orders into root, attaching it only if attachToParent is
     * true, and casts the binding that inflateInternal returns.
     */
    @Deprecated
    public static HomeCountOrdersBinding inflate(LayoutInflater inflater,
                                           ViewGroup root, boolean attachToParent, Object component) {
        return (HomeCountOrdersBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_home_count_orders, root, attachToParent, component);
    }


}
