/*
 * Implements FragmentSlotsEnhancersBeginnersBinding by finding its seven id views in one pass and
 * keeping a bit field for pending work. The public constructor maps the tree into an eight-slot
 * array. The private constructor passes slots 1 to 7 to the base class, and invalidateAll
 * schedules a rebind. With no variables, setVariable accepts nothing and executeBindings only
 * clears the flags.
 */
package com.valvavan.rennenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

import android.widget.Button;
import android.widget.TextView;

/**
 * Binds fragment_slots_enhancers_beginners.xml to FragmentSlotsEnhancersBeginnersBinding. The layout carries no expressions, so executeBindings only
 * runs the included bindings.
 */
public class FragmentSlotsEnhancersBeginnersBindingImpl extends FragmentSlotsEnhancersBeginnersBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers follow the argument order of the base constructor. Slot 0 is reserved for the
    // root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.button_action_demo_one, 1);
    sViewsWithIds.put(R.id.button_action_demo_two, 2);
    sViewsWithIds.put(R.id.button_action_demo_three, 3);
    sViewsWithIds.put(R.id.text_view_incentive_tag_demo_one, 4);
    sViewsWithIds.put(R.id.text_view_incentive_tag_demo_two, 5);
    sViewsWithIds.put(R.id.text_view_incentive_tag_demo_three, 6);
    sViewsWithIds.put(R.id.buttonEnhancer, 7);
  }

  @NonNull
  private final View mboundView0;

  public FragmentSlotsEnhancersBeginnersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Requests 8 slots: 0 for the root plus the seven ids registered in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentSlotsEnhancersBeginnersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (Button) bindings[2]
        , (Button) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (Button) bindings[7]);
    this.mboundView0 = (View) bindings[0];
    // Removes the marker tag that mapping relied on, now that the root is held in mboundView0.
    this.mboundView0.setTag(null);
    // Records this binding on the root, so looking up the binding for that view later yields this
    // instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets the single bit this binding uses. Any nonzero value makes hasPendingBindings return
      // true.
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
    // Always returns false because no variable exists. The true assigned above is overwritten
    // before it is read.
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero local fields were registered, so no observable change ever arrives here.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no expressions to write into the views, so finishing a rebind only means
      // clearing the flags.
      mDirtyFlags = 0;
    }
  }

  /**
   * All bits start set until the constructor's invalidateAll sets exactly 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
