/*
 * Binds the pick-up card layout to a DeliveryPointLocation variable: its description and address
 * are written into two of the layout's text views. The included toolbar binding runs on every
 * pass. setDeliveryPointLocation sets dirty bit 2 and invalidateAll sets bit 1, and
 * executeBindings rewrites both texts when either is set. The toolbar is linked as a contained
 * binding and gets invalidation, pending checks and the lifecycle owner from this binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.network.models.generic.DeliveryPointLocation;
import com.valvavan.rennenia.ui.views.home.NavigateButton;
import com.valvavan.rennenia.ui.views.slidebutton.OrderSwipeButton;
import com.valvavan.storekeeper.R;

/**
 * Binds activity_pick_up_card.xml to ActivityPickUpCardBinding: the delivery point's name (titleText) and address
 * (textView), and the included toolbar.
 */
public class ActivityPickUpCardBindingImpl extends ActivityPickUpCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are twenty-one slots. The root is at 0, the toolbar include at 7 directly under the
    // root, and the views with ids at 1 to 6 and 8 to 20.
    sIncludes = new ViewDataBinding.IncludedLayouts(21);
    sIncludes.setIncludes(0,
        new String[] {"view_toolbar"},
        new int[] {7},
        new int[] {R.layout.view_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.amountText, 1);
    sViewsWithIds.put(R.id.navigateButton, 2);
    sViewsWithIds.put(R.id.checkBox_confirm, 3);
    sViewsWithIds.put(R.id.frameLayout, 4);
    sViewsWithIds.put(R.id.barScrollView, 5);
    sViewsWithIds.put(R.id.rootLayout, 6);
    sViewsWithIds.put(R.id.orderSwipeButton, 8);
    sViewsWithIds.put(R.id.textView, 9);
    sViewsWithIds.put(R.id.textView2, 10);
    sViewsWithIds.put(R.id.textView3, 11);
    sViewsWithIds.put(R.id.subtitleText, 12);
    sViewsWithIds.put(R.id.titleText, 13);
    sViewsWithIds.put(R.id.priceText, 14);
    sViewsWithIds.put(R.id.textView4, 15);
    sViewsWithIds.put(R.id.textView5, 16);
    sViewsWithIds.put(R.id.textView6, 17);
    sViewsWithIds.put(R.id.textView7, 18);
    sViewsWithIds.put(R.id.textView8, 19);
    sViewsWithIds.put(R.id.view, 20);
  }

  @NonNull
  private final View mboundView0;

  @NonNull
  private final TextView mboundName;

  @NonNull
  private final TextView mboundAddress;

  public ActivityPickUpCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private ActivityPickUpCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order must match the base constructor's parameters, and slot 7 is the toolbar's binding
    // object rather than a view.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (NavigateButton) bindings[2]
        , (CheckBox) bindings[3]
        , (FrameLayout) bindings[4]
        , (NestedScrollView) bindings[5]
        , (ConstraintLayout) bindings[6]
        , (ViewToolbarBinding) bindings[7]
        , (OrderSwipeButton) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[14]
        , (TextView) bindings[15]
        , (TextView) bindings[16]
        , (TextView) bindings[17]
        , (TextView) bindings[18]
        , (TextView) bindings[19]
        , (View) bindings[20]);
    setContainedBinding(this.layoutToolbar);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    // This is the same view object as slot 13, passed to the base as titleText, kept under a
    // private name for the text binding.
    this.mboundName = (TextView) bindings[13];
    // Slot 9, the textView passed to the base, receives the address.
    this.mboundAddress = (TextView) bindings[9];
    setRootTag(root);
    // Replaces the all-ones initial flags with 1, invalidates the toolbar and schedules the first
    // pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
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
    if (layoutToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.deliveryPointLocation is accepted, and other ids return false.
    if (BR.deliveryPointLocation == variableId) {
      setDeliveryPointLocation((DeliveryPointLocation) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDeliveryPointLocation(@Nullable DeliveryPointLocation deliveryPointLocation) {
    this.deliveryPointLocation = deliveryPointLocation;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Notifies this binding's property listeners before the pass is scheduled. A repeated call
    // with the same point still marks the binding dirty.
    notifyPropertyChanged(BR.deliveryPointLocation);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DeliveryPointLocation point = deliveryPointLocation;
    // For example, after setDeliveryPointLocation(null) the flags are 2, and 2 & 3 is not 0. Both
    // texts are then set to null, which shows them empty.
    if ((dirtyFlags & 0x3L) != 0) {
      // The point's name over its address.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundName, point != null ? point.getDescription() : null);
      // TextViewBindingAdapter skips setText when the text is unchanged, so repeated passes with
      // the same point leave the view as it is.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundAddress, point != null ? point.getAddress() : null);
    }
    // This runs on every pass, whatever the flags, so the toolbar's pending work is done here.
    executeBindingsOn(layoutToolbar);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
