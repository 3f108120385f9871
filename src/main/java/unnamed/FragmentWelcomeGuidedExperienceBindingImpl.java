/*
 * Data-binding implementation for the welcome guided-experience fragment, a layout that declares
 * no variables. The constructor maps the root and nine id'd views into a ten-slot array. Those
 * views are two images, a linear layout, a motion layout, a recycler view, three text views and a
 * bottom view, and slots 1 to 9 go to the base class in that order. With nothing bound,
 * setVariable rejects every id, and invalidateAll and executeBindings only set and clear one dirty
 * bit.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.storekeeper.R;

/**
 * Binds fragment_welcome_guided_experience.xml to FragmentWelcomeGuidedExperienceBinding. The layout's views carry no expressions, so executeBindings only
 * runs the included bindings.
 */
public class FragmentWelcomeGuidedExperienceBindingImpl extends FragmentWelcomeGuidedExperienceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow the order of the base constructor's parameters, so swapping two ids
    // would hand a view to the wrong field or fail a cast in the private constructor.
    sViewsWithIds.put(R.id.firstImageView, 1);
    sViewsWithIds.put(R.id.secondImageView, 2);
    sViewsWithIds.put(R.id.linearLayout, 3);
    sViewsWithIds.put(R.id.motionLayout, 4);
    sViewsWithIds.put(R.id.recyclerView, 5);
    sViewsWithIds.put(R.id.firstTextView, 6);
    sViewsWithIds.put(R.id.descriptionView, 7);
    sViewsWithIds.put(R.id.thirdTextView, 8);
    sViewsWithIds.put(R.id.bottomView, 9);
  }

  @NonNull
  private final View mboundView0;

  public FragmentWelcomeGuidedExperienceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 slots: the root plus nine ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentWelcomeGuidedExperienceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields: no LiveData or observable is registered, so onFieldChange always returns
    // false.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[3]
        , (MotionLayout) bindings[4]
        , (RecyclerView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (View) bindings[9]);
    this.mboundView0 = (View) bindings[0];
    // Clears the root's layout tag before setRootTag stores this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the single dirty bit, which makes hasPendingBindings true until executeBindings
      // runs.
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
    // No variables exist in this layout, so every id gets false and the value is ignored.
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
  }

  /**
   * Replaced by 0x1 in the constructor's invalidateAll call.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
