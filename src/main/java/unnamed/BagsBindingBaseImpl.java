/*
 * Builds the binding for the rain report dialog. mapBindings walks the inflated tree once and
 * fills a 20-slot array: slot 0 holds the root and slots 1 to 19 hold the views whose ids appear
 * in sViewsWithIds. The private constructor casts these and passes them to BagsBindingBase.
 * Rebinding is tracked by one dirty flag guarded by the instance lock. The constructor sets the
 * flag through invalidateAll, and executeBindings only clears it, since setVariable accepts no
 * variable.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.RangeSlider;
import com.valvavan.storekeeper.R;

/**
 * Binds dialog_rain_button_report.xml to BagsBindingBase. The layout's views carry no expressions, so executeBindings only
 * runs the included bindings.
 */
public class BagsBindingBaseImpl extends BagsBindingBase {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the bindings array. For example, R.id.slider goes to 9, so
   * bindings[9] is cast to RangeSlider.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.buttonFirst, 1);
    sViewsWithIds.put(R.id.buttonSecond, 2);
    sViewsWithIds.put(R.id.buttonThird, 3);
    sViewsWithIds.put(R.id.actionsLayout, 4);
    sViewsWithIds.put(R.id.buttonsLayout, 5);
    sViewsWithIds.put(R.id.line, 6);
    sViewsWithIds.put(R.id.addressIcon, 7);
    sViewsWithIds.put(R.id.icon, 8);
    sViewsWithIds.put(R.id.slider, 9);
    sViewsWithIds.put(R.id.subtitle, 10);
    sViewsWithIds.put(R.id.address, 11);
    sViewsWithIds.put(R.id.addressText, 12);
    sViewsWithIds.put(R.id.total, 13);
    sViewsWithIds.put(R.id.date, 14);
    sViewsWithIds.put(R.id.id, 15);
    sViewsWithIds.put(R.id.subtitleView, 16);
    sViewsWithIds.put(R.id.titleView, 17);
    sViewsWithIds.put(R.id.textView, 18);
    sViewsWithIds.put(R.id.previsousText, 19);
  }

  @NonNull
  private final View mboundView0;

  public BagsBindingBaseImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count 20 is one more than the highest index in sViewsWithIds, 19. A smaller count
    // would leave the array too short for that slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private BagsBindingBaseImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the superclass's parameter order, and a slot holding a view of another type
    // throws ClassCastException here. The 0 is the number of observed local fields, which matches
    // onFieldChange ignoring every change.
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (Button) bindings[2]
        , (Button) bindings[3]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[5]
        , (Guideline) bindings[6]
        , (ImageView) bindings[7]
        , (ImageView) bindings[8]
        , (RangeSlider) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[14]
        , (TextView) bindings[15]
        , (TextView) bindings[16]
        , (TextView) bindings[17]
        , (TextView) bindings[18]
        , (TextView) bindings[19]);
    this.mboundView0 = (View) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a first rebind.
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
    // No variable id is recognised, so every call reports false.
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
      // Nothing is pushed to the views; clearing the flag makes hasPendingBindings return false
      // afterwards.
      mDirtyFlags = 0;
    }
  }

  /**
   * The initializer sets all bits and runs before the constructor body; invalidateAll in the
   * constructor then narrows the value to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
