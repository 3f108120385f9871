/*
 * Base binding for the delivered-order dialog that holds its one view with an id, the check image.
 * Both inflate overloads and bind go through the data binding library with the default component
 * and this dialog's layout id. The library picks the concrete subclass for that layout, so the
 * results are cast to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for dialog_order_delivered.xml: its views with ids and its variables. CheckImageBinding binds them.
 */
public abstract class CheckImageBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewCheck;

  protected CheckImageBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass passes the view it found in the layout; this class only keeps the reference.
    this.imageViewCheck = imageViewCheck;
  }

  @NonNull
  public static CheckImageBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root, which also supplies its layout
    // params.
    return ViewDataBinding.<CheckImageBindingBase>inflateInternal(inflater, R.layout.dialog_order_delivered, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CheckImageBindingBase inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CheckImageBindingBase>inflateInternal(inflater, R.layout.dialog_order_delivered, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static CheckImageBindingBase bind(@NonNull View view) {
    // The cast relies on the library returning the binding registered for dialog_order_delivered.
    return (CheckImageBindingBase)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_order_delivered);
  }
}
