/*
 * Data binding for layout_registered_status_error that maps the layout's views into the fields of
 * RegisteredStatusErrorBinding. mapBindings places the root and five id-bearing views into a
 * six-slot array by the indexes in sViewsWithIds, and the constructor hands slots 1 to 5 to the
 * superclass. The modelView variable is only stored. No field is observed, and executeBindings
 * just clears the dirty flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.modelViews.RegisteredStatusErrorModelView;
import com.valvavan.storekeeper.R;

/**
 * Binds layout_registered_status_error.xml to RegisteredStatusErrorBinding. The layout's views carry no expressions, so executeBindings only
 * runs the included bindings.
 */
public class RegisteredStatusErrorBindingImpl extends RegisteredStatusErrorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Index in the bindings array for each view id; slot 0 is the root, which is why six slots are
    // requested.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.buttonFirst, 1);
    sViewsWithIds.put(R.id.buttonSecond, 2);
    sViewsWithIds.put(R.id.mImageView, 3);
    sViewsWithIds.put(R.id.mTitleView, 4);
    sViewsWithIds.put(R.id.mSubtitleView, 5);
  }

  @NonNull
  private final View mboundView0;

  public RegisteredStatusErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private RegisteredStatusErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (Button) bindings[2]
        , (ImageView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]);
    this.mboundView0 = (View) bindings[0];
    // Clears the root view's tag before setRootTag marks the root as belonging to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 marks the whole binding dirty; requestRebind then schedules a pass that reaches
      // executeBindings.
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
    if (BR.modelView == variableId) {
      // Returns true only for BR.modelView; any other id is reported back as not handled.
      setModelView((RegisteredStatusErrorModelView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModelView(@Nullable RegisteredStatusErrorModelView modelView) {
    // Stored without setting a dirty flag or rebinding, as no expression in the layout reads it.
    this.mModelView = modelView;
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
   * All bits are set until invalidateAll in the constructor narrows it to 0x1. executeBindings
   * resets it to 0, after which hasPendingBindings is false.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
