/*
 * Concrete binding for the weighable price-difference row. It maps seven slots of the layout,
 * keeps a two-bit dirty word, and on each rebind writes the product's name into the text view held
 * in slot 1. Bit 0x1 marks a product change and bit 0x2 a full invalidation; setProduct and
 * invalidateAll set these bits and request a rebind. executeBindings takes and clears the word
 * under the lock before applying it. The remaining views are only exposed through the base class
 * fields.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valvavan.rennenia.ui.genericModel.order.ProductModel;
import com.valvavan.storekeeper.R;

/**
 * Binds item_report_price_difference_weighable.xml to ItemReportPriceDifferenceWeighableBinding.
 * The product's name goes to the untagged-id name view (binding_1); the price and photo controls
 * are driven by ItemReportPriceDifferenceProduct.
 */
public class ItemReportPriceDifferenceWeighableBindingImpl extends ItemReportPriceDifferenceWeighableBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 6 are found by id; slot 1 has no entry here, so mapBindings fills it from that
    // view's binding tag.
    sViewsWithIds.put(R.id.textView, 2);
    sViewsWithIds.put(R.id.editText_price, 3);
    sViewsWithIds.put(R.id.imageView_photo, 4);
    sViewsWithIds.put(R.id.button_take_photo, 5);
    sViewsWithIds.put(R.id.button_delete_product, 6);
  }

  @NonNull
  private final View mboundView0;

  @NonNull
  private final TextView mboundView1;

  public ItemReportPriceDifferenceWeighableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root, the name text in slot 1 and five id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemReportPriceDifferenceWeighableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[6]
        , (Button) bindings[5]
        , (EditText) bindings[3]
        , (ImageView) bindings[4]
        , (TextView) bindings[2]);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only the invalidation bit; executeBindings tests the 0x3 mask, so this bit alone
      // rewrites the name.
      mDirtyFlags = 0x2L;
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
    if (BR.product == variableId) {
      setProduct((ProductModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProduct(@Nullable ProductModel product) {
    // The field is written before the flag, so a pass that sees bit 0x1 reads the new product.
    this.mProduct = product;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // notifyPropertyChanged informs listeners of the product property; requestRebind schedules
    // executeBindings.
    notifyPropertyChanged(BR.product);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copying and clearing under the lock means a setProduct arriving while views are being
      // written sets a fresh bit and causes another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ProductModel product = mProduct;
    // Example: right after construction the word is 0x2, and setProduct makes it 0x3. Either bit
    // passes the mask, so the name is set once and the word is left at 0. A null product writes
    // null text.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, product != null ? product.getName() : null);
    }
  }

  /**
   * All bits set at first; the constructor's invalidateAll replaces this with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
