/*
 * Concrete binding for the scan screen. It maps seven id views and the included toolbar into slots
 * and keeps one dirty bit in mDirtyFlags. setProduct and invalidateAll set that bit and request a
 * rebind, and executeBindings then writes the product name into the title and binds the toolbar.
 * Lifecycle owner, invalidate and pending checks are also forwarded to the toolbar binding, so the
 * two act as one.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.rennenia.scanner.ValvavanScannerView;
import com.valvavan.rennenia.ui.genericModel.order.ProductModel;
import com.valvavan.rennenia.ui.views.notifications.StateNotification;
import com.valvavan.storekeeper.R;

/**
 * Binds activity_scan_product.xml to ProductBinding: the title shows the product being scanned for.
 */
public class ProductBindingImpl extends ProductBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Nine slots: the root at 0, seven id views, and the toolbar include at 5; these indexes must
    // match the casts in the private constructor.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // The include sits in the root (index 0) and lands in slot 5 as a view_toolbar binding.
    sIncludes.setIncludes(0,
        new String[] {"view_toolbar"},
        new int[] {5},
        new int[] {R.layout.view_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.primaryButton, 1);
    sViewsWithIds.put(R.id.secondaryButton, 2);
    sViewsWithIds.put(R.id.image, 3);
    sViewsWithIds.put(R.id.container, 4);
    sViewsWithIds.put(R.id.notification, 6);
    sViewsWithIds.put(R.id.scanner, 7);
    sViewsWithIds.put(R.id.title, 8);
  }

  @NonNull
  private final View mboundView0;

  public ProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[1]
        , (MaterialButton) bindings[2]
        , (ImageView) bindings[3]
        , (RelativeLayout) bindings[4]
        , (ViewToolbarBinding) bindings[5]
        , (StateNotification) bindings[6]
        , (ValvavanScannerView) bindings[7]
        , (TextView) bindings[8]);
    // Registers the toolbar as a child binding of this one.
    setContainedBinding(this.layoutToolbar);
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
    // The toolbar is invalidated along with this binding, so a full refresh reaches both.
    layoutToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the toolbar counts as pending here too.
    if (layoutToolbar.hasPendingBindings()) {
      return true;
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
    this.product = product;
    synchronized(this) {
      // Shares bit 0x1 with invalidateAll, so either call makes executeBindings rewrite the title.
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so a setProduct that arrives during this pass
      // sets the bit again for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ProductModel scanned = product;
    // A null product leaves the title's current text in place; after setProduct(null), for
    // example, the previous name stays.
    if ((dirtyFlags & 0x1L) != 0 && scanned != null) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, scanned.getName());
    }
    // The toolbar is bound on every pass, whether or not the bit is set.
    executeBindingsOn(layoutToolbar);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
