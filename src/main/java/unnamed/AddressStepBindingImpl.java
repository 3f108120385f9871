/*
 * Fills a delivery-detail dialog layout from an order. setItem stores the order, sets dirty bit
 * 0x1 and requests a rebind. executeBindings later reads and clears the dirty bits under the
 * instance lock, then passes the order to the address step view and its store name to the
 * store-name text. The constructor maps the inflated views, clears their tags and calls
 * invalidateAll, so the first pass runs even before any order is set. setVh only stores the
 * dialog.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.network.models.orders.Order;
import com.valvavan.rennenia.ui.views.DeliveryDetailDialog;
import com.valvavan.rennenia.ui.views.home.AddressNavigationStepView;
import com.valvavan.storekeeper.R;

/**
 * Binding implementation for one address step. Its variables are item (the order) and vh.
 */
public class AddressStepBindingImpl extends DialogDeliveryDetailsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the ids of views that have no binding expression to their slot in the bindings array.
   * Slots 0 to 2 (root, address step view, store name text) are not listed here; they are the
   * views whose binding tags the constructor later clears.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.textView_title, 3);
    sViewsWithIds.put(R.id.imageView_separador, 4);
    sViewsWithIds.put(R.id.imageView_store, 5);
    sViewsWithIds.put(R.id.layout_products_container, 6);
    sViewsWithIds.put(R.id.button_understood, 7);
  }

  public AddressStepBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the size of the bindings array: slot 0 is the root and slots 1 to 7 are the seven child
    // views handed to the super constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private AddressStepBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 means no observable fields are tracked, which is why onFieldChange just returns false.
    super(bindingComponent, root, 0
        , (AddressNavigationStepView) bindings[1]
        , (Button) bindings[7]
        , (ImageView) bindings[4]
        , (ImageView) bindings[5]
        , (ConstraintLayout) bindings[0]
        , (LinearLayout) bindings[6]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    // Tags on the bound views are cleared after mapping so the binding-tag strings do not stay on
    // the views.
    this.addressStepView.setTag(null);
    this.rootLayout.setTag(null);
    this.storeNameText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the catch-all flag from the mapping below, and it falls inside the 0x3 mask in
      // executeBindings. A full invalidation therefore rebinds the order views even if setItem was
      // never called.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * 68 is the id of the item (order) variable; vh is the dialog. Any other id returns false and changes nothing.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (68 == variableId) {
      setItem((Order) variable);
    }
    else if (BR.vh == variableId) {
      setVh((DeliveryDetailDialog) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable Order order) {
    this.item = order;
    synchronized(this) {
      // The bit is set before requestRebind so the scheduled pass sees it. The update is locked
      // because executeBindings reads and clears the flags under the same monitor.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(68);
    super.requestRebind();
  }

  @Override
  public void setVh(@Nullable DeliveryDetailDialog vh) {
    this.mVh = vh;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the flags in one locked block means a setItem that arrives during
      // binding sets a fresh bit and schedules another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Order order = this.item;
    java.lang.String orderStoreName = null;

    long firstBindingBatch = dirtyFlags & 0x3L;
    if (firstBindingBatch != 0) {
      // A null order leaves orderStoreName null, so the store-name text is cleared, while the null
      // order itself is still passed to setAddressToGo.
      if(order != null) {
        // read order.storeName
        orderStoreName = order.getStoreName();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.addressStepView.setAddressToGo(order);
      TextViewBindingAdapter.setText(this.storeNameText, orderStoreName);
    }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): order
      flag 1 (0x2L): null
      flag mapping end*/
}
