/*
 * Exposes the three text views of layout_whim_select_sale_type and a bindable
 * AddManuallyProductViewModel. It also has static entry points that inflate the layout or attach
 * to a view already inflated from it. Callers set the view model through the abstract setter,
 * which a concrete subclass implements. The getter only reads back the stored field. Each view
 * reference is assigned once in the constructor and never replaced.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.viewModels.AddManuallyProductViewModel;
import com.valvavan.storekeeper.R;

/**
 * Binding base for layout_whim_select_sale_type.xml: its views with ids and its variables. AddManuallyProductBinding binds them.
 */
public abstract class AddManuallyProductBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewOptionDescription;

  @NonNull
  public final TextView rightOptionText;

  @NonNull
  public final TextView leftOptionText;

  @Bindable
  protected AddManuallyProductViewModel mViewModel;

  protected AddManuallyProductBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewOptionDescription,
      TextView rightOptionText,
      TextView leftOptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewOptionDescription = textViewOptionDescription;
    this.rightOptionText = rightOptionText;
    this.leftOptionText = leftOptionText;
  }

  /**
   * The concrete binding implements this, and the annotation allows a null view model.
   */
  public abstract void setViewModel(@Nullable AddManuallyProductViewModel viewModel);

  @Nullable
  public AddManuallyProductViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AddManuallyProductBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<AddManuallyProductBaseBinding>inflateInternal(inflater, R.layout.layout_whim_select_sale_type, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddManuallyProductBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<AddManuallyProductBaseBinding>inflateInternal(inflater, R.layout.layout_whim_select_sale_type, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from layout_whim_select_sale_type, and the cast assumes that the binding
   * built for that layout id is this type.
   */
  public static AddManuallyProductBaseBinding bind(@NonNull View view) {
    return (AddManuallyProductBaseBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_whim_select_sale_type);
  }
}
