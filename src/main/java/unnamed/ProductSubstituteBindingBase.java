/*
 * Declares the typed views and the one view-model variable of the product substitute detail
 * layout, and leaves the variable's setter to a subclass. The static inflate overloads and bind
 * pass this layout id and the default binding component to the data binding library. The library
 * creates the concrete binding, and callers receive it typed as this class.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.valvavan.rennenia.ui.viewModels.productsubstitute.ProductSubstituteFlowDetailViewModel;
import com.valvavan.rennenia.ui.views.notifications.IconNotification;
import com.valvavan.rennenia.ui.views.picking.ProductExpandedPresentationView;
import com.valvavan.storekeeper.R;

/**
 * Binding base for activity_product_substitute_detail.xml: its views with ids and its variables. ProductSubstituteFlowBinding binds them.
 */
public abstract class ProductSubstituteBindingBase extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final IconNotification iconNotificationClient;

  @NonNull
  public final ProductExpandedPresentationView productExpandedPresentation;

  @NonNull
  public final TextView view1;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected ProductSubstituteFlowDetailViewModel viewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and each view
   * argument must be the matching view of the layout.
   */
  protected ProductSubstituteBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView container,
      IconNotification iconNotificationClient,
      ProductExpandedPresentationView productExpandedPresentation,
      TextView view1,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.iconNotificationClient = iconNotificationClient;
    this.productExpandedPresentation = productExpandedPresentation;
    this.view1 = view1;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ProductSubstituteFlowDetailViewModel viewModel);

  @Nullable
  public ProductSubstituteFlowDetailViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ProductSubstituteBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated view is added to root. With false,
    // root only shapes the layout params.
    return ViewDataBinding.<ProductSubstituteBindingBase>inflateInternal(inflater, R.layout.activity_product_substitute_detail, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductSubstituteBindingBase inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null root and false, so the view is inflated detached.
    return ViewDataBinding.<ProductSubstituteBindingBase>inflateInternal(inflater, R.layout.activity_product_substitute_detail, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ProductSubstituteBindingBase bind(@NonNull View view) {
    // The library's result is cast to this class, and the layout id tells the library which layout
    // the view belongs to.
    return (ProductSubstituteBindingBase)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_product_substitute_detail);
  }
}
