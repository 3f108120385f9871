/*
 * Holds typed references to the root and eight views and keeps the data-binding dirty-flag
 * protocol with nothing to bind. The public constructor has mapBindings walk the view tree once
 * into a nine-slot array. Each view takes the index the static table gives its id, and the root
 * takes index 0. The private constructor then hands indexes 1 to 8 to the superclass in that
 * order. invalidateAll marks the binding dirty and asks for a rebind, and executeBindings only
 * clears the flags, so hasPendingBindings turns false after the first pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.components.ui.button.CountdownButtonView;
import com.valvavan.components.ui.button.OutlinedButtonView;
import com.valvavan.storekeeper.R;

/**
 * Binds fragment_slot_guided_experience.xml to SlotGuidedExperienceBinding. The layout's views carry no expressions, so executeBindings only
 * runs the included bindings.
 */
public class SlotGuidedExperienceBindingImpl extends SlotGuidedExperienceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id maps to the index its view takes in the array mapBindings fills. These numbers must
    // match the casts of bindings[1] to bindings[8] in the private constructor, or a view lands in
    // the wrong field or the cast fails.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.backButton, 1);
    sViewsWithIds.put(R.id.containerIndicator, 2);
    sViewsWithIds.put(R.id.countdownButton, 3);
    sViewsWithIds.put(R.id.headerText, 4);
    sViewsWithIds.put(R.id.itemSlot, 5);
    sViewsWithIds.put(R.id.slotItemIcon, 6);
    sViewsWithIds.put(R.id.slotItemText, 7);
    sViewsWithIds.put(R.id.slotItemsRecycler, 8);
  }

  @NonNull
  private final View mboundView0;

  public SlotGuidedExperienceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the array size: the root at index 0 plus the eight mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private SlotGuidedExperienceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (OutlinedButtonView) bindings[1]
        , (LinearLayout) bindings[2]
        , (CountdownButtonView) bindings[3]
        , (TextView) bindings[4]
        , (View) bindings[5]
        , (ImageView) bindings[6]
        , (TextView) bindings[7]
        , (RecyclerView) bindings[8]);
    this.mboundView0 = (View) bindings[0];
    // The root's plain tag is cleared so it no longer holds the marker mapBindings read.
    // setRootTag then attaches this binding to the root so a later bind on the same view finds it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // With no variables, bit 0x1 is the only flag used; requestRebind schedules the
      // executeBindings pass that clears it.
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
    // No variable id is accepted here: every id, including BR ids other bindings take, gets false
    // back.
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
   * Every bit is set until the constructor's invalidateAll narrows it to 0x1; any nonzero value
   * means a rebind is due.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
