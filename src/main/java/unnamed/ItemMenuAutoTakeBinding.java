/*
 * Abstract data-binding base for the auto-take menu item. It exposes a container LinearLayout and
 * a CheckBox as public final fields, and it holds an AutoTakeViewModel variable. Static factories
 * inflate item_menu_auto_take or bind an existing view of it through the default component. The
 * subclass looks the two views up by id and passes them to the constructor, so both fields are
 * fixed for the life of the binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.viewModels.profile.AutoTakeViewModel;
import com.valvavan.storekeeper.R;

/**
 * Binding base for item_menu_auto_take.xml: the views and variables that its callers use.
 */
public abstract class ItemMenuAutoTakeBinding extends ViewDataBinding {
  /**
   * Non-null; filled from mapped slot 1.
   */
  @NonNull
  public final LinearLayout containerAutoTake;

  /**
   * Non-null; filled from mapped slot 2.
   */
  @NonNull
  public final CheckBox switchAutoConnect;

  /**
   * Holds whatever the subclass's setViewModel last stored; getViewModel returns it unchanged.
   */
  @Bindable
  protected AutoTakeViewModel mViewModel;

  /**
   * The two views arrive in slot order, container first and CheckBox second.
   */
  protected ItemMenuAutoTakeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerAutoTake,
      CheckBox switchAutoConnect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerAutoTake = containerAutoTake;
    this.switchAutoConnect = switchAutoConnect;
  }

  /**
   * What a new view model does to the views is decided by the subclass.
   */
  public abstract void setViewModel(@Nullable AutoTakeViewModel viewModel);

  @Nullable
  public AutoTakeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false the view is only sized for root and is not added to it.
   */
  @NonNull
  public static ItemMenuAutoTakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemMenuAutoTakeBinding>inflateInternal(inflater, R.layout.item_menu_auto_take, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must add the returned root to a hierarchy.
   */
  @NonNull
  public static ItemMenuAutoTakeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemMenuAutoTakeBinding>inflateInternal(inflater, R.layout.item_menu_auto_take, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout; no new views are created.
   */
  public static ItemMenuAutoTakeBinding bind(@NonNull View view) {
    return (ItemMenuAutoTakeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_menu_auto_take);
  }
}
