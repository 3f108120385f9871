/*
 * Concrete data binding for the control-connection future-slot dialog. Its constructor uses
 * mapBindings to collect eleven views by id into a 12-slot array: two Buttons, two
 * ConstraintLayouts, an ImageView, a LinearLayoutCompat and five TextViews. It then passes them to
 * the superclass in index order. No variable is accepted and no observed field is tracked, so the
 * only binding state is the dirty-flag long. invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings tests it, each under the instance lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binds dialog_control_connection_future_slot.xml to DialogControlConnectionFutureSlotBinding. The layout's views carry no expressions, so executeBindings only
 * runs the included bindings.
 */
public class DialogControlConnectionFutureSlotBindingImpl extends DialogControlConnectionFutureSlotBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The number given to each id is its slot in the array and so its argument position in the
    // super call; for example, title at 7 becomes the first TextView argument.
    sViewsWithIds.put(R.id.firstButton, 1);
    sViewsWithIds.put(R.id.secondButton, 2);
    sViewsWithIds.put(R.id.linearLayout, 3);
    sViewsWithIds.put(R.id.container, 4);
    sViewsWithIds.put(R.id.icon, 5);
    sViewsWithIds.put(R.id.linearLayoutCompat, 6);
    sViewsWithIds.put(R.id.title, 7);
    sViewsWithIds.put(R.id.subtitle, 8);
    sViewsWithIds.put(R.id.textView, 9);
    sViewsWithIds.put(R.id.caption, 10);
    sViewsWithIds.put(R.id.description, 11);
  }

  @NonNull
  private final View mboundView0;

  public DialogControlConnectionFutureSlotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 slots: the root at 0 plus the eleven mapped ids at 1 to 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private DialogControlConnectionFutureSlotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // If a view's class differs from its cast, for instance slot 6 not being a LinearLayoutCompat,
    // construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (Button) bindings[2]
        , (ConstraintLayout) bindings[3]
        , (ConstraintLayout) bindings[4]
        , (ImageView) bindings[5]
        , (LinearLayoutCompat) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]);
    this.mboundView0 = (View) bindings[0];
    // The tag that let mapBindings find the root is cleared before setRootTag links this binding
    // to the root view.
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
        // Checks only this binding's own flag; with no included layouts there are no child
        // bindings to ask.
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
    return false;
  }

  @Override
  protected void executeBindings() {
    // Uses the same lock as invalidateAll, so a concurrent invalidate either lands before this
    // reset and is cleared, or lands after it and leaves a rebind pending.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
