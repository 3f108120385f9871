/*
 * Abstract binding for a product substitution layout. The constructor receives two images, a
 * container and four text views, and keeps the two images and two of the text views as public
 * fields. A subclass implements setViewModel for the ConfirmWeightProductViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.viewModels.product.ConfirmWeightProductViewModel;

public abstract class LayoutProductSubstitutionBinding extends ViewDataBinding {
  
  public final ImageView productImage;
  
  public final ImageView secondaryProductImage;
  
  public final TextView productName;
  
  public final TextView pickingAction;
  
  @Bindable
  protected ConfirmWeightProductViewModel mViewModel;
  
  protected LayoutProductSubstitutionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView productImage, ImageView secondaryProductImage, RelativeLayout parent, TextView productName,
      TextView secindText, TextView thirdText, TextView quatrternary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productImage = productImage;
    this.secondaryProductImage = secondaryProductImage;
    this.productName = productName;
    // pickingAction is bound to the constructor argument named secindText, not to an argument of
    // its own name.
    this.pickingAction = secindText;
  }
  
  public abstract void setViewModel(@Nullable ConfirmWeightProductViewModel viewModel);
}
