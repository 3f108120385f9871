/*
 * Binding class for view_details_instructions.xml. The public constructor maps the inflated views
 * into a five-slot array: slot 0 is the root, and slots 1 to 4 are the four id'd views in the
 * order the base class constructor takes them. The HomeMapViewModel and DetailsInstructionsView
 * variables are stored but never read during binding. All the binding pass does is clear the dirty
 * flags that invalidateAll sets and hasPendingBindings reports, with every access guarded by the
 * binding's own monitor.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.viewModels.home.HomeMapViewModel;
import com.valvavan.rennenia.ui.views.DetailsInstructionsView;
import com.valvavan.storekeeper.R;

/**
 * Binds view_details_instructions.xml to ViewDetailsInstructionsBinding. The layout's views carry no expressions, so executeBindings only
 * runs the included bindings.
 */
public class ViewDetailsInstructionsBindingImpl extends ViewDetailsInstructionsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for the
    // root, so the ids start at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.subtitleText, 1);
    sViewsWithIds.put(R.id.imageView_like, 2);
    sViewsWithIds.put(R.id.imageView_unliked, 3);
    sViewsWithIds.put(R.id.button_understood, 4);
  }

  @NonNull
  private final View mboundView0;

  public ViewDetailsInstructionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 5 is the root plus the four ids above; it must cover the highest slot, 4, or the
    // casts below would index past the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ViewDetailsInstructionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means the binding watches no observable fields, which is why
    // onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.Button) bindings[4]);
    this.mboundView0 = (View) bindings[0];
    // Clears the tag that mapBindings read from the root; setRootTag then stores this binding on
    // the root so it can be looked up from the view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites the flags with the single bit this layout uses, whatever was pending;
      // requestRebind then schedules executeBindings.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from construction or invalidateAll until executeBindings sets the flags back to
      // 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Known variable ids go to their setter and return true; any other id returns false and leaves
    // the binding unchanged.
    if (BR.viewModel == variableId) {
      setViewModel((HomeMapViewModel) variable);
    }
    else if (BR.vh == variableId) {
      setVh((DetailsInstructionsView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable HomeMapViewModel viewModel) {
    // Only stores the value: no dirty bit is set and no rebind is requested, since executeBindings
    // reads neither variable.
    this.mViewModel = viewModel;
  }

  @Override
  public void setVh(@Nullable DetailsInstructionsView vh) {
    this.mVh = vh;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no expressions to evaluate, the pass only clears the flags, under the same lock that
      // invalidateAll uses to write them.
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with all bits set, so the binding counts as pending even before the constructor's
   * invalidateAll runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
