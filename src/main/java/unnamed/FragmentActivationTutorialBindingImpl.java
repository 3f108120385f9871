/*
 * Maps the activation tutorial layout's root and twelve id-carrying views into the binding's
 * fields; these include two switches, two texts and a guideline. Nothing is bound from data:
 * setVariable rejects every id, no observable fields are registered, and executeBindings only
 * clears the dirty flag.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binds fragment_activation_tutorial.xml to FragmentActivationTutorialBinding. The layout's views carry no expressions, so executeBindings only
 * runs the included bindings.
 */
public class FragmentActivationTutorialBindingImpl extends FragmentActivationTutorialBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The number beside each id is both its array slot and its position among the cast arguments
    // below. For example, R.id.switchCompat2 maps to slot 8, the second SwitchCompat passed to
    // super.
    sViewsWithIds.put(R.id.button, 1);
    sViewsWithIds.put(R.id.constraintLayout, 2);
    sViewsWithIds.put(R.id.linearLayout, 3);
    sViewsWithIds.put(R.id.view2, 4);
    sViewsWithIds.put(R.id.guideline, 5);
    sViewsWithIds.put(R.id.imageView, 6);
    sViewsWithIds.put(R.id.switchCompat, 7);
    sViewsWithIds.put(R.id.switchCompat2, 8);
    sViewsWithIds.put(R.id.textView, 9);
    sViewsWithIds.put(R.id.textView2, 10);
    sViewsWithIds.put(R.id.constraintLayout2, 11);
    sViewsWithIds.put(R.id.view3, 12);
  }

  @NonNull
  private final View mboundView0;

  public FragmentActivationTutorialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is the array size: slot 0 for the root plus the twelve ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private FragmentActivationTutorialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 passed to super is the count of observed local fields, which is why onFieldChange has
    // nothing to handle and returns false.
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (ConstraintLayout) bindings[2]
        , (LinearLayout) bindings[3]
        , (View) bindings[4]
        , (Guideline) bindings[5]
        , (ImageView) bindings[6]
        , (SwitchCompat) bindings[7]
        , (SwitchCompat) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (ConstraintLayout) bindings[11]
        , (View) bindings[12]);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Dirty flags are read and written under this binding's lock so that a set here and the clear
    // in executeBindings do not interleave.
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
   * Field initializers run after the super constructor, so the value is all ones until
   * invalidateAll, at the end of the constructor, lowers it to 1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
