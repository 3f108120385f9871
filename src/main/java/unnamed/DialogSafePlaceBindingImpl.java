/*
 * Connects the safe-place dialog layout to its binding, with no included layouts and no variables.
 * The constructor collects the root plus eight id-mapped views into a nine-slot array, hands slots
 * 1 to 8 to the base class in order, and calls invalidateAll. One dirty bit is the only state:
 * invalidateAll sets it and schedules a rebind, hasPendingBindings reports it, and executeBindings
 * clears it without touching any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.databinding.DialogSafePlaceBinding;
import com.valvavan.storekeeper.R;

/**
 * Binds dialog_safe_place.xml to DialogSafePlaceBinding. The layout's views carry no expressions, so executeBindings only
 * runs the included bindings.
 */
public class DialogSafePlaceBindingImpl extends DialogSafePlaceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The layout has no include tags, so mapBindings gets no include table.
    sIncludes = null;
    // Each id's slot must match the cast order in the private constructor. For example,
    // R.id.radioGroup is slot 3 and reaches the base class as a RadioGroup.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.contentContainer, 1);
    sViewsWithIds.put(R.id.imageViewContentImage, 2);
    sViewsWithIds.put(R.id.radioGroup, 3);
    sViewsWithIds.put(R.id.textViewFirstTitle, 4);
    sViewsWithIds.put(R.id.textViewSecondTitle, 5);
    sViewsWithIds.put(R.id.imageView_close, 6);
    sViewsWithIds.put(R.id.button_understood, 7);
    sViewsWithIds.put(R.id.textView_second_image, 8);
  }

  @NonNull
  private final View mboundView0;

  public DialogSafePlaceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private DialogSafePlaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (ImageView) bindings[2]
        , (android.widget.RadioGroup) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.Button) bindings[7]
        , (android.widget.ImageView) bindings[8]);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The field initializer has just set every flag bit. This call narrows the flags to the single
    // bit and posts the first rebind.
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
    // Returns false because the binding observes no fields; the local field count passed to the
    // base class is 0.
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
