/*
 * Binds a product's additional instructions block. From the ProductModel it shows or hides the
 * root LinearLayout according to whether comments exist, and it passes the user's first name,
 * order colour, comments and the enabled flag to DetailProductBinding.setLabelValue on the
 * labelled text view. Setters store a value, set a dirty bit and request a rebind; executeBindings
 * takes the bits and applies only the matching updates. No fields are observed, so onFieldChange
 * never schedules work.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.bindings.DetailProductBinding;
import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.rennenia.ui.genericModel.order.ProductModel;
import com.valvavan.rennenia.ui.views.VectorCompatTextView;

public class ProductInfoBinding extends LayoutProductAdditionalInstructionsBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
  
  private static final SparseIntArray VIEWS_WITH_IDS = null;
  
  private final LinearLayout rootLayout;
  
  /**
   * Bit 0x2 is product, 0x4 is enabled and 0x8 is a full refresh from invalidateAll.
   */
  private long dirtyFlags = -1L;
  
  public ProductInfoBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 2, INCLUDES, VIEWS_WITH_IDS));
  }
  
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
      this.dirtyFlags = 8L;
    } 
    requestRebind();
  }
  
  @Override
  public boolean setVariable(int paramInt, Object paramObject) {
    // Ids 43, 78 and 98 route to setVisible, setProduct and setEnabled; any other id returns
    // false.
    if (43 == paramInt) {
      setVisible((Boolean)paramObject);
    } else if (78 == paramInt) {
      setProduct((ProductModel)paramObject);
    } else {
      if (98 != paramInt)
        return false; 
      setEnabled((Boolean)paramObject);
    } 
    return true;
  }
  
  @Override
  public void setEnabled(Boolean paramBoolean) {
    this.enabled = paramBoolean;
    synchronized (this) {
      this.dirtyFlags |= 0x4L;
    } 
    notifyPropertyChanged(98);
    super.requestRebind();
  }
  
  @Override
  public void setProduct(ProductModel paramProductModel) {
    this.product = paramProductModel;
    synchronized (this) {
      this.dirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(78);
    super.requestRebind();
  }
  
  @Override
  public void setVisible(Boolean paramBoolean) {}
  
  @Override
  protected void executeBindings() {
    long l;
    synchronized (this) {
      l = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    ProductInfoBinding productInfoBinding = this;
    ProductModel productModel = productInfoBinding.product;
    Boolean bool = productInfoBinding.enabled;
    // 0xE covers product, enabled and full refresh for the label; 0xA leaves out enabled, because
    // visibility depends only on the product.
    long l1 = l & 0xEL;
    String str1 = null;
    String str2 = null;
    String str4 = null;
    boolean bool1 = false;
    if (l1 != 0L) {
      if (productModel != null) {
        str1 = productModel.getComments();
        String str = productModel.getOrderColor();
        str4 = productModel.getUserFirstName();
        str2 = str;
      } 
      if ((l & 0xAL) != 0L && productModel != null)
        bool1 = productModel.hasComments(); 
      // After this swap, str1 holds the order colour and str2 the comments, the order
      // setLabelValue takes them in after the first name.
      String str = str1;
      str1 = str2;
      str2 = str;
    } else {
      str2 = null;
      str4 = str2;
    } 
    // Example: setEnabled alone gives l = 0x4, so l & 0xA is 0 and visibility is left alone, while
    // l & 0xE rebinds the label with the new flag.
    if ((l & 0xAL) != 0L)
      ViewBinding.setVisibleIf(this.rootLayout, bool1); 
    if ((l & 0xEL) != 0L)
      DetailProductBinding.setLabelValue(this.linearLayout, str4, str1, str2, bool); 
  }
  
  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    return false;
  }
  
  private ProductInfoBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    super(paramDataBindingComponent, paramView, 0, (VectorCompatTextView)paramArrayOfObject[1]);
    LinearLayout linearLayout = (LinearLayout)paramArrayOfObject[0];
    this.rootLayout = linearLayout;
    linearLayout.setTag(null);
    // linearLayout is the superclass's slot-1 text view; both tags are cleared because, with no ID
    // map, both views were found by tag.
    this.linearLayout.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
}
