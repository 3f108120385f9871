/*
 * Holds three views of the route layout, an add-route button, a RelativeLayout and a
 * VectorCompatTextView, passed in by a subclass constructor after the base ViewDataBinding is
 * built; this base declares no variables.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of RouteBinding: its views with ids and its variables. RouteBinding binds them.
 */
public abstract class RouteBindingBase extends ViewDataBinding {
  @NonNull
  public final android.widget.Button buttonAddRoute;

  @NonNull
  public final android.widget.RelativeLayout relativeLayout2;

  @NonNull
  public final com.valvavan.rennenia.ui.views.VectorCompatTextView textViewContent;

  /**
   * The views arrive in the order button, layout, text view, and each must be non-null.
   */
  protected RouteBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button buttonAddRoute,
      android.widget.RelativeLayout relativeLayout2,
      com.valvavan.rennenia.ui.views.VectorCompatTextView textViewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAddRoute = buttonAddRoute;
    this.relativeLayout2 = relativeLayout2;
    this.textViewContent = textViewContent;
  }
}
