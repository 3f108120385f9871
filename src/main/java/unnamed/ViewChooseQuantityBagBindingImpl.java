/*
 * Maps the ids of view_choose_quantity_bag onto numbered binding slots, casts each slot into the
 * base constructor, and keeps a dirty-flag word that reports pending work. No variable is accepted
 * and no observable field is watched, so each rebind only clears the flags.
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

import com.valvavan.storekeeper.R;

/**
 * Binds view_choose_quantity_bag.xml to ViewChooseQuantityBagBinding. The layout's views carry no expressions, so executeBindings only
 * runs the included bindings.
 */
public class ViewChooseQuantityBagBindingImpl extends ViewChooseQuantityBagBinding {

  /**
   * Null means mapBindings treats the layout as having no included sub-layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root, so ids start at 1; for example R.id.button_increment goes to slot 6,
    // which the constructor casts to ImageView and passes as buttonIncrement.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageViewBag, 1);
    sViewsWithIds.put(R.id.textBagFlowInfo, 2);
    sViewsWithIds.put(R.id.textViewBagAvailable, 3);
    sViewsWithIds.put(R.id.textViewDescription, 4);
    sViewsWithIds.put(R.id.textViewQuantity, 5);
    sViewsWithIds.put(R.id.button_increment, 6);
    sViewsWithIds.put(R.id.button_decrement, 7);
  }

  @NonNull
  private final View mboundView0;

  public ViewChooseQuantityBagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the root slot plus the seven mapped ids, the highest being slot 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ViewChooseQuantityBagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 tells ViewDataBinding no observable fields are tracked, which is why onFieldChange can
    // simply return false.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root view so the library can find it again from that view.
    setRootTag(root);
    // Leaves one dirty bit and requests a rebind, so executeBindings runs once after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the single flag bit; with no variables there is nothing else to mark.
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
    // Returns false for every id, telling the caller this layout has no variable of that id.
    variableSet = false;
    return variableSet;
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
   * Starts as all ones, but field initializers run after super returns and before the constructor
   * body, so the body's invalidateAll then narrows it to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
