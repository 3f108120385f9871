/*
 * Exposes the error button, toolbar, list and empty text of the activity_referral_progress layout.
 * It creates the binding by inflating that layout or by attaching to an already inflated view. The
 * toolbar is an included layout, held as its own ViewToolbarBinding rather than as a plain view.
 * Every factory uses DataBindingUtil's default binding component and casts the result to this
 * type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.storekeeper.R;

/**
 * Binding base for activity_referral_progress.xml: its views with ids and its variables. ToolbarListBinding binds them.
 */
public abstract class LayoutBindingBase extends ViewDataBinding {
  @NonNull
  public final Button errorView;

  /**
   * A nested binding, so toolbar views are reached through layoutToolbar's own fields.
   */
  @NonNull
  public final ViewToolbarBinding layoutToolbar;

  /**
   * Only the RecyclerView reference is held; adapter and layout manager come from calling code.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyText;

  /**
   * The subclass passes the four views in this order, with the included toolbar already bound.
   */
  protected LayoutBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button errorView,
      ViewToolbarBinding layoutToolbar,
      RecyclerView recyclerView,
      TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.layoutToolbar = layoutToolbar;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }

  @NonNull
  public static LayoutBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<LayoutBindingBase>inflateInternal(inflater, R.layout.activity_referral_progress, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBindingBase inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutBindingBase>inflateInternal(inflater, R.layout.activity_referral_progress, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Despite the class name, both inflate methods and bind work on activity_referral_progress, and
   * the cast holds only for a root of that layout.
   */
  public static LayoutBindingBase bind(@NonNull View view) {
    return (LayoutBindingBase)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_referral_progress);
  }
}
