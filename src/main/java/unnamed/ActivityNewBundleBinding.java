/*
 * Abstract data binding for the new-bundle activity layout. It has no view fields and one bindable
 * viewListener typed as Object. Both inflate overloads go through inflateInternal with the default
 * binding component. bind uses the same layout id, which selects the concrete binding.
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

/**
 * Binding base for activity_new_bundle.xml: the views and variables that its callers use.
 */
public abstract class ActivityNewBundleBinding extends ViewDataBinding {
  /**
   * Typed as Object, so callers get no compile-time check on what they pass.
   */
  @Bindable
  protected Object mViewListener;

  protected ActivityNewBundleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewListener(@Nullable Object viewListener);

  @Nullable
  public Object getViewListener() {
    return mViewListener;
  }

  @NonNull
  public static ActivityNewBundleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The layout id picks the generated implementation class. attachToRoot is passed on as given.
    return ViewDataBinding.<ActivityNewBundleBinding>inflateInternal(inflater, R.layout.activity_new_bundle, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewBundleBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityNewBundleBinding>inflateInternal(inflater, R.layout.activity_new_bundle, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNewBundleBinding bind(@NonNull View view) {
    // The cast expects the view to have been inflated from this layout id.
    return (ActivityNewBundleBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_new_bundle);
  }
}
