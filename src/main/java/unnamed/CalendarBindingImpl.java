/*
 * Concrete binding for the incentive dialog. Its constructor finds the twelve views that carry ids
 * in one pass over the layout, casts them to the types CalendarBinding expects and requests a
 * rebind; because no field or variable is bound, each rebind only clears the single dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binds dialog_future_level_incentive.xml to CalendarBinding. The layout's views carry no expressions, so executeBindings only
 * clears the dirty flags.
 */
public class CalendarBindingImpl extends CalendarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts; each id maps to the slot mapBindings fills, 1 to 12, with slot 0 kept
    // for the root, which is why 13 slots are requested.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.buttonClose, 1);
    sViewsWithIds.put(R.id.buttonLevelAction, 2);
    sViewsWithIds.put(R.id.containerLevel1, 3);
    sViewsWithIds.put(R.id.containerLevel2, 4);
    sViewsWithIds.put(R.id.containerLevel3, 5);
    sViewsWithIds.put(R.id.description, 6);
    sViewsWithIds.put(R.id.imageViewContainerLevel1, 7);
    sViewsWithIds.put(R.id.imageViewContainerLevel2, 8);
    sViewsWithIds.put(R.id.imageViewContainerLevel3, 9);
    sViewsWithIds.put(R.id.imageViewIconLevelRt, 10);
    sViewsWithIds.put(R.id.textLevelRt, 11);
    sViewsWithIds.put(R.id.title, 12);
  }

  @NonNull
  private final View mboundView0;

  public CalendarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private CalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the slot numbers above and the base constructor's parameter order; for
    // example, slot 3 must be containerLevel1, a FrameLayout. Moving an id in the table without
    // moving its cast yields a ClassCastException or a wrong view.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (Button) bindings[2]
        , (FrameLayout) bindings[3]
        , (FrameLayout) bindings[4]
        , (FrameLayout) bindings[5]
        , (TextView) bindings[6]
        , (ImageView) bindings[7]
        , (ImageView) bindings[8]
        , (ImageView) bindings[9]
        , (ImageView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        );
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets the flag to 1 under the lock so that hasPendingBindings answers true, then requestRebind
   * schedules executeBindings.
   */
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
    // Returns false for every id, because the dialog binds no variables.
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
