/*
 * Concrete binding for the order review change row: it maps the inflated views into the base
 * fields and tracks pending work in one dirty-flag word. Setting the order summary raises bit 0x1
 * and invalidateAll raises bit 0x2, and either one schedules a rebind. executeBindings then clears
 * the word, so hasPendingBindings reports false until the next set or invalidate. No view property
 * is written from the summary here.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.valvavan.rennenia.ui.genericModel.OrderSummaryModel;

/**
 * Binds view_standar_order_review_change_item.xml to ViewStandarOrderReviewChangeItemBinding. The layout carries no expressions, so executeBindings only
 * runs the included bindings.
 */
public class ViewStandarOrderReviewChangeItemBindingImpl extends ViewStandarOrderReviewChangeItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each layout id to its slot in the bindings array: slot 0 is the root, and slots 1 to 3
    // are the named views passed to the base constructor in that order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_view_status, 1);
    sViewsWithIds.put(R.id.layout_item, 2);
    sViewsWithIds.put(R.id.text_view_requires_review, 3);
  }

  @NonNull
  private final View mboundView0;

  public ViewStandarOrderReviewChangeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root plus the three ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ViewStandarOrderReviewChangeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[2]
        , (TextView) bindings[3]);
    this.mboundView0 = (View) bindings[0];
    // Clears the root's tag, which served only to find the root during mapping.
    this.mboundView0.setTag(null);
    // Records this binding on the root so that a lookup from the view finds it.
    setRootTag(root);
    // Marks everything dirty and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so the all-ones start value is cut down to just the
      // full-invalidate bit 0x2.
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
    // Any other id returns false and leaves the binding untouched; a value that is not an
    // OrderSummaryModel throws ClassCastException.
    if (BR.orderSummary == variableId) {
      setOrderSummary((OrderSummaryModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOrderSummary(@Nullable OrderSummaryModel orderSummary) {
    this.mOrderSummary = orderSummary;
    synchronized(this) {
      // Bit 0x1 stands for orderSummary; ORing keeps a pending 0x2 from invalidateAll.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.orderSummary);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // After this, hasPendingBindings returns false until a setter or invalidateAll raises a bit
      // again.
      mDirtyFlags = 0;
    }
  }

  /**
   * All bits are set before the constructor body runs; the constructor's invalidateAll then
   * narrows the word to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
