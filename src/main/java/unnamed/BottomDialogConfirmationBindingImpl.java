/*
 * Binds bottom_dialog_confirmation, whose only view with an id is a ViewStub for the dialog's
 * content. The stub is wrapped in a ViewStubProxy so its layout can be inflated later. Each
 * executeBindings clears the flags and then also runs any pending bindings of whatever the stub
 * inflated.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.valvavan.rennenia.databinding.BottomDialogConfirmationBinding;
import com.valvavan.storekeeper.R;

/**
 * Binds bottom_dialog_confirmation.xml to BottomDialogConfirmationBinding. The layout's views carry no expressions, so executeBindings only
 * runs the binding of the inflated content stub, if any.
 */
public class BottomDialogConfirmationBindingImpl extends BottomDialogConfirmationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.contentStub, 1);
  }

  @NonNull
  private final View mboundView0;

  public BottomDialogConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 is the array size: the root and the stub.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private BottomDialogConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , new ViewStubProxy((ViewStub) bindings[1]));
    // Links the stub to this binding, so a data-binding layout inflated from it is bound with this
    // binding's component.
    this.contentStub.setContainingBinding(this);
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
    // The layout declares no variables, so every id is refused.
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
    // getBinding is null until the stub has been inflated, and also when the inflated layout has
    // no data binding; in either case there is nothing to run.
    if (contentStub.getBinding() != null) {
      executeBindingsOn(contentStub.getBinding());
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
