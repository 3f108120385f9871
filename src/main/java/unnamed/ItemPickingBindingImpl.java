/*
 * Concrete binding for the picking product row. mapBindings fills sixteen slots, one of them the
 * included additional-instructions layout, and the constructor passes them all to
 * ItemPickingBinding. setItemModel stores the ItemPickingModelView and requests a rebind.
 * executeBindings then writes the display product's name into titleText and hands quantityText,
 * the product and the model's showEditPrice to ProductTextBinder, and then runs the included
 * binding. invalidateAll, hasPendingBindings and setLifecycleOwner each forward to the included
 * binding as well.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valvavan.rennenia.ui.genericModel.order.ProductModel;
import com.valvavan.rennenia.ui.genericModel.picking.ItemPickingModelView;
import com.valvavan.storekeeper.R;

/**
 * Binds item_picking_product.xml to ItemPickingBinding: the row shows its item model's product (name and quantity).
 */
public class ItemPickingBindingImpl extends ItemPickingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sixteen matches the size of the bindings array passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    // The include sits under the root (index 0) and its binding fills slot 6, which is why 6 is
    // missing from the id list below.
    sIncludes.setIncludes(0,
        new String[] {"layout_product_additional_instructions"},
        new int[] {6},
        new int[] {R.layout.layout_product_additional_instructions});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.barrier, 1);
    sViewsWithIds.put(R.id.imageView, 2);
    sViewsWithIds.put(R.id.imageView2, 3);
    sViewsWithIds.put(R.id.imageView3, 4);
    sViewsWithIds.put(R.id.imageView4, 5);
    // Numbering resumes at 7 after slot 6, which the included layout holds.
    sViewsWithIds.put(R.id.constraintLayout, 7);
    sViewsWithIds.put(R.id.space, 8);
    sViewsWithIds.put(R.id.textView, 9);
    sViewsWithIds.put(R.id.textView2, 10);
    sViewsWithIds.put(R.id.textView3, 11);
    sViewsWithIds.put(R.id.textView4, 12);
    sViewsWithIds.put(R.id.textView5, 13);
    sViewsWithIds.put(R.id.textView6, 14);
    sViewsWithIds.put(R.id.textView7, 15);
  }

  @NonNull
  private final View mboundView0;

  public ItemPickingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ItemPickingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Barrier) bindings[1]
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (ImageView) bindings[5]
        , (LayoutProductAdditionalInstructionsBinding) bindings[6]
        , (ConstraintLayout) bindings[7]
        , (Space) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[14]
        , (TextView) bindings[15]);
    // Links the included binding to this one as its container.
    setContainedBinding(this.includedLayout);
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
    // The included layout is invalidated too, so a full refresh also redraws the instructions
    // section.
    includedLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding counts as pending here, even when this binding's own
    // flag is clear.
    if (includedLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.itemModel == variableId) {
      // The cast throws a ClassCastException for any value that is not an ItemPickingModelView.
      setItemModel((ItemPickingModelView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItemModel(@Nullable ItemPickingModelView itemModel) {
    this.itemModel = itemModel;
    synchronized(this) {
      // The dirty bit makes executeBindings rewrite the product texts on its next pass.
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same lifecycle owner as this one.
    includedLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // The flags are copied and cleared in one locked step, so a setItemModel during binding
      // marks a fresh pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ItemPickingModelView model = itemModel;
    // When there is no model, or the bit is clear, the product texts keep their earlier values;
    // the included layout is still bound below.
    if ((dirtyFlags & 0x1L) != 0 && model != null) {
      // The display product is read once and used for both the title and the quantity.
      ProductModel product = model.getDisplayProduct();
      TextViewBindingAdapter.setText(this.titleText, product.getName());
      // Quantity formatting is left to ProductTextBinder, which gets the product and the model's
      // showEditPrice flag.
      ProductTextBinder.bindProductQuantityText(this.quantityText, product, false, null, model.getShowEditPrice());
    }
    // Runs the included layout's pending bindings in this pass, whether or not this binding's own
    // bit was set.
    executeBindingsOn(includedLayout);
  }

  /**
   * All bits stay set until the constructor's invalidateAll narrows them to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
