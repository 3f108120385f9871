/*
 * Gives typed access to the single Material Chip in the layout_chip_store layout. It creates that
 * binding by inflating the layout or by attaching to an existing view. Each time it passes
 * DataBindingUtil's default binding component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for layout_chip_store.xml: the views and variables that its callers use.
 */
public abstract class LayoutChipStoreBinding extends ViewDataBinding {
  /**
   * Declared with the fully qualified Material Chip type, and assigned once by the subclass
   * constructor.
   */
  @NonNull
  public final com.google.android.material.chip.Chip chip;

  protected LayoutChipStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.chip.Chip chip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chip = chip;
  }

  @NonNull
  public static LayoutChipStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<LayoutChipStoreBinding>inflateInternal(inflater, R.layout.layout_chip_store, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns a root with no parent; the caller must add it to a container itself.
   */
  @NonNull
  public static LayoutChipStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutChipStoreBinding>inflateInternal(inflater, R.layout.layout_chip_store, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a root inflated from layout_chip_store.
   */
  public static LayoutChipStoreBinding bind(@NonNull View view) {
    return (LayoutChipStoreBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_chip_store);
  }
}
