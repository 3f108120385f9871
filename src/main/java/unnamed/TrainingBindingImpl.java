/*
 * Looks up the seventeen views of activity_training.xml through an id-to-index table and hands
 * them to TrainingBinding. It keeps the got-it button's text in step with a LiveData of string
 * resource ids taken from the view model. Changes arrive either through setViewModel or through a
 * change in the observed LiveData via onFieldChange; each sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then reads and clears the mask under the lock, re-registers the current
 * model's LiveData and applies its value.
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
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.valvavan.storekeeper.R;

/**
 * Binds activity_training.xml to TrainingBinding: the got-it button reads the view model's button text.
 */
public class TrainingBindingImpl extends TrainingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each value is the view's slot in the bindings array; slot 0 is the root, so child slots run
    // 1 to 17 and must match the casts in the constructor.
    sViewsWithIds.put(R.id.buttonGotIt, 1);
    sViewsWithIds.put(R.id.buttonStart, 2);
    sViewsWithIds.put(R.id.iconPrimary, 3);
    sViewsWithIds.put(R.id.iconSecondary, 4);
    sViewsWithIds.put(R.id.imageViewDownSignal, 5);
    sViewsWithIds.put(R.id.imageViewGood, 6);
    sViewsWithIds.put(R.id.imageViewUpSignal, 7);
    sViewsWithIds.put(R.id.imageViewWrong, 8);
    sViewsWithIds.put(R.id.tabLayout, 9);
    sViewsWithIds.put(R.id.textViewBack, 10);
    sViewsWithIds.put(R.id.textViewLeftInstructions, 11);
    sViewsWithIds.put(R.id.textViewLivenessInstructions, 12);
    sViewsWithIds.put(R.id.textViewNext, 13);
    sViewsWithIds.put(R.id.textViewRightInstructions, 14);
    sViewsWithIds.put(R.id.textViewSubtitle, 15);
    sViewsWithIds.put(R.id.textViewTitle, 16);
    sViewsWithIds.put(R.id.viewPager, 17);
  }

  @NonNull
  private final View mboundView0;

  public TrainingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 slots: the root plus the seventeen views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private TrainingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local observable field, slot 0, reserved for the button text LiveData.
    super(bindingComponent, root, 1
        , (Button) bindings[1]
        , (Button) bindings[2]
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (ImageView) bindings[5]
        , (ImageView) bindings[6]
        , (ImageView) bindings[7]
        , (ImageView) bindings[8]
        , (TabLayout) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[14]
        , (TextView) bindings[15]
        , (TextView) bindings[16]
        , (ViewPager2) bindings[17]);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root so that a later lookup of the root's binding returns it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 4 means rebind everything; with bit 1 for the LiveData and bit 2 for the view model,
      // mask 7 covers every cause.
      mDirtyFlags = 4L;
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
      setViewModel((ReplacementTutorialViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ReplacementTutorialViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Only the mask changes here; the old LiveData stays observed until executeBindings
      // registers the new model's one.
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the button text LiveData; a change in it marks bit 1 so the next executeBindings
    // reads the new value.
    if (localFieldId == 0 && fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copied and cleared under the lock, so a change that lands during the rebind sets a fresh
      // bit and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ReplacementTutorialViewModel viewModel = mViewModel;
    if ((dirtyFlags & 7L) != 0) {
      // A null view model gives a null LiveData, which drops any earlier observation in slot 0.
      LiveData<Integer> buttonTextData = viewModel != null ? viewModel.getButtonText() : null;
      // LiveData updates reach onFieldChange only while the binding has a lifecycle owner set.
      updateLiveDataRegistration(0, buttonTextData);
      Integer buttonText = buttonTextData != null ? buttonTextData.getValue() : null;
      if (buttonText != null) {
        // The Integer unboxes to setText(int), so the value is a string resource id, and a null
        // value leaves the previous text in place. Example: setViewModel sets bit 2, 2 & 7 is
        // non-zero, and the button shows the resource the LiveData holds.
        this.buttonGotIt.setText(buttonText);
      }
    }
  }

  /**
   * Starts as all ones, but the constructor's invalidateAll replaces it with 4 before any binding
   * runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
