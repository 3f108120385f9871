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


    public final Button actionButton;

    public final ConstraintLayout containerLayout;

    public final Guideline guideline;
    public final IconNotification notificationOne;
    public final IconNotification notificationTwo;

    public final ImageView imageView;
    public final AppCompatImageView imageLogo;

    public final ImageView imageIcon;

    public final ConstraintLayout ordersLayout;

    public final LinearLayout buttonsLayout;

    public final OrderSwipeButton swipeButton;

    public final TextView titleText;
    public final TextView countText;

    public final CorneliusView corneliusView;

    protected HomeMapViewModel mViewModel;

    public Boolean getIsOpen() {
        return mIsOpen;
    }

    public abstract void setIsOpen(Boolean isOpen);

    protected Boolean mIsOpen;



    protected HomeCountOrdersBinding(Object bindingComponent, View root, int localFieldCount, Button actionButton, ConstraintLayout containerLayout, Guideline guideline, Guideline guideline1, Guideline guideline2, IconNotification notificationOne, IconNotification notificationTwo, ImageView imageView, AppCompatImageView imageLogo, ImageView imageIcon, ConstraintLayout ordersLayout, LinearLayout buttonsLayout, OrderSwipeButton swipeButton, TextView title, TextView countText, TextView total, CorneliusView cornelius) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.containerLayout = containerLayout;
        this.guideline = guideline;
        this.notificationOne = notificationOne;
        this.notificationTwo = notificationTwo;
        this.imageView = imageView;
        this.imageLogo = imageLogo;
        this.imageIcon = imageIcon;
        this.ordersLayout = ordersLayout;
        this.buttonsLayout = buttonsLayout;
        this.swipeButton = swipeButton;
        this.titleText = title;
        this.countText = countText;
        this.corneliusView = cornelius;
    }

    public abstract void setViewModel(HomeMapViewModel viewModel);

    public HomeMapViewModel getViewModel() {
        return mViewModel;
    }

    public static HomeCountOrdersBinding inflate(LayoutInflater inflater,
                                                 ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static HomeCountOrdersBinding inflate(LayoutInflater inflater,
                                           ViewGroup root, boolean attachToParent, Object component) {
        return (HomeCountOrdersBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_home_count_orders, root, attachToParent, component);
    }


}
