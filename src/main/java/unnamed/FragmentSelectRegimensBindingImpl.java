/*
 * Resolves the regimen selector's button, list and title into the base fields and accepts a single
 * listener variable. The constructor maps the views with the static id table and calls
 * invalidateAll, which sets the one dirty flag and requests a rebind. executeBindings clears that
 * flag without touching any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.rennenia.databinding.FragmentSelectRegimensBinding;
import com.valvavan.storekeeper.R;

/**
 * Binds fragment_select_regimens.xml to FragmentSelectRegimensBinding. The layout's views carry no expressions, so executeBindings only
 * runs the included bindings.
 */
public class FragmentSelectRegimensBindingImpl extends FragmentSelectRegimensBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers 1 to 3 line up with the casts in the private constructor.
    sViewsWithIds.put(R.id.button_select_regimens, 1);
    sViewsWithIds.put(R.id.recyclerViewRegimens, 2);
    sViewsWithIds.put(R.id.textViewTitle, 3);
  }

  @NonNull
  private final View mboundView0;

  public FragmentSelectRegimensBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots: root, button, list and title.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentSelectRegimensBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (RecyclerView) bindings[2]
        , (TextView) bindings[3]);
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
    // BR.listener is the only id accepted; others return false.
    if (BR.listener == variableId) {
      setListener(variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListener(@Nullable Object listener) {
    // Just stores the reference: no dirty bit is set and no rebind is requested.
    this.mListener = listener;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears the flag that invalidateAll set, ending the pending state.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * All ones at start, so the binding is pending before any invalidation.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
