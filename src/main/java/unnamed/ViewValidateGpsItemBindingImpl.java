/*
 * Concrete binding for the GPS validation row. It maps the root LinearLayout and five named views
 * out of the inflated tree, then keeps a one-bit dirty word. invalidateAll sets that bit and
 * schedules a rebind; executeBindings clears it. With no variables, setVariable rejects every id,
 * and no field changes are observed.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.views.VectorCompatTextView;
import com.valvavan.storekeeper.R;

/**
 * Binds view_validate_gps_item.xml to ViewValidateGpsItemBinding. The layout's views carry no expressions.
 */
public class ViewValidateGpsItemBindingImpl extends ViewValidateGpsItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 5 follow the constructor's parameter order: detail text, progress bar, hint,
    // validate text, settings button.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.button_gps_detail, 1);
    sViewsWithIds.put(R.id.progressBar_gps_status, 2);
    sViewsWithIds.put(R.id.textView_hint, 3);
    sViewsWithIds.put(R.id.textView_validate, 4);
    sViewsWithIds.put(R.id.button_go_to_settings, 5);
  }

  /**
   * Typed as LinearLayout, so the layout's root must be one, or the cast in the constructor
   * throws.
   */
  @NonNull
  private final LinearLayout mboundView0;

  public ViewValidateGpsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root plus five ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ViewValidateGpsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (VectorCompatTextView) bindings[1]
        , (ProgressBar) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (Button) bindings[5]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only bit; assigning it rather than ORing also drops the all-ones start value.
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
    // This layout has no variables, so every id is reported as unknown.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the word makes hasPendingBindings false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
