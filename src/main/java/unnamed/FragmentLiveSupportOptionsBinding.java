/*
 * Exposes the live-support options layout's icon, loading indicator, options list and go-back
 * text, plus an untyped bindable view model slot. setViewModel is left to subclasses, and
 * getViewModel returns the stored value. The static inflate and bind factories create or attach a
 * binding for R.layout.fragment_live_support_options using DataBindingUtil's default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding base for fragment_live_support_options.xml: the views and variables that its callers use.
 */
public abstract class FragmentLiveSupportOptionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final RecyclerView recyclerViewOptions;

  @NonNull
  public final TextView textViewGoBack;

  @Bindable
  protected Object mViewModel;

  /**
   * Stores the four views in the order the subclass passes them.
   */
  protected FragmentLiveSupportOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageViewIcon, ProgressBar loadingView, RecyclerView recyclerViewOptions, TextView textViewGoBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewIcon = imageViewIcon;
    this.loadingView = loadingView;
    this.recyclerViewOptions = recyclerViewOptions;
    this.textViewGoBack = textViewGoBack;
  }

  /**
   * Implementations choose whether a new value also flags a change and requests a rebind.
   */
  public abstract void setViewModel(@Nullable Object viewModel);

  @Nullable
  public Object getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLiveSupportOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters.
    return ViewDataBinding.<FragmentLiveSupportOptionsBinding>inflateInternal(inflater, R.layout.fragment_live_support_options, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLiveSupportOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentLiveSupportOptionsBinding>inflateInternal(inflater, R.layout.fragment_live_support_options, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentLiveSupportOptionsBinding bind(@NonNull View view) {
    // Expects a view inflated from this layout.
    return (FragmentLiveSupportOptionsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_live_support_options);
  }
}
