/*
 * Binding for a layout with an icon, a title, a subtitle and two buttons, which it passes to
 * BagChoiceBinding from slots 1 to 5, with the root ConstraintLayout in slot 0. The only variable
 * is the fragment, which setVariable routes to setFragment. executeBindings only clears the flag,
 * so the cycle of invalidateAll, requestRebind and executeBindings binds nothing.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

public class BagChoiceBindingImpl extends BagChoiceBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView_icon, 1);
    sViewsWithIds.put(R.id.textView_title, 2);
    sViewsWithIds.put(R.id.textView_subtitle, 3);
    sViewsWithIds.put(R.id.button_do_not_have_bag, 4);
    sViewsWithIds.put(R.id.button_have_bag, 5);
  }

  /**
   * Root view from slot 0, kept only so its tag can be cleared in the constructor.
   */
  private final ConstraintLayout mboundView0;
  private long mDirtyFlags = -1;

  public BagChoiceBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 6 is the slot count: the five ids map to slots 1 to 5 and the root takes slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private BagChoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields: this layout observes no LiveData, so onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (Button) bindings[4]
        , (Button) bindings[5]
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
    );
    mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the binding tag mapBindings read from the root; setRootTag then ties the root view to
    // this binding.
    mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // True only between invalidateAll and the next executeBindings, since nothing else sets a
    // flag.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only flag used; executeBindings clears it without binding anything.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Any other id returns false, telling the caller this binding has no such variable.
    if (BR.fragment == variableId) {
      setFragment((BagFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(BagFragment fragment) {
    this.mFragment = fragment;
  }
}
