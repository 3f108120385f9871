/*
 * Connects the fragment_turbo_without_order layout to its binding base and makes its two included
 * bindings behave as parts of it. invalidateAll, hasPendingBindings and setLifecycleOwner pass
 * through to both includes. Each pass runs the PIN binding first and then the QR code binding. The
 * layout has no variables or observed fields of its own, so its single dirty bit only records that
 * a pass is due.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

import android.widget.LinearLayout;

/**
 * Binds fragment_turbo_without_order.xml to FragmentTurboWithoutOrderBinding. The layout carries no expressions, so executeBindings only
 * runs the included bindings.
 */
public class FragmentTurboWithoutOrderBindingImpl extends FragmentTurboWithoutOrderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // The PIN include lives inside the view at index 3, lytContentPinCode, and its binding goes to
    // index 1.
    sIncludes.setIncludes(3,
        new String[] {"layout_content_pin_turbo_check_in"},
        new int[] {1},
        new int[] {R.layout.layout_content_pin_turbo_check_in});
    // The QR code include lives inside index 4, lytContentQRCode, and its binding goes to index 2.
    sIncludes.setIncludes(4,
        new String[] {"layout_content_qr_code_turbo"},
        new int[] {2},
        new int[] {R.layout.layout_content_qr_code_turbo});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lytContentPinCode, 3);
    sViewsWithIds.put(R.id.lytContentQRCode, 4);
  }

  @NonNull
  private final View mboundView0;

  public FragmentTurboWithoutOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root, the two include bindings and their two containers.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentTurboWithoutOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LayoutContentPinTurboCheckInBinding) bindings[1]
        , (LayoutContentQrCodeTurboBinding) bindings[2]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[4]);
    // Both includes are registered as contained, so their rebind requests go through this binding.
    setContainedBinding(this.contentPinCode);
    setContainedBinding(this.contentQRCodeTurbo);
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
    // Invalidating both includes as well makes the next pass rebind them in full.
    contentPinCode.invalidateAll();
    contentQRCodeTurbo.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // This binding counts as pending if either include has pending work; each include is checked
    // after this binding's own flag.
    if (contentPinCode.hasPendingBindings()) {
      return true;
    }
    if (contentQRCodeTurbo.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // The layout declares no variables, so every id is rejected.
    variableSet = false;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Both includes get the same owner, so their LiveData observers follow it.
    contentPinCode.setLifecycleOwner(lifecycleOwner);
    contentQRCodeTurbo.setLifecycleOwner(lifecycleOwner);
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
    // Runs each include's pending bindings within this pass, the PIN layout first.
    executeBindingsOn(contentPinCode);
    executeBindingsOn(contentQRCodeTurbo);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
