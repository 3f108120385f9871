/*
 * Exposes the four views of one profile option row, two images and two text views, and declares no
 * bindable variables. Callers therefore set text and images on the fields directly. The static
 * inflate and bind methods pass the row layout id and the default binding component to
 * ViewDataBinding, which returns the subclass that maps the views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for item_my_profile_option.xml: the views and variables that its callers use.
 */
public abstract class MyProfileOptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView tagView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView trailingIcon;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the row's subclass
   * passes 0.
   */
  protected MyProfileOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView,
      TextView tagView,
      TextView titleView,
      ImageView trailingIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.tagView = tagView;
    this.titleView = titleView;
    this.trailingIcon = trailingIcon;
  }

  @NonNull
  public static MyProfileOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<MyProfileOptionBinding>inflateInternal(inflater, R.layout.item_my_profile_option, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyProfileOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<MyProfileOptionBinding>inflateInternal(inflater, R.layout.item_my_profile_option, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use on a view already inflated from item_my_profile_option; the cast is to this base type.
   */
  public static MyProfileOptionBinding bind(@NonNull View view) {
    return (MyProfileOptionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_my_profile_option);
  }
}
