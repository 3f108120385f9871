/*
 * Maps the views of the home undelivered-flow layout onto the fields of OrderSummaryBinding and
 * tracks whether a rebind is pending. The static table gives each view with an id its own slot.
 * mapBindings fills an array of those slots from the inflated tree, and the private constructor
 * casts each slot into the base constructor. Dirty flags are the only state: invalidateAll sets
 * them, hasPendingBindings reads them and executeBindings clears them, each under the object's
 * lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.components.ui.ageSelector.AgeItemCompose;
import com.valvavan.components.ui.handshake.HandshakeItemCompose;
import com.valvavan.components.ui.timeLine.TimeLineCompose;
import com.valvavan.components.ui.timers.TimerOrder;
import com.valvavan.components.ui.typeDelivery.TypeDeliveryItemCompose;
import com.valvavan.storekeeper.R;

/**
 * Binds fragment_home_undelivered_flow.xml to OrderSummaryBinding. The layout's views carry no expressions, so
 * executeBindings does nothing.
 */
public class OrderSummaryBindingImpl extends OrderSummaryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers here must match the indexes cast in the private constructor; slot 0 is kept for
    // the root view, so the eight ids take slots 1 to 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.timer_order, 1);
    sViewsWithIds.put(R.id.time_line, 2);
    sViewsWithIds.put(R.id.age_selector_frame, 3);
    sViewsWithIds.put(R.id.age_selector, 4);
    sViewsWithIds.put(R.id.handshake_item, 5);
    sViewsWithIds.put(R.id.footer_type_delivery, 6);
    sViewsWithIds.put(R.id.type_delivery_item, 7);
    sViewsWithIds.put(R.id.actionButton, 8);
  }

  @NonNull
  private final View mboundView0;

  public OrderSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 9 is the slot count: the root at 0 plus the eight views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private OrderSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 says no local fields are observed, which matches onFieldChange returning false.
    super(bindingComponent, root, 0
        , (AgeItemCompose) bindings[4]
        , (FrameLayout) bindings[3]
        , (Button) bindings[8]
        , (LinearLayout) bindings[6]
        , (HandshakeItemCompose) bindings[5]
        , (TimeLineCompose) bindings[2]
        , (TimerOrder) bindings[1]
        , (TypeDeliveryItemCompose) bindings[7]);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 is the only flag used, since this layout has no variables.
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
    // The layout declares no variables, so every id is refused.
    return false;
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
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x1 after this
   * initializer has run.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
