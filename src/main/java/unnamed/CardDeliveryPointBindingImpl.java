/*
 * Maps the pickup point dialog's views into the base binding's fields and tracks rebinding with
 * one dirty flag. The public constructor has mapBindings fill an eight-slot array, with the root
 * in slot 0 and slots 1 to 7 holding the views registered in the static block. The private
 * constructor casts each slot to its field type, tags the root and calls invalidateAll.
 * invalidateAll sets the flag and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennenia.earnings.models.CardDeliveryPoint;
import com.valvavan.rennenia.ui.views.home.NavigateButton;
import com.valvavan.storekeeper.R;

/**
 * Binds card_pickup_point_dialog.xml to CardDeliveryPointBinding. The layout's views carry no expressions, so executeBindings only
 * runs the included bindings.
 */
public class CardDeliveryPointBindingImpl extends CardDeliveryPointBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id maps to the slot in the bindings array that mapBindings fills with that view; the
    // casts in the private constructor depend on these exact indexes.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.button_navigate, 1);
    sViewsWithIds.put(R.id.photoView, 2);
    sViewsWithIds.put(R.id.showAssociateCode, 3);
    sViewsWithIds.put(R.id.back, 4);
    sViewsWithIds.put(R.id.divider, 5);
    sViewsWithIds.put(R.id.titleText, 6);
    sViewsWithIds.put(R.id.subtitleText, 7);
  }

  @NonNull
  private final View mboundView0;

  public CardDeliveryPointBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the slot count: the root in slot 0 plus the seven ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private CardDeliveryPointBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (NavigateButton) bindings[1]
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (View) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]);
    this.mboundView0 = (View) bindings[0];
    // The root's tag is cleared so that setRootTag can store this binding there in place of the
    // tag the layout carried.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One bit is enough here: any invalidation marks the whole binding dirty, and there are no
      // expressions to track one by one.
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
    // Any other id returns false, which tells the caller that this layout does not declare that
    // variable.
    if (BR.cardDeliveryPoint == variableId) {
      setCardDeliveryPointModel((CardDeliveryPoint) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCardDeliveryPointModel(@Nullable CardDeliveryPoint cardDeliveryPoint) {
    this.mCardDeliveryPoint = cardDeliveryPoint;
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
   * Starts with every bit set, so the binding counts as pending until the constructor's
   * invalidateAll narrows it to one bit and the first executeBindings clears it.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
