package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.viewModels.support.live.LiveSupportViewModel;
import com.valvavan.storekeeper.R;

/**
 * Binds item_payment_description.xml to ItemPaymentDescriptionBinding. The layout's views carry no expressions, so executeBindings only
 * runs the included bindings.
 */
public class ItemPaymentDescriptionBindingImpl extends ItemPaymentDescriptionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cancelTextView, 1);
    sViewsWithIds.put(R.id.clContentTimeAndDate, 2);
    sViewsWithIds.put(R.id.containerOrderUndeliveredBottomActions, 3);
    sViewsWithIds.put(R.id.layoutOptions, 4);
    sViewsWithIds.put(R.id.notDeliveredOrderFound, 5);
    sViewsWithIds.put(R.id.scrollViewOrderUndelivered, 6);
    sViewsWithIds.put(R.id.timeLeftTextView, 7);
    sViewsWithIds.put(R.id.tvCurrentDate, 8);
    sViewsWithIds.put(R.id.tvDate, 9);
  }

  @NonNull
  private final View mboundView0;

  public ItemPaymentDescriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ItemPaymentDescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[4]
        , (View) bindings[5]
        , (NestedScrollView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]);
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
    if (BR.viewModel == variableId) {
      setViewModel((LiveSupportViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable LiveSupportViewModel viewModel) {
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

  private long mDirtyFlags = 0xffffffffffffffffL;
}
