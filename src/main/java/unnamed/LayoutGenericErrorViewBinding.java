/*
 * Declares the retry button and error text handles of the generic error layout, and static entry
 * points that inflate or bind it through the default binding component. The layout has no data
 * variables, so callers work with the views directly through these fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for layout_generic_error_view.xml: the views and variables that its callers use.
 */
public abstract class LayoutGenericErrorViewBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonRetry;

  @NonNull
  public final TextView errorText;

  protected LayoutGenericErrorViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonRetry,
      TextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRetry = buttonRetry;
    this.errorText = errorText;
  }

  @NonNull
  public static LayoutGenericErrorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the returned
    // view.
    return ViewDataBinding.<LayoutGenericErrorViewBinding>inflateInternal(inflater, R.layout.layout_generic_error_view, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutGenericErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutGenericErrorViewBinding>inflateInternal(inflater, R.layout.layout_generic_error_view, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static LayoutGenericErrorViewBinding bind(@NonNull View view) {
    // The view must be the root of an inflated layout_generic_error_view for this binding type to
    // come back.
    return (LayoutGenericErrorViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_generic_error_view);
  }
}
