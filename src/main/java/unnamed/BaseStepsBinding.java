/*
 * Holds the single RecyclerView of step_view. The static methods either inflate that layout with
 * the default binding component or bind to a view already inflated from it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.storekeeper.R;

/**
 * Binding base for step_view.xml: its views with ids and its variables. StepsBinding binds them.
 */
public abstract class BaseStepsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only the RecyclerView is passed on; this class declares no binding variables.
   */
  protected BaseStepsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static BaseStepsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<BaseStepsBinding>inflateInternal(inflater, R.layout.step_view, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseStepsBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and nothing is attached, so the caller adds the root view itself.
    return ViewDataBinding.<BaseStepsBinding>inflateInternal(inflater, R.layout.step_view, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static BaseStepsBinding bind(@NonNull View view) {
    // The view must be the root of step_view.
    return (BaseStepsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.step_view);
  }
}
