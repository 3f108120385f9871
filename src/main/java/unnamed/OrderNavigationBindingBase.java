/*
 * Declares the abstract binding for the navigation toolbar. The constructor stores ten views in
 * final fields, among them the shortcut and left icons, the earnings notification icon, the root
 * ConstraintLayout, an OrderNavigationContainer, an activation switch, the push-notification error
 * text, the status text, the route detail text and a divider. One bindable variable, a
 * HomeMapViewModel, is written by the subclass's setViewModel and read back by getViewModel. Both
 * inflate methods and bind always use layout_navigation_toolbar with the default binding
 * component, so each binding they return belongs to that layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.views.VectorCompatTextView;
import com.valvavan.rennenia.ui.views.home.OrderNavigationContainer;
import com.valvavan.rennenia.viewModels.home.HomeMapViewModel;
import com.valvavan.storekeeper.R;

/**
 * Binding base for layout_navigation_toolbar.xml: its views with ids and its variables. OrderNavigationBinding binds them.
 */
public abstract class OrderNavigationBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView buttonShortcut;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView iconNotificationEarnings;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final OrderNavigationContainer navigationContainer;

  @NonNull
  public final SwitchCompat switchActivate;

  @NonNull
  public final TextView textViewErrorPushNotification;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final VectorCompatTextView textViewRouteDetail;

  @NonNull
  public final View viewDividerToolbar;

  /**
   * Null until the subclass's setViewModel stores a view model.
   */
  @Bindable
  protected HomeMapViewModel viewModel;

  /**
   * A subclass must pass the views in this exact order, since each parameter goes straight into
   * the field of the same name.
   */
  protected OrderNavigationBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonShortcut,
      ImageView leftIcon,
      ImageView iconNotificationEarnings,
      ConstraintLayout rootLayout,
      OrderNavigationContainer navigationContainer,
      SwitchCompat switchActivate,
      TextView textViewErrorPushNotification,
      TextView statusText,
      VectorCompatTextView textViewRouteDetail,
      View viewDividerToolbar) {
    // The binding component, root and local field count go to ViewDataBinding before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonShortcut = buttonShortcut;
    this.leftIcon = leftIcon;
    this.iconNotificationEarnings = iconNotificationEarnings;
    this.rootLayout = rootLayout;
    this.navigationContainer = navigationContainer;
    this.switchActivate = switchActivate;
    this.textViewErrorPushNotification = textViewErrorPushNotification;
    this.statusText = statusText;
    this.textViewRouteDetail = textViewRouteDetail;
    this.viewDividerToolbar = viewDividerToolbar;
  }

  /**
   * Implemented by the subclass; the base class only declares the variable.
   */
  public abstract void setViewModel(@Nullable HomeMapViewModel viewModel);

  @Nullable
  public HomeMapViewModel getViewModel() {
    // Returns the stored view model unchanged, or null before one is set.
    return viewModel;
  }

  @NonNull
  public static OrderNavigationBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot is forwarded unchanged and only has an effect when root is non-null.
    return ViewDataBinding.<OrderNavigationBindingBase>inflateInternal(inflater, R.layout.layout_navigation_toolbar, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderNavigationBindingBase inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller that adds the toolbar supplies
    // its layout params.
    return ViewDataBinding.<OrderNavigationBindingBase>inflateInternal(inflater, R.layout.layout_navigation_toolbar, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static OrderNavigationBindingBase bind(@NonNull View view) {
    // Gets or creates the binding for a view of layout_navigation_toolbar and casts it to this
    // type.
    return (OrderNavigationBindingBase)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_navigation_toolbar);
  }
}
