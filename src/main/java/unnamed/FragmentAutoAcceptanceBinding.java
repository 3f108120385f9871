/*
 * Abstract data-binding base for the auto-acceptance fragment layout. It keeps six of the views
 * that the generated subclass passes in, and holds an OrderBundleViewModel and an accepted flag
 * for subclasses to set. Its static inflate methods build an instance from
 * fragment_auto_acceptance.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.rennenia.ui.views.HeaderNotifyOrders;
import com.valvavan.storekeeper.R;

public abstract class FragmentAutoAcceptanceBinding extends ViewDataBinding {
  public final Button backButton;

  public final ConstraintLayout rootLayout;

  public final HeaderNotifyOrders ordersHeader;

  public final RecyclerView recyclerView;

  public final TextView titleView;

  public final TextView subtitleView;

  protected OrderBundleViewModel mViewModel;

  /**
   * A Boolean rather than a boolean, so it starts null and can tell "not set" apart from false.
   */
  protected Boolean mAccepted;

  protected FragmentAutoAcceptanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button backButton, FrameLayout container, FragmentContainerView containerBar,
      ConstraintLayout layoutBack, ConstraintLayout rootLayout, HeaderNotifyOrders ordersHeader,
      RecyclerView recyclerView, ScrollView scrollView, TextView itemCountView,
      TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    // Field names do not always match the arguments: rootLayout takes layoutBack and titleView
    // takes itemCountView. The rootLayout argument, container, containerBar and scrollView are not
    // stored.
    this.rootLayout = layoutBack;
    this.ordersHeader = ordersHeader;
    this.recyclerView = recyclerView;
    this.titleView = itemCountView;
    this.subtitleView = subtitleView;
  }

  @Deprecated
  public static FragmentAutoAcceptanceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // Inflates through inflateInternal with the given component and casts the result. If the
    // layout's binding is not a FragmentAutoAcceptanceBinding, the cast throws ClassCastException.
    return (FragmentAutoAcceptanceBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_auto_acceptance, parent, attachToParent, component);
  }

  public static FragmentAutoAcceptanceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form, but it passes DataBindingUtil's default component and
    // carries no deprecation mark.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  public abstract void setViewModel(OrderBundleViewModel vm);

  public OrderBundleViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAccepted(Boolean accepted);
}
