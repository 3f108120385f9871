/*
 * Declares the typed views of the product substitution layout: a frame container, the
 * suggested-products list, its swipe-to-refresh layout, a toolbar and the toolbar's divider. It
 * has no variables, so subclasses only bind views. The static inflate overloads and bind pass this
 * layout id and the default binding component to the data binding library, which creates the
 * concrete binding and returns it typed as this class.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valvavan.storekeeper.R;

/**
 * Binding base for activity_product_substitution.xml: its views with ids and its variables. ProductSubstitutionBinding binds them.
 */
public abstract class ProductSubstitutionBindingBase extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView recyclerViewSuggestedProducts;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutSuggestedProducts;

  @NonNull
  public final Toolbar toolbarProductSubstitution;

  @NonNull
  public final View viewToolbarDivider;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and each view
   * argument must be the matching view of the inflated layout.
   */
  protected ProductSubstitutionBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container,
      RecyclerView recyclerViewSuggestedProducts,
      SwipeRefreshLayout swipeRefreshLayoutSuggestedProducts,
      Toolbar toolbarProductSubstitution,
      View viewToolbarDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerViewSuggestedProducts = recyclerViewSuggestedProducts;
    this.swipeRefreshLayoutSuggestedProducts = swipeRefreshLayoutSuggestedProducts;
    this.toolbarProductSubstitution = toolbarProductSubstitution;
    this.viewToolbarDivider = viewToolbarDivider;
  }

  @NonNull
  public static ProductSubstitutionBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated view is added to root; otherwise
    // root only shapes the layout params.
    return ViewDataBinding.<ProductSubstitutionBindingBase>inflateInternal(inflater, R.layout.activity_product_substitution, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductSubstitutionBindingBase inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null root and false, so the view comes back detached.
    return ViewDataBinding.<ProductSubstitutionBindingBase>inflateInternal(inflater, R.layout.activity_product_substitution, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ProductSubstitutionBindingBase bind(@NonNull View view) {
    // The library's result is cast to this class, using the layout id to know which binding to
    // build.
    return (ProductSubstitutionBindingBase)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_product_substitution);
  }
}
