/*
 * Maps the second NPS layout's seven views with ids into the base binding and binds nothing else:
 * it has no includes, no variables and no observed fields. Its dirty flag only records that a pass
 * is due, and a pass just clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.rennenia.databinding.ActivityNpsV2Binding;
import com.valvavan.storekeeper.R;

/**
 * Binds activity_nps_v2.xml to ActivityNpsV2Binding. The layout's views carry no expressions, so executeBindings only
 * runs the included bindings.
 */
public class ActivityNpsV2BindingImpl extends ActivityNpsV2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 7 follow the base constructor's parameter order. Slot 0 is the root, so
    // mapBindings needs an array of eight.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.button_nps_v2_continue, 1);
    sViewsWithIds.put(R.id.focusableView, 2);
    sViewsWithIds.put(R.id.imageView_nps_v2_close, 3);
    sViewsWithIds.put(R.id.progressBarNpsV2, 4);
    sViewsWithIds.put(R.id.recyclerViewNpsV2Poll, 5);
    sViewsWithIds.put(R.id.scrollView, 6);
    sViewsWithIds.put(R.id.textViewNpsV2Progress, 7);
  }

  @NonNull
  private final View mboundView0;

  public ActivityNpsV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityNpsV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (View) bindings[2]
        , (ImageView) bindings[3]
        , (ProgressBar) bindings[4]
        , (RecyclerView) bindings[5]
        , (NestedScrollView) bindings[6]
        , (TextView) bindings[7]);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 1 and schedules the first pass. After that pass,
    // hasPendingBindings reports false.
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
    // The layout has no variables, so any id is refused.
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change can ask for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag is the whole pass, because the views get no values from this binding.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
