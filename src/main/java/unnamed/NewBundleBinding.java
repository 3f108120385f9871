/*
 * Exposes a checkbox and an included footer's binding for the new-bundle fragment layout, plus one
 * bindable NewBundleViewModel. The static inflate and bind methods create the subclass through
 * ViewDataBinding. That subclass implements setViewModel, which stores the value in mViewModel for
 * getViewModel to return.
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

import android.widget.CheckBox;
import com.valvavan.rennenia.viewModels.order.NewBundleViewModel;
import com.valvavan.storekeeper.databinding.IncludedFooterBinding;

/**
 * Binding base for fragment_new_bundle.xml: the views and variables that its callers use.
 */
public abstract class NewBundleBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox bundleCheckBox;

  /**
   * A nested binding, not a view; the subclass rebinds it together with this one.
   */
  @NonNull
  public final IncludedFooterBinding footerLayout;

  @Bindable
  protected NewBundleViewModel mViewModel;

  protected NewBundleBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox bundleCheckBox, IncludedFooterBinding footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bundleCheckBox = bundleCheckBox;
    this.footerLayout = footerLayout;
  }

  /**
   * Takes null; the subclass stores it and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable NewBundleViewModel viewModel);

  @Nullable
  public NewBundleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NewBundleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<NewBundleBinding>inflateInternal(inflater, R.layout.fragment_new_bundle, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewBundleBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<NewBundleBinding>inflateInternal(inflater, R.layout.fragment_new_bundle, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use on a view inflated from fragment_new_bundle; the cast is to this base type.
   */
  public static NewBundleBinding bind(@NonNull View view) {
    return (NewBundleBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_new_bundle);
  }
}
