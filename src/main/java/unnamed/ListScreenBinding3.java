package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBinding3 extends ViewDataBinding {
  public final FrameLayout container;

  public final ToolbarBinding4 emptyState;

  public final RecyclerView list;

  public final TextView title;

  /**
   * The textView parameter is exposed as title; all four arguments are kept and none is dropped.
   */
  protected ListScreenBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ToolbarBinding4 emptyState, RecyclerView list, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.emptyState = emptyState;
    this.list = list;
    this.title = textView;
  }
}
