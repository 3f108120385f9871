/*
 * Base type for a toolbar view with a switch and a title: it keeps references to both views and
 * offers inflate and bind entry points for view_state_toolbar. It declares no bindable variables,
 * so callers drive the views directly through switchView and titleView.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for view_state_toolbar.xml: its views with ids and its variables. SwitchBinding binds them.
 */
public abstract class StateToolbarBinding extends ViewDataBinding {
  @NonNull
  public final Switch switchView;

  @NonNull
  public final TextView titleView;

  /**
   * The subclass hands over the two views as switch, then title; the constructor only stores them.
   */
  protected StateToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch switchView,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchView = switchView;
    this.titleView = titleView;
  }

  @NonNull
  public static StateToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<StateToolbarBinding>inflateInternal(inflater, R.layout.view_state_toolbar, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StateToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<StateToolbarBinding>inflateInternal(inflater, R.layout.view_state_toolbar, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static StateToolbarBinding bind(@NonNull View view) {
    // The cast holds only for a view from view_state_toolbar, since that layout id picks the
    // binding class.
    return (StateToolbarBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_state_toolbar);
  }
}
