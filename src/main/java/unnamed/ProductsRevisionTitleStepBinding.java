/*
 * Declares the icon and the two texts of the product revision step layout, along with one step
 * variable whose setter a subclass provides. The static inflate overloads and bind pass this
 * layout id and the default binding component to the data binding library, which creates the
 * concrete binding. Callers receive that binding typed as this class.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for layout_step_product_revision.xml: its views with ids and its variables. ProductStepBinding binds them.
 */
public abstract class ProductsRevisionTitleStepBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewStepProductCheckIcon;

  @NonNull
  public final TextView stepMessageText;

  @NonNull
  public final TextView stepNumberText;

  @Bindable
  protected ProductsRevisionStep step;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the three views
   * must be the matching views of the layout.
   */
  protected ProductsRevisionTitleStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewStepProductCheckIcon,
      TextView stepMessageText,
      TextView stepNumberText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewStepProductCheckIcon = imageViewStepProductCheckIcon;
    this.stepMessageText = stepMessageText;
    this.stepNumberText = stepNumberText;
  }

  public abstract void setStep(@Nullable ProductsRevisionStep step);

  @Nullable
  public ProductsRevisionStep getStep() {
    return step;
  }

  @NonNull
  public static ProductsRevisionTitleStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated view is added to root; otherwise
    // root only shapes the layout params.
    return ViewDataBinding.<ProductsRevisionTitleStepBinding>inflateInternal(inflater, R.layout.layout_step_product_revision, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductsRevisionTitleStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null root and false, so the view comes back detached.
    return ViewDataBinding.<ProductsRevisionTitleStepBinding>inflateInternal(inflater, R.layout.layout_step_product_revision, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ProductsRevisionTitleStepBinding bind(@NonNull View view) {
    // The library's result is cast to this class, and the layout id tells the library which
    // binding to build for the view.
    return (ProductsRevisionTitleStepBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_step_product_revision);
  }
}
