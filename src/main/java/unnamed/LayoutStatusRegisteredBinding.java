/*
 * Declares the binding type for layout_status_registered with one exposed view, the
 * SwipeRefreshLayout, which the constructor stores once in a final field. The static inflate and
 * bind methods create or look up the generated subclass for this layout and return it as this base
 * type. The layout has no variables, so callers work only with swipeRefreshLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valvavan.storekeeper.R;

/**
 * Binding base for layout_status_registered.xml: the registration status content, refreshed by pulling.
 */
public abstract class LayoutStatusRegisteredBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  protected LayoutStatusRegisteredBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final, so it is the same SwipeRefreshLayout for the binding's whole lifetime.
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static LayoutStatusRegisteredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the view is added to root or root only lends layout params.
    return ViewDataBinding.<LayoutStatusRegisteredBinding>inflateInternal(inflater, R.layout.layout_status_registered, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutStatusRegisteredBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<LayoutStatusRegisteredBinding>inflateInternal(inflater, R.layout.layout_status_registered, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static LayoutStatusRegisteredBinding bind(@NonNull View view) {
    // For a view already inflated from layout_status_registered.
    return (LayoutStatusRegisteredBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_status_registered);
  }
}
