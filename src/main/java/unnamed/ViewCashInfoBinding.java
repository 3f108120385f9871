/*
 * Holds typed references to the cash image and the two text views of view_cash_info and offers
 * static ways to inflate that layout or bind an existing view of it through the library's default
 * component; a concrete subclass supplies the views through the protected constructor.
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
 * Binding base for view_cash_info.xml: its views with ids and its variables. DirectionsItemBinding binds them.
 */
public abstract class ViewCashInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewCash;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textUserCash;

  /**
   * Assignments go by name; textDescription and textUserCash are both TextView, so an argument
   * swap at the call site compiles yet fills the wrong field.
   */
  protected ViewCashInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewCash,
      TextView textDescription,
      TextView textUserCash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewCash = imageViewCash;
    this.textDescription = textDescription;
    this.textUserCash = textUserCash;
  }

  @NonNull
  public static ViewCashInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return ViewDataBinding.<ViewCashInfoBinding>inflateInternal(inflater, R.layout.view_cash_info, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCashInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Null root and no attach, so the view comes back detached.
    return ViewDataBinding.<ViewCashInfoBinding>inflateInternal(inflater, R.layout.view_cash_info, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ViewCashInfoBinding bind(@NonNull View view) {
    // Expects a view inflated from view_cash_info.
    return (ViewCashInfoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_cash_info);
  }
}
