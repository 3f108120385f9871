/*
 * Data-binding implementation for the password-verification fragment that attaches the password
 * field, submit view and terms view. The constructor maps the root and these three id'd views into
 * a four-slot array and passes slots 1 to 3 to the base class. setViewModel only stores the view
 * model, without marking anything dirty or requesting a rebind. invalidateAll sets the single
 * dirty bit, and executeBindings just clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.databinding.FragmentVerifyPasswordBinding;
import com.valvavan.rennenia.ui.viewModels.onBoarding.newLogin.VerifyPasswordViewModel;
import com.valvavan.storekeeper.R;

/**
 * Binds fragment_verify_password.xml to FragmentVerifyPasswordBinding. The layout's views carry no expressions, so executeBindings only
 * runs the included bindings.
 */
public class FragmentVerifyPasswordBindingImpl extends FragmentVerifyPasswordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.editTextPassword, 1);
    sViewsWithIds.put(R.id.submitButton, 2);
    sViewsWithIds.put(R.id.termsView, 3);
  }

  @NonNull
  private final View mboundView0;

  public FragmentVerifyPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots: the root at 0 and the three ids above at 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentVerifyPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means no observable is watched, so onFieldChange never triggers a rebind.
    super(bindingComponent, root, 0
        , (EditText) bindings[1]
        , (View) bindings[2]
        , (com.valvavan.rennenia.ui.views.TermsAndConditionsView) bindings[3]);
    this.mboundView0 = (View) bindings[0];
    // Clears the root's layout tag so that setRootTag can mark the root with this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only dirty bit this binding uses.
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
    if (BR.viewModel == variableId) {
      setViewModel((VerifyPasswordViewModel) variable);
    }
    else {
      // Any id other than viewModel is refused and nothing is stored.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable VerifyPasswordViewModel viewModel) {
    // A new view model schedules no executeBindings pass, since no bit is set here.
    this.mViewModel = viewModel;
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
   * Overwritten with 0x1 by the constructor's invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
