/*
 * Base class for a data-binding layout that keeps only its included toolbar binding as a field,
 * while subclasses pass the list, refresh layout and text view to the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ToolbarBindingBase2 extends ViewDataBinding {
  public final ViewToolbarBinding toolbarBinding;

  protected ToolbarBindingBase2(Object _bindingComponent, View _root, int _localFieldCount,
      ViewToolbarBinding toolbarBinding, RecyclerView recyclerView, SwipeRefreshLayout refresh,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBinding = toolbarBinding;
  }
}
