/*
 * Declares the performance system layout's views with ids and its one variable, a
 * PerformanceSystemViewModel, for a subclass to bind. getViewModel reads the view model and the
 * abstract setViewModel writes it, so storing the value and scheduling any rebind are left to the
 * subclass. inflate and bind create the subclass through the data binding library.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.rennenia.ui.viewModels.metrics.PerformanceSystemViewModel;
import com.valvavan.rennenia.ui.views.VectorCompatTextView;
import com.valvavan.storekeeper.R;

/**
 * Binding base for activity_performance_system.xml: its views with ids and its variables. PerformanceSystemBindingImpl binds them.
 */
public abstract class ActivityPerformanceSystemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayoutToolbar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView recyclerViewMetrics;

  @NonNull
  public final TextView textView;

  /**
   * This field is typed as VectorCompatTextView, so callers can use that view's own methods
   * without a cast.
   */
  @NonNull
  public final VectorCompatTextView vectorTextView;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected PerformanceSystemViewModel viewModel;

  protected ActivityPerformanceSystemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayoutToolbar,
      FrameLayout container,
      RecyclerView recyclerViewMetrics,
      TextView textView,
      VectorCompatTextView vectorTextView,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutToolbar = constraintLayoutToolbar;
    this.container = container;
    this.recyclerViewMetrics = recyclerViewMetrics;
    this.textView = textView;
    this.vectorTextView = vectorTextView;
    this.toolbar = toolbar;
  }

  /**
   * Implementations must assign the protected field. getViewModel only returns what was last
   * stored, which is null before any call.
   */
  public abstract void setViewModel(@Nullable PerformanceSystemViewModel viewModel);

  @Nullable
  public PerformanceSystemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityPerformanceSystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityPerformanceSystemBinding>inflateInternal(inflater, R.layout.activity_performance_system, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPerformanceSystemBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the root view gets no container layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<ActivityPerformanceSystemBinding>inflateInternal(inflater, R.layout.activity_performance_system, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPerformanceSystemBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from activity_performance_system. The cast relies on
    // that layout id.
    return (ActivityPerformanceSystemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_performance_system);
  }
}
