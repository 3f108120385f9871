/*
 * Abstract data-binding base for a chat order list item. It exposes layouts, text views and
 * divider views as final fields and holds an ItemChatOrderViewModel that a subclass sets.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.viewModels.home.ItemChatOrderViewModel;

public abstract class ItemChatOrderBinding extends ViewDataBinding {
  public final RelativeLayout leftLayout;

  public final RelativeLayout rightLayout;

  public final TextView titleTextView;

  public final TextView priceTextView;

  public final TextView dateTextView;

  public final TextView policyTextView;

  public final TextView priceChatTextView;

  public final TextView storeNameTextView;

  public final TextView chatOrdersCountTextView;

  public final TextView detailTextView;

  public final View dividerView;

  public final View topBorderView;

  /**
   * Protected so that the concrete binding can write it; it is read through getViewModel.
   */
  protected ItemChatOrderViewModel mViewModel;

  /**
   * The views arrive in a fixed order from the concrete binding; each kept view is assigned once,
   * after the base constructor.
   */
  protected ItemChatOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView chatImageView, ImageView iconImageView, RelativeLayout leftLayout,
      RelativeLayout rightLayout, TextView titleTextView, TextView subTitleTextView,
      TextView priceTextView, TextView dateTextView, TextView policyTextView,
      TextView priceChatTextView, TextView storeNameTextView, TextView chatOrdersCountTextView,
      TextView chatTextView, TextView detailTextView, View dividerView, View topBorderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.titleTextView = titleTextView;
    this.priceTextView = priceTextView;
    this.dateTextView = dateTextView;
    this.policyTextView = policyTextView;
    this.priceChatTextView = priceChatTextView;
    this.storeNameTextView = storeNameTextView;
    this.chatOrdersCountTextView = chatOrdersCountTextView;
    this.detailTextView = detailTextView;
    this.dividerView = dividerView;
    this.topBorderView = topBorderView;
  }

  /**
   * The concrete binding decides how a model is stored and bound.
   */
  public abstract void setViewModel(ItemChatOrderViewModel viewModel);

  /**
   * Returns null until a subclass assigns mViewModel, since this class never writes it.
   */
  public ItemChatOrderViewModel getViewModel() {
    return mViewModel;
  }
}
