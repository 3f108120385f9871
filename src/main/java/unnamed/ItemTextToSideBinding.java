/*
 * Base binding for a label beside a value: it holds the two text views handed in by a subclass.
 * Static helpers inflate item_text_to_side or bind an existing view with the default binding
 * component. ItemSeeMoreBindingImpl includes three rows of this layout.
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

import android.widget.TextView;

/**
 * Binding base for item_text_to_side.xml: the views and variables that its callers use.
 */
public abstract class ItemTextToSideBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  @NonNull
  public final TextView value;

  /**
   * The views come in the order label, then value.
   */
  protected ItemTextToSideBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView label, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.value = value;
  }

  @NonNull
  public static ItemTextToSideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflater adds the row to root.
    return ViewDataBinding.<ItemTextToSideBinding>inflateInternal(inflater, R.layout.item_text_to_side, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTextToSideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent; the caller attaches the root.
    return ViewDataBinding.<ItemTextToSideBinding>inflateInternal(inflater, R.layout.item_text_to_side, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ItemTextToSideBinding bind(@NonNull View view) {
    // The binding is looked up by the item_text_to_side layout id.
    return (ItemTextToSideBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_text_to_side);
  }
}
