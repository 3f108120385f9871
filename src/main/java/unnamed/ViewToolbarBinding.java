/*
 * Exposes the toolbar of the toolbar layout as a typed field and offers the static ways to get a
 * binding. Callers can inflate a new view tree, with or without a parent, or bind to a tree
 * already inflated from that layout. The base declares no bound variables, so the toolbar field is
 * its whole interface.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for view_toolbar.xml: its views with ids and its variables. ViewToolbarBindingImpl binds them.
 */
public abstract class ViewToolbarBinding extends ViewDataBinding {
  /**
   * Marked non-null, so the layout is expected to contain a view with this id.
   */
  @NonNull
  public final Toolbar toolbar;

  protected ViewToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ViewToolbarBinding>inflateInternal(inflater, R.layout.view_toolbar, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ViewToolbarBinding>inflateInternal(inflater, R.layout.view_toolbar, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view passed in must be the root of the toolbar layout.
   */
  public static ViewToolbarBinding bind(@NonNull View view) {
    return (ViewToolbarBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_toolbar);
  }
}
