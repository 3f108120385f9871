/*
 * Binds the debt order information layout to its base binding by mapping ten slots, the root plus
 * nine views with ids, and passing them to the base constructor in slot order. The layout has no
 * variables, includes or expressions. As a result, setVariable refuses every id and a binding pass
 * only clears the dirty flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.databinding.ActivityEarningsDebtOrderInformationBinding;
import com.valvavan.storekeeper.R;

/**
 * Binds activity_earnings_debt_order_information.xml to ActivityEarningsDebtOrderInformationBinding. The layout's views carry no expressions, so executeBindings only
 * runs the included bindings.
 */
public class ActivityEarningsDebtOrderInformationBindingImpl extends ActivityEarningsDebtOrderInformationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts, so mapBindings receives null for them.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Indices 1 to 9 must follow the order of the casts in the private constructor, which hands
    // them on in the base constructor's parameter order.
    sViewsWithIds.put(R.id.buttonAccept, 1);
    sViewsWithIds.put(R.id.container, 2);
    sViewsWithIds.put(R.id.imageViewIcon, 3);
    sViewsWithIds.put(R.id.textViewEffort, 4);
    sViewsWithIds.put(R.id.textViewOrders, 5);
    sViewsWithIds.put(R.id.textViewSubtitle, 6);
    sViewsWithIds.put(R.id.textViewTip, 7);
    sViewsWithIds.put(R.id.textViewTitle, 8);
    sViewsWithIds.put(R.id.textViewTotal, 9);
  }

  @NonNull
  private final View mboundView0;

  public ActivityEarningsDebtOrderInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: the root at 0 and the nine views listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityEarningsDebtOrderInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (LinearLayout) bindings[2]
        , (ImageView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]);
    this.mboundView0 = (View) bindings[0];
    // Clears the root's mapping tag once the views have been located.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the one dirty bit and schedules a pass, which binds nothing but clears the flag.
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
      // Nonzero only between an invalidateAll and the next pass.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // This layout has no variables, so every id is refused.
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked; the base constructor was given a count of 0.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * All ones until the constructor's invalidateAll sets it to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
