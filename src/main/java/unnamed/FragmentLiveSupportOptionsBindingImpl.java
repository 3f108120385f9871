/*
 * Unlike the other bindings shown, storing a view model here is tracked. setViewModel sets bit 0x1
 * under the lock, calls notifyPropertyChanged(BR.viewModel) for listeners on that bindable
 * property and requests a rebind. invalidateAll uses bit 0x2, so the two causes stay apart. After
 * construction the flags read 0x2, setting a view model makes them 0x3, and executeBindings resets
 * them to 0.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds fragment_live_support_options.xml to FragmentLiveSupportOptionsBinding. The layout carries no expressions, so executeBindings only
 * runs the included bindings.
 */
public class FragmentLiveSupportOptionsBindingImpl extends FragmentLiveSupportOptionsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageViewIcon, 1);
    sViewsWithIds.put(R.id.loadingView, 2);
    sViewsWithIds.put(R.id.recyclerViewOptions, 3);
    // Four ids after the root in slot 0 give the 5 slots requested below.
    sViewsWithIds.put(R.id.textViewGoBack, 4);
  }

  @NonNull
  private final View mboundView0;

  public FragmentLiveSupportOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentLiveSupportOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ProgressBar) bindings[2]
        , (RecyclerView) bindings[3]
        , (TextView) bindings[4]);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 marks a full invalidation; bit 0x1 is the one setViewModel sets.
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
    if (BR.viewModel == variableId) {
      // Goes through the tracking setter, so setVariable also triggers notification and a rebind.
      setViewModel(variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable Object viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // OR keeps a pending 0x2 from invalidateAll; for example, 0x2 becomes 0x3.
      mDirtyFlags |= 0x1L;
    }
    // Listeners registered for BR.viewModel hear of the change before the rebind is requested.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is registered, so field changes never add a bit.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears both bits at once, whichever cause set them.
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
