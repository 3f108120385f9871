/*
 * Maps the dialog_last_product_found views into LastProductFoundBinding without binding any data.
 * The static table gives each view id a slot from 1 to 10. mapBindings fills an 11-slot array with
 * the root at slot 0. The private constructor casts each slot to the type its field declares.
 * setVariable rejects every id, and executeBindings only resets the dirty flags that invalidateAll
 * set.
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
import android.widget.TextView;

/**
 * Binds dialog_last_product_found.xml to LastProductFoundBinding. The layout carries no expressions, so executeBindings only
 * runs the included bindings.
 */
public class LastProductFoundBindingImpl extends LastProductFoundBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These slot numbers must equal the indexes cast in the constructor. If one changes without
    // the other, a view goes to the wrong field, or a ClassCastException is thrown when the types
    // differ.
    sViewsWithIds.put(R.id.textViewAlert, 1);
    sViewsWithIds.put(R.id.textViewProductEans, 2);
    sViewsWithIds.put(R.id.textViewEansLabel, 3);
    sViewsWithIds.put(R.id.textViewProductPrice, 4);
    sViewsWithIds.put(R.id.textViewLastFound, 5);
    sViewsWithIds.put(R.id.textViewFoundMessage, 6);
    sViewsWithIds.put(R.id.buttonFindProduct, 7);
    sViewsWithIds.put(R.id.buttonBack, 8);
    sViewsWithIds.put(R.id.textViewTitle, 9);
    sViewsWithIds.put(R.id.imageViewProductImage, 10);
  }

  @NonNull
  private final View mboundView0;

  public LastProductFoundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 slots: the root plus ten views mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private LastProductFoundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (Button) bindings[7]
        , (Button) bindings[8]
        , (TextView) bindings[9]
        , (ImageView) bindings[10]);
    this.mboundView0 = (View) bindings[0];
    // The root's binding tag is cleared after lookup; the id-mapped views carry no binding tags.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Queues a first pass, so hasPendingBindings reports true until it runs.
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
    // Always false: the layout declares no variables, so any id passed here is ignored.
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view receives data here, so a pass only marks the binding clean.
      mDirtyFlags = 0;
    }
  }

  /**
   * All bits set at creation; the constructor's invalidateAll then replaces them with 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
