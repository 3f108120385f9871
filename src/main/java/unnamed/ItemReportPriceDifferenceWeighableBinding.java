/*
 * Abstract data-binding base for the weighable product row of the price-difference report. It
 * holds the delete and photo buttons, the price field, the photo and a text view, plus the
 * bindable product variable. Concrete subclasses build it from mapped views and supply setProduct.
 * The static inflate and bind methods go through the library's default binding component to create
 * or fetch the binding for that layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.genericModel.order.ProductModel;
import com.valvavan.storekeeper.R;

/**
 * Binding base for item_report_price_difference_weighable.xml: the weighable product row of the
 * price-difference report (price input, photo and delete controls).
 */
public abstract class ItemReportPriceDifferenceWeighableBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonDeleteProduct;

  @NonNull
  public final Button buttonTakePhoto;

  @NonNull
  public final EditText editTextPrice;

  @NonNull
  public final ImageView imageViewPhoto;

  @NonNull
  public final TextView textView;

  /**
   * Read by getProduct and by the subclass's executeBindings; the subclass's setProduct writes it.
   */
  @Bindable
  protected ProductModel mProduct;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable fields the subclass
   * tracks; the implementation here passes 0.
   */
  protected ItemReportPriceDifferenceWeighableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonDeleteProduct,
      Button buttonTakePhoto,
      EditText editTextPrice,
      ImageView imageViewPhoto,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDeleteProduct = buttonDeleteProduct;
    this.buttonTakePhoto = buttonTakePhoto;
    this.editTextPrice = editTextPrice;
    this.imageViewPhoto = imageViewPhoto;
    this.textView = textView;
  }

  public abstract void setProduct(@Nullable ProductModel product);

  @Nullable
  public ProductModel getProduct() {
    return mProduct;
  }

  @NonNull
  public static ItemReportPriceDifferenceWeighableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal inflates the layout and builds its generated binding with the default
    // component; attachToRoot has the usual LayoutInflater meaning.
    return ViewDataBinding.<ItemReportPriceDifferenceWeighableBinding>inflateInternal(inflater, R.layout.item_report_price_difference_weighable, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ItemReportPriceDifferenceWeighableBinding bind(@NonNull View view) {
    // The cast assumes view was inflated from item_report_price_difference_weighable.
    return (ItemReportPriceDifferenceWeighableBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_report_price_difference_weighable);
  }
}
