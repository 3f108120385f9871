/*
 * Declares the views of fragment_debt_collectors.xml: a container, a RecyclerView and a
 * SwipeRefreshLayout. It also declares one bindable NewPayDebtViewModel. inflate and bind delegate
 * to ViewDataBinding with the default component, so callers get the binding the library holds for
 * the layout, cast to this type. Only a subclass fills the fields and implements setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rennenia.earnings.ui.payments.NewPayDebtViewModel;
import com.valvavan.storekeeper.R;

/**
 * Binding base for fragment_debt_collectors.xml: its views with ids and its variables. PayDebtBindingImpl binds them.
 */
public abstract class FragmentDebtCollectorsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Null until the subclass's setViewModel stores a model.
   */
  @Bindable
  protected NewPayDebtViewModel mViewModel;

  /**
   * Views are matched by position. _localFieldCount is the number of observable fields the
   * subclass watches.
   */
  protected FragmentDebtCollectorsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container,
      RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * The subclass stores the model and schedules a rebind. Null is accepted.
   */
  public abstract void setViewModel(@Nullable NewPayDebtViewModel viewModel);

  @Nullable
  public NewPayDebtViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDebtCollectorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout parameters, and it becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<FragmentDebtCollectorsBinding>inflateInternal(inflater, R.layout.fragment_debt_collectors, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDebtCollectorsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, the same as passing null and false.
    return ViewDataBinding.<FragmentDebtCollectorsBinding>inflateInternal(inflater, R.layout.fragment_debt_collectors, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDebtCollectorsBinding bind(@NonNull View view) {
    // The view must be inflated from fragment_debt_collectors, or the cast to this type does not
    // hold.
    return (FragmentDebtCollectorsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_debt_collectors);
  }
}
