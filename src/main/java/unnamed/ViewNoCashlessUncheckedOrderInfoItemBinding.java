/*
 * Typed handle for the unchecked no-cashless order info layout: ten views found by id and one
 * bindable OrderNoCashlessSummaryModel. The subclass passes the views to the constructor and
 * implements setSummaryModel. getSummaryModel reads back whatever was last stored. Instances come
 * from inflate or bind, both tied to view_no_cashless_unchecked_order_info_item and the default
 * binding component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.views.VectorCompatTextView;
import com.valvavan.storekeeper.R;

/**
 * Binding base for view_no_cashless_unchecked_order_info_item.xml: its views with ids and its variables. ProductSeeAllBinding binds them.
 */
public abstract class ViewNoCashlessUncheckedOrderInfoItemBinding extends ViewDataBinding {
  /**
   * Declared first but passed last to the constructor, after noteText.
   */
  @NonNull
  public final android.widget.TextView textViewWatchPluCode;

  @NonNull
  public final Button buttonSeeProducts;

  @NonNull
  public final ImageView cashlessIcon;

  @NonNull
  public final AppCompatTextView productsText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView paymentMethodText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final VectorCompatTextView noteView;

  @NonNull
  public final TextView paymentInstructionsText;

  @NonNull
  public final TextView noteText;

  /**
   * The layout variable here is summaryModel, not viewModel; it is null until set.
   */
  @Bindable
  protected OrderNoCashlessSummaryModel summaryModel;

  /**
   * Several parameters share the type TextView, so the compiler cannot catch a swapped argument.
   * The subclass must follow this exact order, with textViewWatchPluCode at the end.
   */
  protected ViewNoCashlessUncheckedOrderInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonSeeProducts,
      ImageView cashlessIcon,
      AppCompatTextView productsText,
      TextView amountText,
      TextView paymentMethodText,
      TextView totalText,
      VectorCompatTextView noteView,
      TextView paymentInstructionsText,
      TextView noteText, android.widget.TextView textViewWatchPluCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewWatchPluCode = textViewWatchPluCode;
    this.buttonSeeProducts = buttonSeeProducts;
    this.cashlessIcon = cashlessIcon;
    this.productsText = productsText;
    this.amountText = amountText;
    this.paymentMethodText = paymentMethodText;
    this.totalText = totalText;
    this.noteView = noteView;
    this.paymentInstructionsText = paymentInstructionsText;
    this.noteText = noteText;
  }

  /**
   * Abstract: the subclass decides what setting the model does to the views.
   */
  public abstract void setSummaryModel(@Nullable OrderNoCashlessSummaryModel summaryModel);

  @Nullable
  public OrderNoCashlessSummaryModel getSummaryModel() {
    return summaryModel;
  }

  /**
   * With attachToRoot true the inflated view is also added to root.
   */
  @NonNull
  public static ViewNoCashlessUncheckedOrderInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ViewNoCashlessUncheckedOrderInfoItemBinding>inflateInternal(inflater, R.layout.view_no_cashless_unchecked_order_info_item, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewNoCashlessUncheckedOrderInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ViewNoCashlessUncheckedOrderInfoItemBinding>inflateInternal(inflater, R.layout.view_no_cashless_unchecked_order_info_item, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from this layout, since bind is given its layout id.
   */
  public static ViewNoCashlessUncheckedOrderInfoItemBinding bind(@NonNull View view) {
    return (ViewNoCashlessUncheckedOrderInfoItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_no_cashless_unchecked_order_info_item);
  }
}
