/*
 * Maps the registration-code screen's root, nine id-bearing views and the included toolbar into
 * the base binding, which receives them in slot order. The screen binds no variables: setVariable
 * rejects every id and onFieldChange ignores every change, so a binding pass clears the own dirty
 * bit and rebinds the toolbar. Invalidation, pending checks and the lifecycle owner are passed on
 * to the toolbar binding as well.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.databinding.ActivityValidateRegistrationCodeBinding;
import com.valvavan.storekeeper.R;
import unnamed.ViewToolbarBinding;

/**
 * Binds activity_validate_registration_code.xml to ActivityValidateRegistrationCodeBinding. The layout's views carry no expressions, so executeBindings only
 * runs the included bindings.
 */
public class ActivityValidateRegistrationCodeBindingImpl extends ActivityValidateRegistrationCodeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eleven slots: 0 the root, 5 the toolbar included directly under the root, and 1 to 4 and 6
    // to 10 the views listed by id below.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0,
        new String[] {"view_toolbar"},
        new int[] {5},
        new int[] {R.layout.view_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.buttonOptionCode, 1);
    sViewsWithIds.put(R.id.buttonVerifyCode, 2);
    sViewsWithIds.put(R.id.containerReceiveNotifications, 3);
    sViewsWithIds.put(R.id.imageViewIcon, 4);
    sViewsWithIds.put(R.id.pinViewConfirmationCode, 6);
    sViewsWithIds.put(R.id.termsAndConditionsView, 7);
    sViewsWithIds.put(R.id.textViewPhone, 8);
    sViewsWithIds.put(R.id.textViewTitle, 9);
    sViewsWithIds.put(R.id.textViewReceiveNotifications, 10);
  }

  @NonNull
  private final View mboundView0;

  public ActivityValidateRegistrationCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count matches the slots above; adding a view to the id table means widening this count
    // and the super call together.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityValidateRegistrationCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to the type the base constructor expects at that position; slot 5 holds
    // the toolbar's binding, not a view.
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (Button) bindings[2]
        , (LinearLayout) bindings[3]
        , (ImageView) bindings[4]
        , (ViewToolbarBinding) bindings[5]
        , (com.valvavan.rennenia.ui.views.PinView) bindings[6]
        , (com.valvavan.rennenia.ui.views.TermsAndConditionsView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]);
    // Links the toolbar so its rebind requests go through this binding.
    setContainedBinding(this.layoutToolbar);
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
    layoutToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (layoutToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any variable id is refused with false.
    variableSet = false;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutToolbar.setLifecycleOwner(lifecycleOwner);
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
    executeBindingsOn(layoutToolbar);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
