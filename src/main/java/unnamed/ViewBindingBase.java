/*
 * Typed access to the icon, title and subtitle views of item_contact_user_log, plus its single
 * ImageViewModel variable and the inflate and bind entry points for that layout. The views are set
 * once in the protected constructor. The variable is written only by a concrete subclass through
 * setViewModel, and since the class is abstract, every instance is of such a subclass.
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
 * Binding base for item_contact_user_log.xml: its views with ids and its variables. ImageViewBindingImpl binds them.
 */
public abstract class ViewBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * The variable is stored in model, while its accessors are named setViewModel and getViewModel.
   */
  @Bindable
  protected ImageViewModel model;

  protected ViewBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView,
      TextView subtitleText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  /**
   * The subclass stores the value in model, and getViewModel returns that field.
   */
  public abstract void setViewModel(@Nullable ImageViewModel viewModel);

  @Nullable
  public ImageViewModel getViewModel() {
    return model;
  }

  @NonNull
  public static ViewBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ViewBindingBase>inflateInternal(inflater, R.layout.item_contact_user_log, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent, so the layout_ attributes on the XML root are not applied.
   */
  @NonNull
  public static ViewBindingBase inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ViewBindingBase>inflateInternal(inflater, R.layout.item_contact_user_log, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ViewBindingBase bind(@NonNull View view) {
    return (ViewBindingBase)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_contact_user_log);
  }
}
