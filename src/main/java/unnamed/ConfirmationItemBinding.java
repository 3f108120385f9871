/*
 * Binds a confirmation item layout whose views are all static: no variables are stored and no
 * fields are observed, so a binding pass only clears the dirty flag. The constructor maps six view
 * slots, keeps the RelativeLayout root, hands the two check boxes, the image and the two titles to
 * the superclass, and then schedules a first pass.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

public class ConfirmationItemBinding extends BaseBinding7 {
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
  
  private static final SparseIntArray VIEWS_WITH_IDS;
  
  private final RelativeLayout rootLayout;
  
  /**
   * Only bit 0x1, set by invalidateAll, is used; hasPendingBindings stays true until
   * executeBindings clears it.
   */
  private long dirtyFlags = -1L;
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      boolean bool;
      if (this.dirtyFlags != 0L) {
        bool = true;
      } else {
        bool = false;
      } 
      return bool;
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    } 
    requestRebind();
  }
  
  @Override
  public boolean setVariable(int paramInt, Object paramObject) {
    return true;
  }
  
  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    } 
  }
  
  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    return false;
  }
  
  static {
    // Slots 1 to 5 are found by view ID; slot 0, the root, is found by tag, and the constructor
    // clears that tag afterwards.
    SparseIntArray sparseIntArray = new SparseIntArray();
    VIEWS_WITH_IDS = sparseIntArray;
    sparseIntArray.put(R.id.checkBox_plu_confirm, 1);
    VIEWS_WITH_IDS.put(R.id.textView_plu_title, 2);
    VIEWS_WITH_IDS.put(R.id.imageView_token, 3);
    VIEWS_WITH_IDS.put(R.id.checkBox_order_id_confirm, 4);
    VIEWS_WITH_IDS.put(R.id.textView_order_id_title, 5);
  }
  
  public ConfirmationItemBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 6, INCLUDES, VIEWS_WITH_IDS));
  }
  
  private ConfirmationItemBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // The casts pass slots 4, 1, 3, 5 and 2 in that order to match the superclass parameter list,
    // so the indexes are not ascending.
    super(paramDataBindingComponent, paramView, 0, (CheckBox)paramArrayOfObject[4], (CheckBox)paramArrayOfObject[1], (ImageView)paramArrayOfObject[3], (TextView)paramArrayOfObject[5], (TextView)paramArrayOfObject[2]);
    RelativeLayout relativeLayout = (RelativeLayout)paramArrayOfObject[0];
    this.rootLayout = relativeLayout;
    relativeLayout.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
}
