/*
 * Gives typed access to the single Material Chip of the payment-method chip layout. The static
 * inflate and bind methods create the layout's concrete binding through the default binding
 * component. That subclass finds the chip and hands it to the constructor.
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
 * Binding base for layout_chip_method_pay.xml: the views and variables that its callers use.
 */
public abstract class ChipBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.chip.Chip chip;

  /**
   * The chip arrives already found and cast, and is stored once.
   */
  protected ChipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.chip.Chip chip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chip = chip;
  }

  @NonNull
  public static ChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<ChipBinding>inflateInternal(inflater, R.layout.layout_chip_method_pay, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from one.
    return ViewDataBinding.<ChipBinding>inflateInternal(inflater, R.layout.layout_chip_method_pay, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ChipBinding bind(@NonNull View view) {
    // Builds the binding for a view that was already inflated from the chip layout.
    return (ChipBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_chip_method_pay);
  }
}
