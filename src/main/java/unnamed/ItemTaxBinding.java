/*
 * Base binding for a tax row: it has no views with ids and carries one bindable TaxModelView.
 * Subclasses implement setTax, and getTax reads back mTax. The static helpers inflate item_tax or
 * bind an existing view with the default binding component.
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

import com.rennenia.earnings.modelsViews.finances.TaxModelView;

/**
 * Binding base for item_tax.xml: the views and variables that its callers use.
 */
public abstract class ItemTaxBinding extends ViewDataBinding {
  /**
   * Null until setTax is called.
   */
  @Bindable
  protected TaxModelView mTax;

  /**
   * Only the root and the field count are passed, since no child view is mapped.
   */
  protected ItemTaxBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value; the one here also flags it and requests a rebind.
   */
  public abstract void setTax(@Nullable TaxModelView tax);

  @Nullable
  public TaxModelView getTax() {
    return mTax;
  }

  @NonNull
  public static ItemTaxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflater adds the row to root.
    return ViewDataBinding.<ItemTaxBinding>inflateInternal(inflater, R.layout.item_tax, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTaxBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent; the caller attaches the returned root.
    return ViewDataBinding.<ItemTaxBinding>inflateInternal(inflater, R.layout.item_tax, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ItemTaxBinding bind(@NonNull View view) {
    // The binding is looked up by the item_tax layout id.
    return (ItemTaxBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_tax);
  }
}
