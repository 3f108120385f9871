/*
 * Data-binding implementation for the product-and-toppings row. It maps the layout's image, list
 * and name views into the base binding's fields and keeps a dirty-flag word that shows whether a
 * rebind is owed. The constructor maps the views, clears the root's tag and calls invalidateAll,
 * which sets the single dirty bit and schedules a rebind. executeBindings later clears that word
 * without writing to any view. The view model comes in through setVariable or setViewModel but is
 * only stored.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.storekeeper.R;

/**
 * Binds item_product_and_toppings.xml to ItemProductAndToppingsBinding. The layout's views carry no expressions, so executeBindings only
 * runs the included bindings.
 */
public class ItemProductAndToppingsBindingImpl extends ItemProductAndToppingsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Maps each view id to its slot in the array that mapBindings builds. Slot 0 is the root, so
    // these ids take slots 1 to 3, the same indexes the private constructor casts.
    sViewsWithIds.put(R.id.itemImage, 1);
    sViewsWithIds.put(R.id.recyclerView, 2);
    sViewsWithIds.put(R.id.nameText, 3);
  }

  @NonNull
  private final View mboundView0;

  public ItemProductAndToppingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root plus the three id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemProductAndToppingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (RecyclerView) bindings[2]
        , (TextView) bindings[3]);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the viewModel id is accepted; any other id returns false and nothing is stored.
    if (BR.viewModel == variableId) {
      setViewModel((ProductAndToppingsModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ProductAndToppingsModel viewModel) {
    // Only stores the model: no dirty bit is set and no rebind is requested, and executeBindings
    // never reads this field.
    this.mViewModel = viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then sets it to 0x1 before any
   * binding pass.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
