/*
 * Abstract data-binding base for the progress step view: it holds its progress bar and text view
 * as final fields and offers static inflate and bind methods for that layout. A concrete subclass
 * finds the two views and passes them to the constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for view_progress_step.xml: its views with ids and its variables. ProgressTextBinding binds them.
 */
public abstract class ProgressTextLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView;

  /**
   * Hands the component, the root and the number of observed fields to the base class, then stores
   * the two views.
   */
  protected ProgressTextLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.textView = textView;
  }

  /**
   * With attachToRoot false, root only lends its layout parameters.
   */
  @NonNull
  public static ProgressTextLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ProgressTextLayoutBinding>inflateInternal(inflater, R.layout.view_progress_step, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProgressTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ProgressTextLayoutBinding>inflateInternal(inflater, R.layout.view_progress_step, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view of this layout with the default component and casts the result.
   */
  public static ProgressTextLayoutBinding bind(@NonNull View view) {
    return (ProgressTextLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_progress_step);
  }
}
