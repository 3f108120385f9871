/*
 * Maps the six views of layout_content_pin_turbo_check_in into
 * LayoutContentPinTurboCheckInBinding, without binding any data. The static table gives each id a
 * slot from 1 to 6. mapBindings fills a seven-slot array with the root at 0, and the constructor
 * casts each slot to its field's type. setVariable rejects every id. executeBindings only clears
 * the flags that invalidateAll set.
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
import android.widget.TextView;
import com.valvavan.rennenia.ui.views.PinView;

/**
 * Binds layout_content_pin_turbo_check_in.xml to LayoutContentPinTurboCheckInBinding. The layout carries no expressions, so executeBindings only
 * runs the included bindings.
 */
public class LayoutContentPinTurboCheckInBindingImpl extends LayoutContentPinTurboCheckInBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must equal the indexes cast in the constructor. Swapping two of them hands a
    // view to the wrong field, or throws ClassCastException when the types differ.
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.infoMessage, 2);
    sViewsWithIds.put(R.id.pinView, 3);
    sViewsWithIds.put(R.id.textView_error_code, 4);
    sViewsWithIds.put(R.id.textView_call_help_check_in, 5);
    sViewsWithIds.put(R.id.button_exit_check_out, 6);
  }

  @NonNull
  private final View mboundView0;

  public LayoutContentPinTurboCheckInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root plus the six views mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private LayoutContentPinTurboCheckInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (PinView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (Button) bindings[6]);
    this.mboundView0 = (View) bindings[0];
    // Clears the root's binding tag once mapBindings has found it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Queues a first pass, so hasPendingBindings reports true until executeBindings runs.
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
    // Always false: no variables exist in this layout, so any id is ignored.
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so field changes never trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view receives data, so a pass only marks the binding clean.
      mDirtyFlags = 0;
    }
  }

  /**
   * All bits set at creation, then replaced with 0x1 by the constructor's invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
