/*
 * Binds the base nivelat screen layout: mapBindings gathers the root RelativeLayout and the
 * progress bar, toolbar and web view into a four-slot array. The constructor passes them to the
 * base class in slot order. With no variables, setVariable rejects every id, and executeBindings
 * only clears the dirty flags set by invalidateAll.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.nivelatwebview.ui.NivelatWebView;
import com.valvavan.storekeeper.R;

/**
 * Binds activity_base_nivelat.xml to RootLayoutBinding. The layout has no variables or expressions.
 */
public class RootLayoutBindingImpl extends RootLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 3 must match the casts in the private constructor; slot 0 is the root, which
    // needs no entry here.
    sViewsWithIds.put(R.id.progressBar_nivelat, 1);
    sViewsWithIds.put(R.id.toolbar_nivelat, 2);
    sViewsWithIds.put(R.id.webView_nivelat, 3);
  }

  private long mDirtyFlags = -1;

  public RootLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private RootLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[0]
        , (ProgressBar) bindings[1]
        , (Toolbar) bindings[2]
        , (NivelatWebView) bindings[3]);
    // this.root is the base-class field, not the constructor's root parameter; its tag is cleared
    // before setRootTag attaches this binding to the parameter view.
    this.root.setTag(null);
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
    return false;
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
}
