/*
 * Concrete binding for fragment_discard_order_v2.xml with no variables and no observed fields. It
 * finds thirteen views by id and passes them to FragmentDiscardOrderV2Binding. It keeps one dirty
 * bit, which invalidateAll sets and executeBindings clears, so each rebind is an empty pass that
 * only resets hasPendingBindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.valvavan.rennenia.ui.fragments.order.notification.LevelBadgetContainer;

/**
 * Binds fragment_discard_order_v2.xml to FragmentDiscardOrderV2Binding. The layout carries no expressions, so executeBindings only
 * runs the included bindings.
 */
public class FragmentDiscardOrderV2BindingImpl extends FragmentDiscardOrderV2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids take slots 1 to 13 in the order of the base constructor's parameters. Slot 0 is the
    // root.
    sViewsWithIds.put(R.id.imageView_close, 1);
    sViewsWithIds.put(R.id.level_info_container, 2);
    sViewsWithIds.put(R.id.textView_level_info, 3);
    sViewsWithIds.put(R.id.content_percent, 4);
    sViewsWithIds.put(R.id.level_indicator, 5);
    sViewsWithIds.put(R.id.textView_current_percent, 6);
    sViewsWithIds.put(R.id.textView_next_percent, 7);
    sViewsWithIds.put(R.id.textView_acceptance_info, 8);
    sViewsWithIds.put(R.id.poll_container, 9);
    sViewsWithIds.put(R.id.recyclerView_reasons, 10);
    sViewsWithIds.put(R.id.button_send_poll, 11);
    sViewsWithIds.put(R.id.button_take, 12);
    sViewsWithIds.put(R.id.button_refuse, 13);
  }

  @NonNull
  private final View mboundView0;

  public FragmentDiscardOrderV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 slots: the root plus the thirteen views. Adding a view means a new id here, a larger
    // size, and a cast in the constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private FragmentDiscardOrderV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields. Each cast reads the slot that sViewsWithIds gave that id, so a slot
    // number that drifts puts the wrong view in a field, or throws ClassCastException when the
    // types differ.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[2]
        , (TextView) bindings[3]
        , (LinearLayout) bindings[4]
        , (LevelBadgetContainer) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (LinearLayout) bindings[9]
        , (RecyclerView) bindings[10]
        , (Button) bindings[11]
        , (Button) bindings[12]
        , (Button) bindings[13]);
    this.mboundView0 = (View) bindings[0];
    // Clears the root's mapping tag. setRootTag then ties the root to this binding, so bind on it
    // returns this object.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single bit is enough, because the only pending work is the empty pass.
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
    // There are no variables, so every id returns false.
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no change ever schedules a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only the bit is cleared, so hasPendingBindings reports false afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set. invalidateAll in the constructor replaces this with 1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
