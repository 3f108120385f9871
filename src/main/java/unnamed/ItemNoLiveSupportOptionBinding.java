/*
 * Data-binding class for the item_no_live_support_option layout. It exposes the single optionText
 * view. The inflate overloads inflate the layout and cast the result to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.views.VectorCompatTextView;
import com.valvavan.storekeeper.R;

public abstract class ItemNoLiveSupportOptionBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned.
   */
  public final VectorCompatTextView optionText;

  protected ItemNoLiveSupportOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VectorCompatTextView optionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionText = optionText;
  }

  /**
   * attachToRoot follows LayoutInflater rules: when true, the inflated view is added to root.
   */
  public static ItemNoLiveSupportOptionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the component from androidx.databinding.DataBindingUtil.getDefaultComponent() to the four-argument overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoLiveSupportOptionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds only if inflateInternal returns this binding type for the given layout id.
    // Any other binding type would raise ClassCastException here.
    return (ItemNoLiveSupportOptionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_no_live_support_option, root, attachToRoot, component);
  }
}
