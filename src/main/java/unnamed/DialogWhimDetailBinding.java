/*
 * Exposes the whim-detail dialog's image, title and description views, plus one bindable variable,
 * a WhimDetailDialog that the subclass stores through setDialog. Callers obtain an instance
 * through either inflate overload or through bind. All three pass the dialog_whim_detail layout id
 * and the default binding component, so the binding framework picks the concrete class.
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

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding base for dialog_whim_detail.xml: the views and variables that its callers use.
 */
public abstract class DialogWhimDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  @Bindable
  protected WhimDetailDialog mDialog;

  protected DialogWhimDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, TextView title, TextView description) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.title = title;
    this.description = description;
  }

  /**
   * Abstract so that the subclass can mark its dirty bit and request a rebind on each set.
   */
  public abstract void setDialog(@Nullable WhimDetailDialog dialog);

  /**
   * Returns whatever setDialog stored last, which may be null.
   */
  @Nullable
  public WhimDetailDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogWhimDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogWhimDetailBinding>inflateInternal(inflater, R.layout.dialog_whim_detail, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWhimDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogWhimDetailBinding>inflateInternal(inflater, R.layout.dialog_whim_detail, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static DialogWhimDetailBinding bind(@NonNull View view) {
    return (DialogWhimDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_whim_detail);
  }
}
