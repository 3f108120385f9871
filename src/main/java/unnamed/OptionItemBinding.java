/*
 * Exposes the option row's layout, radio button and title as final fields, filled once by the
 * subclass constructor. It offers three ways to get a binding: inflate into a parent, inflate
 * detached, or bind a view already inflated from item_option_discard_order. All three go through
 * the default binding component.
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

import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

/**
 * Binding base for item_option_discard_order.xml: the views and variables that its callers use.
 */
public abstract class OptionItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout optionLayout;

  @NonNull
  public final RadioButton optionRadio;

  @NonNull
  public final TextView optionTitle;

  /**
   * The views arrive already looked up, so this base never searches the hierarchy itself.
   */
  protected OptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout optionLayout, RadioButton optionRadio, TextView optionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionLayout = optionLayout;
    this.optionRadio = optionRadio;
    this.optionTitle = optionTitle;
  }

  @NonNull
  public static OptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<OptionItemBinding>inflateInternal(inflater, R.layout.item_option_discard_order, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent
    // and the caller adds it to a container itself.
    return ViewDataBinding.<OptionItemBinding>inflateInternal(inflater, R.layout.item_option_discard_order, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static OptionItemBinding bind(@NonNull View view) {
    return (OptionItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_option_discard_order);
  }
}
