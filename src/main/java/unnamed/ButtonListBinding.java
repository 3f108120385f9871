/*
 * Abstract data binding exposing an action button, a FrameLayout container and a RecyclerView; the
 * constructor stores each view argument in the matching field, with the recycler parameter filling
 * list, and passes the first three arguments to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennenia.earnings.component.VectorCompatButtonView;

public abstract class ButtonListBinding extends ViewDataBinding {
  public final VectorCompatButtonView actionButton;

  public final FrameLayout container;

  public final RecyclerView list;

  protected ButtonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VectorCompatButtonView actionButton, FrameLayout container, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.container = container;
    this.list = recycler;
  }
}
