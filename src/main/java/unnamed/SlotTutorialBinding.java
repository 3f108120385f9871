/*
 * Binding for a scrolling tutorial layout that includes item_slot_tutorial_step three times, as
 * leftSection, centerSection and rightSection. The layout has no expressions of its own. Each
 * child is registered as a contained binding, and invalidateAll and hasPendingBindings cascade to
 * all three. executeBindings clears the flags and runs each child's pending bindings in left,
 * center, right order. A change with field id 0 reported for local field 0, 1 or 2 sets dirty bit
 * 0x1, 0x2 or 0x4, and a full invalidation sets 0x8.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

public class SlotTutorialBinding extends ImageOverlayBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * All bits are set initially, so work is pending before the first pass.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ScrollView mboundView0;

  @NonNull
  private final ConstraintLayout mboundView1;

  public SlotTutorialBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots: root ScrollView 0, inner ConstraintLayout 1, the three included steps 2 to 4,
    // and id-mapped views 5 to 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private boolean onFirstChildChanged(ItemSlotTutorialStepBinding child, int fieldId) {
    // Only field id 0 counts as a change, and returning true lets ViewDataBinding schedule a
    // rebind; any other id returns false.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onThirdChildChanged(ItemSlotTutorialStepBinding third, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onSecondChildChanged(ItemSlotTutorialStepBinding second, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The parent can be clean while a child still has work, so each child is asked in turn.
    if (leftSection.hasPendingBindings()) {
      return true;
    }
    if (centerSection.hasPendingBindings()) {
      return true;
    }
    if (rightSection.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning drops any per-child bits; each child is invalidated itself on the next lines.
      mDirtyFlags = 0x8L;
    }
    leftSection.invalidateAll();
    centerSection.invalidateAll();
    rightSection.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onFirstChildChanged((ItemSlotTutorialStepBinding) object, fieldId);
      case 1 :
        return onSecondChildChanged((ItemSlotTutorialStepBinding) object, fieldId);
      case 2 :
        return onThirdChildChanged((ItemSlotTutorialStepBinding) object, fieldId);
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Cleared before the children run, so a change they report during this pass sets new bits.
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(leftSection);
    ViewDataBinding.executeBindingsOn(centerSection);
    ViewDataBinding.executeBindingsOn(rightSection);
  }

  static {
    // The three includes sit inside the view at slot 1 and fill slots 2, 3 and 4, each from the
    // item_slot_tutorial_step layout.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(1, new String[] {"item_slot_tutorial_step", "item_slot_tutorial_step", "item_slot_tutorial_step"}, new int[] {2, 3, 4}, new int[] {R.layout.item_slot_tutorial_step, R.layout.item_slot_tutorial_step, R.layout.item_slot_tutorial_step});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textView_title, 5);
    sViewsWithIds.put(R.id.layout_slot_first_step_description, 6);
    sViewsWithIds.put(R.id.imageView_slot_second_step_description, 7);
    sViewsWithIds.put(R.id.imageView_slot_second_step_tap, 8);
    sViewsWithIds.put(R.id.imageView_slot_menu, 9);
    sViewsWithIds.put(R.id.textView_third_step_reserve, 10);
    sViewsWithIds.put(R.id.imageView_slot_third_step_tap, 11);
  }

  private SlotTutorialBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass constructor's order, not slot order, so slot 9 comes first;
    // the local field count 3 is one per included step.
    super(bindingComponent, root, 3
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[11]
        , (ItemSlotTutorialStepBinding) bindings[2]
        , (android.widget.LinearLayout) bindings[6]
        , (ItemSlotTutorialStepBinding) bindings[3]
        , (ItemSlotTutorialStepBinding) bindings[4]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[5]
        );
    // Links each included binding to this one as its container.
    setContainedBinding(leftSection);
    setContainedBinding(centerSection);
    setContainedBinding(rightSection);
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
