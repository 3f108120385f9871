/*
 * Connects the fragment_initial_step layout to FragmentInitialStepBinding. The constructor maps
 * the inflated tree into a three-slot array: the root goes to slot 0, and the two id-bearing views
 * go to slots 1 and 2. It then marks the binding dirty and requests a rebind. setClickListener and
 * setVariable set bit 0x1 in mDirtyFlags, and invalidateAll replaces the flags with 0x2.
 * executeBindings only resets the flags to zero and writes nothing to startButton or welcomeText,
 * so hasPendingBindings turns false after each run.
 */
package com.valvavan.rennenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;
import unnamed.BR;

/**
 * Binds fragment_initial_step.xml to FragmentInitialStepBinding. The layout carries no expressions, so executeBindings only
 * runs the included bindings.
 */
public class FragmentInitialStepBindingImpl extends FragmentInitialStepBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The indices set here are the array slots that the private constructor reads: 1 becomes
    // startButton and 2 becomes welcomeText.
    sViewsWithIds.put(R.id.start_button, 1);
    sViewsWithIds.put(R.id.welcome_text, 2);
  }

  @NonNull
  private final View mboundView0;

  public FragmentInitialStepBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 3 covers the root plus the two views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentInitialStepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (TextView) bindings[2]);
    this.mboundView0 = (View) bindings[0];
    // Clears the root's tag once it has been mapped, then tags the root so the binding can be
    // found from it later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so a pending 0x1 from setClickListener is replaced by 0x2.
      // Because the value is nonzero, hasPendingBindings still reports true.
      mDirtyFlags = 0x2L;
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
    // Only BR.clickListener is accepted. Any other id returns false and leaves the state
    // unchanged.
    if (BR.clickListener == variableId) {
      setClickListener((OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable OnClickListener clickListener) {
    this.mClickListener = clickListener;
    synchronized(this) {
      // Sets bit 0x1 under the same lock used by executeBindings and hasPendingBindings, so that
      // updates to the flags do not interleave.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.clickListener);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Passes 0 as the local field count and observes nothing, so there is no field change to react
    // to.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set. The constructor's call to invalidateAll then replaces this value
   * with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
