/*
 * Gives typed access to the hexagon part's label and its ImageView. inflate builds the layout from
 * scratch, optionally under a parent, and bind wraps a view already inflated from it. Both go
 * through the data binding library with the default component, which creates the subclass that
 * fills these fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for view_hexagon_part.xml: the views and variables that its callers use.
 */
public abstract class HexagonPartBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView ratingFlowController;

  protected HexagonPartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label,
      ImageView ratingFlowController) {
    // The base class keeps the root and the observed field count; the two views are final and are
    // set only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.ratingFlowController = ratingFlowController;
  }

  @NonNull
  public static HexagonPartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<HexagonPartBinding>inflateInternal(inflater, R.layout.view_hexagon_part, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HexagonPartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not resolved and the view stays
    // unattached.
    return ViewDataBinding.<HexagonPartBinding>inflateInternal(inflater, R.layout.view_hexagon_part, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static HexagonPartBinding bind(@NonNull View view) {
    // The layout id tells the library which binding to build for the view.
    return (HexagonPartBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_hexagon_part);
  }
}
