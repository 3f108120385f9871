/*
 * Binds a card layout's views without any data variables. The public constructor asks the data
 * binding runtime to find the root and ten views by ID, the private one passes them to the base
 * class, and invalidateAll schedules a rebind whose executeBindings only clears the dirty flag.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvavan.storekeeper.R;

public class ActionableCardBinding extends ActionableCardBindingBase {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 1; zero means
   * nothing is pending.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Each ID maps to a slot in the bindings array; slot 0 is the root, read below as bindings[0].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textView_title_big, 1);
    sViewsWithIds.put(R.id.textView_title, 2);
    sViewsWithIds.put(R.id.textView_description, 3);
    sViewsWithIds.put(R.id.layout_icon, 4);
    sViewsWithIds.put(R.id.imageView_icon, 5);
    sViewsWithIds.put(R.id.textView_icon, 6);
    sViewsWithIds.put(R.id.layout_image_description, 7);
    sViewsWithIds.put(R.id.imageView_logo, 8);
    sViewsWithIds.put(R.id.textView_message, 9);
    sViewsWithIds.put(R.id.textView_actionable, 10);
  }

  public ActionableCardBinding(DataBindingComponent bindingComponent, View root) {
    // 11 is the slot count: the root at 0 plus slots 1 to 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActionableCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[5]
        , (ImageView) bindings[8]
        , (RelativeLayout) bindings[0]
        , (LinearLayout) bindings[4]
        , (RelativeLayout) bindings[7]
        , (TextView) bindings[10]
        , (TextView) bindings[3]
        , (TextView) bindings[6]
        , (TextView) bindings[9]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {

      // Accepts any variable id and stores nothing; this binding holds no variables.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view depends on data, so a pass only resets the flag, after which hasPendingBindings
      // returns false.
      mDirtyFlags = 0L;
    }
  }
}
