/*
 * Ties the inflated resume-registry dialog layout to its typed binding: twenty-two view ids map to
 * slots of the array that mapBindings fills. The private constructor passes those slots to the
 * superclass, cast to buttons, layouts, a scroll view, text views and plain views. The layout has
 * no variables, so setVariable refuses every id. The synchronized dirty-flag field is the only
 * state: invalidateAll sets it, executeBindings clears it and hasPendingBindings reports it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binds dialog_resume_registry.xml to ProductScreenBinding. The layout's views carry no expressions, so executeBindings only
 * runs the included bindings.
 */
public class ProductScreenBindingImpl extends ProductScreenBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers must match the constructor's casts, where slots 1 and 2 are Buttons and 16 to
    // 22 are plain Views. Moving an id to another slot changes the type its view is cast to.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.primary, 1);
    sViewsWithIds.put(R.id.secondary, 2);
    sViewsWithIds.put(R.id.icon, 3);
    sViewsWithIds.put(R.id.banner, 4);
    sViewsWithIds.put(R.id.footer, 5);
    sViewsWithIds.put(R.id.linear, 6);
    sViewsWithIds.put(R.id.scroll, 7);
    sViewsWithIds.put(R.id.textViewName, 8);
    sViewsWithIds.put(R.id.textViewBirthDate, 9);
    sViewsWithIds.put(R.id.textViewTransportationMethod, 10);
    sViewsWithIds.put(R.id.textViewReferred, 11);
    sViewsWithIds.put(R.id.textViewEmail, 12);
    sViewsWithIds.put(R.id.textViewPhone, 13);
    sViewsWithIds.put(R.id.info, 14);
    sViewsWithIds.put(R.id.textViewCity, 15);
    sViewsWithIds.put(R.id.divider, 16);
    sViewsWithIds.put(R.id.toolbar, 17);
    sViewsWithIds.put(R.id.bottom, 18);
    sViewsWithIds.put(R.id.image, 19);
    sViewsWithIds.put(R.id.expand, 20);
    sViewsWithIds.put(R.id.action, 21);
    sViewsWithIds.put(R.id.separator, 22);
  }

  @NonNull
  private final View mboundView0;

  public ProductScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 23 slots: slot 0 for the root and 1 to 22 for the ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private ProductScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passing 0 local fields means no observable field is tracked, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (Button) bindings[2]
        , (ImageView) bindings[3]
        , (RelativeLayout) bindings[4]
        , (RelativeLayout) bindings[5]
        , (LinearLayout) bindings[6]
        , (ScrollView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[14]
        , (TextView) bindings[15]
        , (View) bindings[16]
        , (View) bindings[17]
        , (View) bindings[18]
        , (View) bindings[19]
        , (View) bindings[20]
        , (View) bindings[21]
        , (View) bindings[22]);
    this.mboundView0 = (View) bindings[0];
    // The root's tag is cleared, then setRootTag stores this binding on the root view so the
    // binding can be found from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called last, after all view fields are assigned; it leaves the flag at 0x1 and requests a
    // rebind.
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
    // Every id is refused because the layout declares no variables, so the first assignment has no
    // effect.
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
      // Nothing is written to the views. Clearing the flags alone makes hasPendingBindings return
      // false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }

  /**
   * All bits stay set until the constructor's invalidateAll replaces them with 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
