/*
 * Abstract data-binding base for the image information item. It exposes the layoutInformation
 * container and an untyped item variable. The generated subclass stores the item through setItem,
 * and getItem reads it back. Its static inflate and bind methods create or attach the binding for
 * view_image_information_item through the default binding component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for view_image_information_item.xml: the views and variables that its callers use.
 */
public abstract class ViewImageInformationItemBinding extends ViewDataBinding {
  /**
   * Assigned from slot 1 of the subclass's mapped array and cast to LinearLayout there.
   */
  @NonNull
  public final LinearLayout layoutInformation;

  /**
   * Declared as Object, so any value can be stored; callers must cast what getItem returns.
   */
  @Bindable
  protected Object mItem;

  protected ViewImageInformationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutInformation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutInformation = layoutInformation;
  }

  /**
   * The subclass implementation stores the value as given; null is allowed.
   */
  public abstract void setItem(@Nullable Object item);

  @Nullable
  public Object getItem() {
    return mItem;
  }

  /**
   * Inflates view_image_information_item under root; it is attached only when attachToRoot is
   * true.
   */
  @NonNull
  public static ViewImageInformationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ViewImageInformationItemBinding>inflateInternal(inflater, R.layout.view_image_information_item, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewImageInformationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ViewImageInformationItemBinding>inflateInternal(inflater, R.layout.view_image_information_item, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a view_image_information_item layout; the result of bind is cast
   * to this type.
   */
  public static ViewImageInformationItemBinding bind(@NonNull View view) {
    return (ViewImageInformationItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_image_information_item);
  }
}
