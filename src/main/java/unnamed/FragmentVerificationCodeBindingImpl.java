/*
 * Data-binding implementation for the verification-code fragment that attaches its layout's views
 * and holds a view model variable. The constructor has mapBindings collect the root and six id'd
 * views into a seven-slot array, hands slots 1 to 6 to the base class and marks everything dirty.
 * setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * then only clears those bits, because no view here reads the view model.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.databinding.FragmentVerificationCodeBinding;
import com.valvavan.storekeeper.R;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import com.valvavan.rennenia.ui.viewModels.onBoarding.newLogin.VerificationCodeViewModel;
import com.valvavan.rennenia.ui.views.PinView;
import com.valvavan.rennenia.ui.views.TermsAndConditionsView;

/**
 * Binds fragment_verification_code.xml to FragmentVerificationCodeBinding. The layout carries no expressions, so executeBindings only
 * runs the included bindings.
 */
public class FragmentVerificationCodeBindingImpl extends FragmentVerificationCodeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps to its slot in the array mapBindings fills, with slot 0 the root, so these
    // numbers must match the casts in the private constructor.
    sViewsWithIds.put(R.id.buttonVerifyCode, 1);
    sViewsWithIds.put(R.id.imageViewIcon, 2);
    sViewsWithIds.put(R.id.layoutCode, 3);
    sViewsWithIds.put(R.id.termsView, 4);
    sViewsWithIds.put(R.id.textViewMoreOptions, 5);
    sViewsWithIds.put(R.id.textViewTitle, 6);
  }

  @NonNull
  private final View mboundView0;

  public FragmentVerificationCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the slot count: the root plus the six ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentVerificationCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means nothing observable is watched, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (ImageView) bindings[2]
        , (PinView) bindings[3]
        , (TermsAndConditionsView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]);
    this.mboundView0 = (View) bindings[0];
    // Clearing the root's tag and then calling setRootTag lets the library find this binding again
    // from the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the all-dirty bit, one above the view model bit 0x1 that setViewModel sets.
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
      setViewModel((VerificationCodeViewModel) variable);
    }
    else {
      // Unknown ids leave the binding untouched and report false, while a viewModel of the wrong
      // type throws ClassCastException at the cast.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable VerificationCodeViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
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
   * The all-ones start value is replaced by invalidateAll before the constructor returns.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
