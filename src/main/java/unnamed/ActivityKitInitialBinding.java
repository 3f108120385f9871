/*
 * Declares the abstract binding for the initial-kit layout. It holds six references, five views
 * plus an included toolbar binding, all set once in the constructor. It also holds one bindable
 * InitialKitViewModel, whose setter a subclass supplies. The static inflate and bind methods ask
 * ViewDataBinding for the binding of R.layout.activity_kit_initial, using the default
 * DataBindingComponent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.rennenia.ui.viewModels.profile.InitialKitViewModel;
import com.valvavan.storekeeper.R;

/**
 * Binding base for activity_kit_initial.xml: its views with ids and its variables. InitialKitBinding binds them.
 */
public abstract class ActivityKitInitialBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout loadingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewHelp;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewTitleMessage;

  /**
   * The included toolbar is held as its binding object, so its views are reached through it.
   */
  @NonNull
  public final ViewToolbarBinding viewToolbar;

  /**
   * Read directly by getViewModel; it stays null until the subclass setter stores a model.
   */
  @Bindable
  protected InitialKitViewModel viewModel;

  /**
   * The parameter order must match the order in which the concrete subclass casts its bindings
   * array; the three TextViews would otherwise be silently swapped.
   */
  protected ActivityKitInitialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout loadingLayout,
      RecyclerView recyclerView,
      TextView textViewHelp,
      TextView textViewTitle,
      TextView textViewTitleMessage,
      ViewToolbarBinding viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.textViewHelp = textViewHelp;
    this.textViewTitle = textViewTitle;
    this.textViewTitleMessage = textViewTitleMessage;
    this.viewToolbar = viewToolbar;
  }

  /**
   * Implemented by the subclass, which decides whether setting a model marks it dirty and requests
   * a rebind.
   */
  public abstract void setViewModel(@Nullable InitialKitViewModel viewModel);

  @Nullable
  public InitialKitViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityKitInitialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the view is added to root. With false, root only supplies layout
    // params.
    return ViewDataBinding.<ActivityKitInitialBinding>inflateInternal(inflater, R.layout.activity_kit_initial, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityKitInitialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view starts detached.
    return ViewDataBinding.<ActivityKitInitialBinding>inflateInternal(inflater, R.layout.activity_kit_initial, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityKitInitialBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_kit_initial. The cast assumes the library
    // returns this layout's binding for it.
    return (ActivityKitInitialBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_kit_initial);
  }
}
