/*
 * Declares the binding type for layout_product_additional_instructions: one exposed view,
 * linearLayout, typed as VectorCompatTextView, and the bindable variables enabled and product. The
 * setters are abstract, so the subclass stores each value and schedules its own rebind. The
 * getters here only return the stored fields. The static inflate and bind methods return the
 * subclass typed as this base.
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

import com.valvavan.rennenia.ui.genericModel.order.ProductModel;
import com.valvavan.rennenia.ui.views.VectorCompatTextView;
import com.valvavan.storekeeper.R;

/**
 * Binding base for layout_product_additional_instructions.xml: its views with ids and its variables. ProductInfoBinding binds them.
 */
public abstract class LayoutProductAdditionalInstructionsBinding extends ViewDataBinding {
  @NonNull
  public final VectorCompatTextView linearLayout;

  @Bindable
  protected Boolean enabled;

  @Bindable
  protected ProductModel product;

  protected LayoutProductAdditionalInstructionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VectorCompatTextView linearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
  }

  public abstract void setEnabled(@Nullable Boolean enabled);

  @Nullable
  public Boolean getEnabled() {
    return enabled;
  }

  public abstract void setProduct(@Nullable ProductModel product);

  @Nullable
  public ProductModel getProduct() {
    return product;
  }

  /**
   * Unlike enabled and product, visible has no field or getter here, so its value is kept only by
   * the subclass.
   */
  public abstract void setVisible(@Nullable Boolean visible);

  @NonNull
  public static LayoutProductAdditionalInstructionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<LayoutProductAdditionalInstructionsBinding>inflateInternal(inflater, R.layout.layout_product_additional_instructions, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutProductAdditionalInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false: the root is inflated detached.
    return ViewDataBinding.<LayoutProductAdditionalInstructionsBinding>inflateInternal(inflater, R.layout.layout_product_additional_instructions, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static LayoutProductAdditionalInstructionsBinding bind(@NonNull View view) {
    return (LayoutProductAdditionalInstructionsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_product_additional_instructions);
  }
}
