/*
 * Connects the payment-method information layout, including its toolbar include, to
 * PaymentMethodInformationBinding. The static tables give the two text views slots 1 and 2 and the
 * included toolbar slot 3, so mapBindings returns a nested toolbar binding in that slot.
 * Invalidation, pending checks, the lifecycle owner and binding execution are each forwarded to
 * the toolbar binding after this binding handles its own flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binds activity_payment_method_information.xml to PaymentMethodInformationBinding. The layout's views carry no expressions, so executeBindings only
 * runs the included bindings.
 */
public class PaymentMethodInformationBindingImpl extends PaymentMethodInformationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 4 slots in all. setIncludes at index 0 records that the root view holds one include of
    // view_toolbar, stored in slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0,
        new String[] {"view_toolbar"},
        new int[] {3},
        new int[] {R.layout.view_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.descriptionTextView, 1);
    sViewsWithIds.put(R.id.textView_more_info, 2);
  }

  @NonNull
  private final View mboundView0;

  public PaymentMethodInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private PaymentMethodInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (ViewToolbarBinding) bindings[3]);
    // Marks the toolbar binding as contained in this one, so the toolbar's rebind requests go
    // through this binding.
    setContainedBinding(this.viewToolbar);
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
    // The toolbar is invalidated too, so a single rebind refreshes both.
    viewToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending toolbar rebind counts as pending for this binding, even when this binding's own
    // flags are clear.
    if (viewToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.listener is accepted; any other id returns false.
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
    // Only stores the value; the dirty flags and rebind scheduling are not touched.
    this.mListener = listener;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so the toolbar binding observes with the same owner.
    viewToolbar.setLifecycleOwner(lifecycleOwner);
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
    // Runs the toolbar's pending bindings as part of this pass, after this binding's flags are
    // cleared.
    executeBindingsOn(viewToolbar);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
