/*
 * Abstract data-binding base for item_menu_referral. It exposes a single TextView, looked up by
 * id, and static factories that inflate the layout or wrap an existing view of it. The subclass
 * sets the view field once in the constructor, and the layout declares no variables, so callers
 * write to the view directly.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for item_menu_referral.xml: the views and variables that its callers use.
 */
public abstract class ItemMenuReferralBinding extends ViewDataBinding {
  /**
   * Non-null; filled from mapped slot 1.
   */
  @NonNull
  public final TextView textViewItem;

  /**
   * The subclass passes the TextView taken from slot 1 and a local field count of 0.
   */
  protected ItemMenuReferralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewItem = textViewItem;
  }

  /**
   * With attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static ItemMenuReferralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemMenuReferralBinding>inflateInternal(inflater, R.layout.item_menu_referral, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent; the caller must attach the returned root.
   */
  @NonNull
  public static ItemMenuReferralBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemMenuReferralBinding>inflateInternal(inflater, R.layout.item_menu_referral, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of creating new views.
   */
  public static ItemMenuReferralBinding bind(@NonNull View view) {
    return (ItemMenuReferralBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_menu_referral);
  }
}
