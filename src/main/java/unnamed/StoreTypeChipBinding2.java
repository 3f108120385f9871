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
public abstract class StoreTypeChipBinding2 extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.chip.Chip chip;

  protected StoreTypeChipBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.chip.Chip chip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chip = chip;
  }

  @NonNull
  public static StoreTypeChipBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<StoreTypeChipBinding2>inflateInternal(inflater, R.layout.layout_chip_store, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreTypeChipBinding2 inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<StoreTypeChipBinding2>inflateInternal(inflater, R.layout.layout_chip_store, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static StoreTypeChipBinding2 bind(@NonNull View view) {
    return (StoreTypeChipBinding2)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_chip_store);
  }
}
