/*
 * Abstract binding that exposes the two editable fields of the unit layout and a view-model slot;
 * the subclass wires the view model to the price input. Instances come only from the static
 * inflate and bind methods via the data binding runtime.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for layout_whim_unity.xml: the unit quantity and unit price inputs of a whim product.
 */
public abstract class LayoutWhimUnityBinding extends ViewDataBinding {
  @NonNull
  public final EditText editTextUnitQuantity;

  @NonNull
  public final EditText editTextUnitPrice;

  /**
   * Written by setViewModel in the subclass and read each time the price text changes; there is no
   * getter, so callers keep their own reference.
   */
  @Nullable
  protected com.valvavan.rennenia.viewModels.AddManuallyProductViewModel mViewModel;

  /**
   * Both inputs are final and fixed here; this layout tracks no observable fields of its own.
   */
  protected LayoutWhimUnityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editTextUnitQuantity,
      EditText editTextUnitPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextUnitQuantity = editTextUnitQuantity;
    this.editTextUnitPrice = editTextUnitPrice;
  }

  /**
   * In the subclass this only stores the model; the price watcher looks it up at each change, so a
   * later call takes effect on the next edit without a rebind.
   */
  public abstract void setViewModel(@Nullable com.valvavan.rennenia.viewModels.AddManuallyProductViewModel viewModel);

  /**
   * When attachToRoot is true the inflated tree is also added to root.
   */
  @NonNull
  public static LayoutWhimUnityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<LayoutWhimUnityBinding>inflateInternal(inflater, R.layout.layout_whim_unity, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static LayoutWhimUnityBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutWhimUnityBinding>inflateInternal(inflater, R.layout.layout_whim_unity, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static LayoutWhimUnityBinding bind(@NonNull View view) {
    return (LayoutWhimUnityBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_whim_unity);
  }
}
