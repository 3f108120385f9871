/*
 * Holds the screen's included toolbar binding and its detail list as final fields, set once by the
 * subclass constructor. It declares no inflate or bind methods of its own, so instances come from
 * a subclass.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding base of OrderDetailBinding4: its views with ids and its variables. OrderDetailBinding4 binds them.
 */
public abstract class OrderDetailBinding4Base extends ViewDataBinding {
  @NonNull
  public final ViewToolbarBinding toolbar;

  @NonNull
  public final RecyclerView recyclerViewDetailOrder;

  protected OrderDetailBinding4Base(Object _bindingComponent, View _root, int _localFieldCount,
      ViewToolbarBinding toolbar,
      RecyclerView recyclerViewDetailOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.recyclerViewDetailOrder = recyclerViewDetailOrder;
  }
}
