/*
 * Declares the seeker screen's views (a clear button, a results RecyclerView, a SearchView, a
 * shadow view and an included toolbar) plus a SeekerViewModel slot. Instances are created through
 * inflate or bind with the default DataBindingComponent. The view model is written through the
 * abstract setViewModel, which a subclass implements, and is read back through getViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.rennenia.viewModels.SeekerViewModel;
import com.valvavan.storekeeper.R;

/**
 * Binding base for activity_seeker.xml: the views and variables that its callers use.
 */
public abstract class ActivitySeekerBinding extends ViewDataBinding {
  @NonNull
  public final View clearButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final View shadowView;

  @NonNull
  public final ViewToolbarBinding toolbarLayout;

  @Bindable
  protected SeekerViewModel mViewModel;

  protected ActivitySeekerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View clearButton,
      RecyclerView recyclerView,
      SearchView searchView,
      View shadowView,
      ViewToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearButton = clearButton;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.shadowView = shadowView;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setViewModel(@Nullable SeekerViewModel viewModel);

  @Nullable
  public SeekerViewModel getViewModel() {
    // Returns null until setViewModel has been given a model, or after it has been given null.
    return mViewModel;
  }

  @NonNull
  public static ActivitySeekerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivitySeekerBinding>inflateInternal(inflater, R.layout.activity_seeker, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySeekerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and attachToRoot false, so the caller attaches the returned root.
    return ViewDataBinding.<ActivitySeekerBinding>inflateInternal(inflater, R.layout.activity_seeker, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySeekerBinding bind(@NonNull View view) {
    // Looks up the binding for a view already inflated from activity_seeker and casts it.
    return (ActivitySeekerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_seeker);
  }
}
