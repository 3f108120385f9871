/*
 * Declares the abstract binding for an order info item. Its views run from action buttons, a
 * checkbox and icons to containers, a RecyclerView for the items, a CashInfoView and the price,
 * quantity, total, discount and tax texts, and the constructor stores each one in a final field.
 * Five bindable variables hold the binding's input: isEnabled, viewModel, isExpanded, orderSummary
 * and showDivider. Each variable has an abstract setter that the subclass implements and a getter
 * that reads a stored field. Only the three-argument inflate is declared here, always with
 * view_order_info_item and the default binding component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.rennenia.ui.genericModel.OrderSummaryModel;
import com.valvavan.storekeeper.R;
import com.valvavan.rennenia.ui.views.VectorCompatTextView;
import com.valvavan.rennenia.ui.views.home.CashInfoView;

/**
 * Binding base of OrderInfoItemBindingImpl: its views with ids and its variables. OrderInfoItemBindingImpl binds them.
 */
public abstract class OrderInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button acceptButton;

  @NonNull
  public final Button buttonTakePhoto;

  @NonNull
  public final CheckBox selectCheckBox;

  @NonNull
  public final ImageView divisor;

  @NonNull
  public final ConstraintLayout layoutOrderDetail;

  @NonNull
  public final TextView textViewDetails;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final CashInfoView cashInfo;

  @NonNull
  public final ConstraintLayout cashContainer;

  @NonNull
  public final LinearLayout detailsContainer;

  @NonNull
  public final ConstraintLayout summaryContainer;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final Space spacing;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView textViewConfirmOrderTitle;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView taxText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final VectorCompatTextView vectorLabelText;

  @NonNull
  public final TextView textViewPrivacyPolicy;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  /**
   * Boxed so it can stay null until its setter runs; the same holds for isExpanded and
   * showDivider.
   */
  @Bindable
  protected Boolean isEnabled;

  /**
   * Holds whatever setViewModel receives; getViewModel returns it unchanged, including null.
   */
  @Bindable
  protected ObservableFlagsHolder viewModel;

  @Bindable
  protected Boolean isExpanded;

  /**
   * Summary data for this item, null until setOrderSummary runs in the subclass.
   */
  @Bindable
  protected OrderSummaryModel orderSummary;

  @Bindable
  protected Boolean showDivider;

  /**
   * textViewDetails is the last parameter although its field is declared seventh, so a subclass
   * must pass the views in the constructor's order, not in the order of the fields.
   */
  protected OrderInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier,
      Button acceptButton,
      Button buttonTakePhoto,
      CheckBox selectCheckBox,
      ImageView divisor,
      ConstraintLayout layoutOrderDetail,
      ImageView leftIcon,
      ImageView rightIcon,
      ImageView statusIcon,
      CashInfoView cashInfo,
      ConstraintLayout cashContainer,
      LinearLayout detailsContainer,
      ConstraintLayout summaryContainer,
      RecyclerView itemList,
      Space spacing,
      Space spacer,
      TextView textViewConfirmOrderTitle,
      TextView titleText,
      TextView priceText,
      TextView quantityText,
      TextView subtitleText,
      TextView totalText,
      TextView discountText,
      TextView taxText,
      TextView labelText,
      VectorCompatTextView vectorLabelText,
      TextView textViewPrivacyPolicy,
      TextView noteText,
      TextView footerText,
      View topDivider,
      View bottomDivider,
      TextView textViewDetails) {
    // The superclass gets the binding component, root and local field count before any view field
    // is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewDetails = textViewDetails;
    this.barrier = barrier;
    this.acceptButton = acceptButton;
    this.buttonTakePhoto = buttonTakePhoto;
    this.selectCheckBox = selectCheckBox;
    this.divisor = divisor;
    this.layoutOrderDetail = layoutOrderDetail;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.statusIcon = statusIcon;
    this.cashInfo = cashInfo;
    this.cashContainer = cashContainer;
    this.detailsContainer = detailsContainer;
    this.summaryContainer = summaryContainer;
    this.itemList = itemList;
    this.spacing = spacing;
    this.spacer = spacer;
    this.textViewConfirmOrderTitle = textViewConfirmOrderTitle;
    this.titleText = titleText;
    this.priceText = priceText;
    this.quantityText = quantityText;
    this.subtitleText = subtitleText;
    this.totalText = totalText;
    this.discountText = discountText;
    this.taxText = taxText;
    this.labelText = labelText;
    this.vectorLabelText = vectorLabelText;
    this.textViewPrivacyPolicy = textViewPrivacyPolicy;
    this.noteText = noteText;
    this.footerText = footerText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  /**
   * Implemented by the subclass; the base only declares the variable and a getter.
   */
  public abstract void setIsShowDivider(@Nullable Boolean showDivider);

  @Nullable
  public Boolean getIsShowDivider() {
    return isEnabled;
  }

  public abstract void setViewModel(@Nullable ObservableFlagsHolder viewModel);

  @Nullable
  public ObservableFlagsHolder getViewModel() {
    return viewModel;
  }

  /**
   * Implemented by the subclass; getIsExpanded returns the stored isExpanded field.
   */
  public abstract void setIsExpanded(@Nullable Boolean isExpanded);

  @Nullable
  public Boolean getIsExpanded() {
    return isExpanded;
  }

  public abstract void setOrderSummary(@Nullable OrderSummaryModel orderSummary);

  /**
   * Returns the stored summary, or null if none has been set.
   */
  @Nullable
  public OrderSummaryModel getOrderSummary() {
    return orderSummary;
  }

  public abstract void setIsEnabled(@Nullable Boolean isEnabled);

  @Nullable
  public Boolean getIsEnabled() {
    return showDivider;
  }

  @NonNull
  public static OrderInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a null root, attachToRoot has no effect and the view is returned detached.
    return ViewDataBinding.<OrderInfoItemBinding>inflateInternal(inflater, R.layout.view_order_info_item, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
