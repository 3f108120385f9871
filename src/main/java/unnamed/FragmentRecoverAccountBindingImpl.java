/*
 * Resolves the recover-account layout's root and five id'd views and hands them to the base
 * binding, which exposes them to callers. The constructor maps the views through the static id
 * table and then calls invalidateAll, so one rebind is scheduled. executeBindings only clears the
 * single dirty flag, after which hasPendingBindings turns false. No variable or observable field
 * is tracked.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.databinding.FragmentRecoverAccountBinding;
import com.valvavan.storekeeper.R;

import android.widget.Button;
import android.widget.TextView;

/**
 * Binds fragment_recover_account.xml to FragmentRecoverAccountBinding. The layout carries no expressions, so executeBindings only
 * runs the included bindings.
 */
public class FragmentRecoverAccountBindingImpl extends FragmentRecoverAccountBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id's value is its slot in the bindings array and must match the casts in the private
    // constructor; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.button, 1);
    sViewsWithIds.put(R.id.detailText, 2);
    sViewsWithIds.put(R.id.documentText, 3);
    sViewsWithIds.put(R.id.footerText, 4);
    sViewsWithIds.put(R.id.valueText, 5);
  }

  @NonNull
  private final View mboundView0;

  public FragmentRecoverAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots: the root plus the five views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentRecoverAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag marks the root with this binding so it can be looked up from the view later.
    setRootTag(root);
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
    // Every variable id is rejected.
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
   * Starts with all bits set, so a binding counts as pending before invalidateAll runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
