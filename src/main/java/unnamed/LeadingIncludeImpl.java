/*
 * Maps the remaining-products layout into four slots, one of which holds the binding of an
 * included title-step layout, and keeps that nested binding in step with this one. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also reach the nested binding, so
 * the pair rebinds, reports and observes as one unit. This layout has no expressions of its own to
 * apply.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

import android.widget.LinearLayout;
import androidx.cardview.widget.CardView;

/**
 * Binds layout_remaining_products_revision_products_step.xml to LeadingInclude. The layout carries no expressions, so executeBindings only
 * runs the included bindings.
 */
public class LeadingIncludeImpl extends LeadingInclude {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 4 is the total number of binding slots, matching the count passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // The include sits directly in the root view (slot 0), and its binding is placed in slot 2,
    // which the constructor casts to ProductsRevisionTitleStepBinding.
    sIncludes.setIncludes(0,
        new String[] {"layout_step_product_revision"},
        new int[] {2},
        new int[] {R.layout.layout_step_product_revision});
    // Slot 0 is the root and slot 2 the include, so the plain views take slots 1 and 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cardView_remaining_products, 1);
    sViewsWithIds.put(R.id.linearLayout_remaining_products, 3);
  }

  @NonNull
  private final View mboundView0;

  public LeadingIncludeImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private LeadingIncludeImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CardView) bindings[1]
        , (ProductsRevisionTitleStepBinding) bindings[2]
        , (LinearLayout) bindings[3]);
    // Registers the nested binding as a child, so it is bound together with this one rather than
    // on its own schedule.
    setContainedBinding(this.includeRemainingProductsTitleStep);
    this.mboundView0 = (View) bindings[0];
    // The top view's tag is cleared after mapping; setRootTag then marks it as this binding's
    // root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // The nested binding is invalidated too, so a full refresh also redraws the included title
    // step.
    includeRemainingProductsTitleStep.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending change in the included layout alone is enough to report pending work.
    if (includeRemainingProductsTitleStep.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are declared, so every id is rejected.
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed down so that LiveData in the included layout is observed with the same owner.
    includeRemainingProductsTitleStep.setLifecycleOwner(lifecycleOwner);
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
    // Runs the nested binding's pending work as part of this pass.
    executeBindingsOn(includeRemainingProductsTitleStep);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
