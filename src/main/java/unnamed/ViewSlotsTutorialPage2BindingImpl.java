/*
 * Binds view_slots_tutorial_page_2, which includes item_slot_tutorial_step three times, to
 * ViewSlotsTutorialPage2Binding. mapBindings fills a six-slot array: the root in slot 0, the three
 * step bindings in slots 1 to 3 and two text views in slots 4 and 5. This binding drives the three
 * step bindings, passing on invalidation, pending checks, the lifecycle owner and each binding
 * pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.databinding.ViewSlotsTutorialPage2Binding;

import com.valvavan.storekeeper.R;

import android.widget.TextView;

/**
 * Binds view_slots_tutorial_page_2.xml to ViewSlotsTutorialPage2Binding. The layout carries no expressions, so executeBindings only
 * runs the included bindings.
 */
public class ViewSlotsTutorialPage2BindingImpl extends ViewSlotsTutorialPage2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Six is the size of the binding array and matches the count given to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // Index 0 places the includes directly in the root; the three arrays pair each include tag
    // with its slot and layout, so slots 1, 2 and 3 each receive an ItemSlotTutorialStepBinding.
    sIncludes.setIncludes(0,
        new String[] {"item_slot_tutorial_step", "item_slot_tutorial_step", "item_slot_tutorial_step"},
        new int[] {1, 2, 3},
        new int[] {R.layout.item_slot_tutorial_step, R.layout.item_slot_tutorial_step, R.layout.item_slot_tutorial_step});
    sViewsWithIds = new SparseIntArray();
    // These two slots follow the three include slots.
    sViewsWithIds.put(R.id.subtitleText, 4);
    sViewsWithIds.put(R.id.titleText, 5);
  }

  @NonNull
  private final View mboundView0;

  public ViewSlotsTutorialPage2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ViewSlotsTutorialPage2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ItemSlotTutorialStepBinding) bindings[1]
        , (ItemSlotTutorialStepBinding) bindings[2]
        , (ItemSlotTutorialStepBinding) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]);
    // Links each step binding to this one, so a rebind that a step requests is requested on this
    // binding instead.
    setContainedBinding(this.layoutSlotFirstStep);
    setContainedBinding(this.layoutSlotSecondStep);
    setContainedBinding(this.layoutSlotThirdStep);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Invalidating this binding alone would leave the included views stale, so each step is
    // invalidated as well.
    layoutSlotFirstStep.invalidateAll();
    layoutSlotSecondStep.invalidateAll();
    layoutSlotThirdStep.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in any step counts as pending here, even when this binding's own flags are
    // clear.
    if (layoutSlotFirstStep.hasPendingBindings()) {
      return true;
    }
    if (layoutSlotSecondStep.hasPendingBindings()) {
      return true;
    }
    if (layoutSlotThirdStep.hasPendingBindings()) {
      return true;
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
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The steps get the same owner, so lifecycle-aware data in them follows this binding's owner.
    layoutSlotFirstStep.setLifecycleOwner(lifecycleOwner);
    layoutSlotSecondStep.setLifecycleOwner(lifecycleOwner);
    layoutSlotThirdStep.setLifecycleOwner(lifecycleOwner);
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
    // Each step's bindings run inside this pass, in the order first, second, third.
    executeBindingsOn(layoutSlotFirstStep);
    executeBindingsOn(layoutSlotSecondStep);
    executeBindingsOn(layoutSlotThirdStep);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
