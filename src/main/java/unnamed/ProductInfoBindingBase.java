/*
 * Abstract binding for item_training. The subclass finds the layout's id views and passes them to
 * the constructor, which keeps them as public final fields for callers. One @Bindable variable,
 * itemModel of type ItemInfo, has an abstract setter and a plain getter. The static inflate and
 * bind methods reach item_training through the default binding component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for item_training.xml: its views with ids and its variables. ProductInfoBindingImpl binds them.
 */
public abstract class ProductInfoBindingBase extends ViewDataBinding {
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView secondaryDescriptionText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView secondaryTitleText;

  @Bindable
  protected ItemInfo itemModel;

  protected ProductInfoBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline2,
      ImageView mainImage,
      ImageView iconImage,
      ImageView badgeImage,
      TextView descriptionText,
      TextView secondaryDescriptionText,
      TextView titleText,
      TextView secondaryTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline2 = guideline2;
    this.mainImage = mainImage;
    this.iconImage = iconImage;
    this.badgeImage = badgeImage;
    this.descriptionText = descriptionText;
    this.secondaryDescriptionText = secondaryDescriptionText;
    this.titleText = titleText;
    this.secondaryTitleText = secondaryTitleText;
  }

  /**
   * Abstract, so each concrete binding supplies its own handling of a new model.
   */
  public abstract void setItemModel(@Nullable ItemInfo itemModel);

  @Nullable
  public ItemInfo getItemModel() {
    return itemModel;
  }

  @NonNull
  public static ProductInfoBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal creates the concrete binding for item_training and returns it typed as this
    // base.
    return ViewDataBinding.<ProductInfoBindingBase>inflateInternal(inflater, R.layout.item_training, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductInfoBindingBase inflate(@NonNull LayoutInflater inflater) {
    // A null root with attachToRoot false, so the caller attaches the view.
    return ViewDataBinding.<ProductInfoBindingBase>inflateInternal(inflater, R.layout.item_training, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ProductInfoBindingBase bind(@NonNull View view) {
    // The cast assumes the view's root came from item_training.
    return (ProductInfoBindingBase)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_training);
  }
}
