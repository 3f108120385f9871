/*
 * Connects the bike registration layout's retry button, container, retry row and retry message,
 * plus the included toolbar, to the binding base. It declares no variables. Each pass clears this
 * binding's flag and runs the toolbar's bindings. The lifecycle owner, invalidation and the
 * pending check are passed on to the toolbar binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.databinding.ActivityBikeRegistrationBinding;
import com.valvavan.storekeeper.R;
import unnamed.ViewToolbarBinding;

/**
 * Binds activity_bike_registration.xml to ActivityBikeRegistrationBinding. The layout's views carry no expressions, so executeBindings only
 * runs the included bindings.
 */
public class ActivityBikeRegistrationBindingImpl extends ActivityBikeRegistrationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Six slots: the root, four identified views and the included toolbar.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0,
        new String[] {"view_toolbar"},
        new int[] {3},
        new int[] {R.layout.view_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.buttonRetry, 1);
    sViewsWithIds.put(R.id.container, 2);
    // Index 3 is missing from this table because the toolbar include holds it.
    sViewsWithIds.put(R.id.linearLayoutButtonRetry, 4);
    sViewsWithIds.put(R.id.textViewMessageRetry, 5);
  }

  @NonNull
  private final View mboundView0;

  public ActivityBikeRegistrationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityBikeRegistrationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments are cast in index order 1 to 5, with the toolbar binding at 3 between the two
    // linear layouts.
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (LinearLayout) bindings[2]
        , (ViewToolbarBinding) bindings[3]
        , (LinearLayout) bindings[4]
        , (TextView) bindings[5]);
    // Marks the toolbar binding as contained, so its rebind requests go through this binding.
    setContainedBinding(this.layoutToolbar);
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
    // Passed on so that a full rebind also refreshes the toolbar's views.
    layoutToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the toolbar alone is enough to report pending bindings here.
    if (layoutToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // No variables are declared, so every id is refused.
    variableSet = false;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so that LiveData bound inside the toolbar layout is observed with the same owner.
    layoutToolbar.setLifecycleOwner(lifecycleOwner);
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
    // Runs the toolbar's pending bindings within this pass.
    executeBindingsOn(layoutToolbar);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
