/*
 * Binds the rescue-flow layout's eight ID'd views into the base class: three buttons, a compose
 * container, three images (the last is btnBack) and a message text. mapBindings fills a nine-slot
 * array, and the private constructor casts it in slot order. After that the binding tracks only
 * one dirty bit, because it has no variables, observed fields or includes, and executeBindings
 * just clears that bit.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.databinding.ActivityRescueFlowBinding;
import com.valvavan.storekeeper.R;

/**
 * Binds activity_rescue_flow.xml to ActivityRescueFlowBinding. The layout's views carry no expressions, so executeBindings only
 * runs the included bindings.
 */
public class ActivityRescueFlowBindingImpl extends ActivityRescueFlowBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.buttonPrimary, 1);
    sViewsWithIds.put(R.id.composeContainer, 2);
    sViewsWithIds.put(R.id.imgAlert, 3);
    sViewsWithIds.put(R.id.imgBanner, 4);
    sViewsWithIds.put(R.id.messageText, 5);
    sViewsWithIds.put(R.id.buttonSecondary, 6);
    sViewsWithIds.put(R.id.buttonThird, 7);
    // The slot order here must match the casts below. btnBack at slot 8 is an ImageView, not a
    // Button.
    sViewsWithIds.put(R.id.btnBack, 8);
  }

  @NonNull
  private final View mboundView0;

  public ActivityRescueFlowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the root at slot 0 plus the eight IDs mapped to slots 1–8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityRescueFlowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (com.valvavan.components.ui.releaseOrders.ContainerCompose) bindings[2]
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (TextView) bindings[5]
        , (Button) bindings[6]
        , (Button) bindings[7]
        , (ImageView) bindings[8]);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves bit 0x1 set and requests a rebind, so hasPendingBindings returns true until the first
    // executeBindings.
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
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero observed fields were passed to super, so no field change is ever reported here.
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
