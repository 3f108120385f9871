/*
 * Data binding base for debt_pickup_point_dialog.xml, the dialog about a pickup point where a debt
 * can be paid. It holds the pay, navigate and dismiss buttons, icons with their titles, three
 * guidelines that align the texts, and texts for the minimum payment, debt, business hours,
 * address, distance and closed state. The layout's expressions read a
 * DebtPickupPointDialog.ViewState. setState, implemented by a subclass, stores the state and
 * rebinds. The static inflate and bind methods use the default binding component and cast to this
 * type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.dialogs.DebtPickupPointDialog;
import com.valvavan.rennenia.ui.views.home.NavigateButton;
import com.valvavan.storekeeper.R;

/**
 * Binding base for debt_pickup_point_dialog.xml: its views with ids and its variables. DebtPickupPointDialogBinding binds them.
 */
public abstract class DebtPickupPointDialogBaseBinding extends ViewDataBinding {
  /**
   * Pay and navigate buttons; the dialog sets their click handlers through these fields.
   */
  @NonNull
  public final Button payButton;

  @NonNull
  public final NavigateButton buttonNavigate;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Guidelines only position other views; they are kept here because they carry ids in the layout.
   */
  @NonNull
  public final Guideline guidelineTextEnd;

  @NonNull
  public final Guideline guidelineTextStart;

  @NonNull
  public final Guideline guidelineTextStartIcons;

  /**
   * Closes the dialog once a click handler is set on it.
   */
  @NonNull
  public final ImageButton dismissButton;

  /**
   * Icons beside the attention, balance, direction and scan rows; the head icon sits at the top of
   * the dialog.
   */
  @NonNull
  public final ImageView imageViewAttention;

  @NonNull
  public final ImageView imageViewBalance;

  @NonNull
  public final ImageView imageViewDirection;

  @NonNull
  public final ImageView imageViewHeadDebt;

  @NonNull
  public final ImageView imageViewScanIcon;

  /**
   * Value texts of the dialog: minimum payment, debt amount, business hours, address, distance,
   * closed notice and point name. Each text*Title view beside them is a row label.
   */
  @NonNull
  public final TextView minimumPaymentView;

  @NonNull
  public final TextView textViewAmountTitle;

  @NonNull
  public final TextView businessHoursView;

  @NonNull
  public final TextView textViewAttentionTitle;

  @NonNull
  public final TextView debtView;

  @NonNull
  public final TextView textViewBalanceTitle;

  @NonNull
  public final TextView addressView;

  @NonNull
  public final TextView textViewDirectionTitle;

  @NonNull
  public final TextView distanceView;

  /**
   * A clickable text, handled apart from the value texts.
   */
  @NonNull
  public final TextView problemReport;

  @NonNull
  public final TextView closedView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final View viewSeparator;

  /**
   * Null until setState is called; the layout's expressions read from it.
   */
  @Bindable
  protected DebtPickupPointDialog.ViewState state;

  /**
   * Each argument is a view already found by id; the order must match the field list above.
   */
  protected DebtPickupPointDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button payButton,
      NavigateButton buttonNavigate,
      ConstraintLayout container,
      Guideline guidelineTextEnd,
      Guideline guidelineTextStart,
      Guideline guidelineTextStartIcons,
      ImageButton dismissButton,
      ImageView imageViewAttention,
      ImageView imageViewBalance,
      ImageView imageViewDirection,
      ImageView imageViewHeadDebt,
      ImageView imageViewScanIcon,
      TextView minimumPaymentView,
      TextView textViewAmountTitle,
      TextView businessHoursView,
      TextView textViewAttentionTitle,
      TextView debtView,
      TextView textViewBalanceTitle,
      TextView addressView,
      TextView textViewDirectionTitle,
      TextView distanceView,
      TextView problemReport,
      TextView closedView,
      TextView nameView,
      View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payButton = payButton;
    this.buttonNavigate = buttonNavigate;
    this.container = container;
    this.guidelineTextEnd = guidelineTextEnd;
    this.guidelineTextStart = guidelineTextStart;
    this.guidelineTextStartIcons = guidelineTextStartIcons;
    this.dismissButton = dismissButton;
    this.imageViewAttention = imageViewAttention;
    this.imageViewBalance = imageViewBalance;
    this.imageViewDirection = imageViewDirection;
    this.imageViewHeadDebt = imageViewHeadDebt;
    this.imageViewScanIcon = imageViewScanIcon;
    this.minimumPaymentView = minimumPaymentView;
    this.textViewAmountTitle = textViewAmountTitle;
    this.businessHoursView = businessHoursView;
    this.textViewAttentionTitle = textViewAttentionTitle;
    this.debtView = debtView;
    this.textViewBalanceTitle = textViewBalanceTitle;
    this.addressView = addressView;
    this.textViewDirectionTitle = textViewDirectionTitle;
    this.distanceView = distanceView;
    this.problemReport = problemReport;
    this.closedView = closedView;
    this.nameView = nameView;
    this.viewSeparator = viewSeparator;
  }

  /**
   * Setting a new state is how the dialog changes what the views show.
   */
  public abstract void setState(@Nullable DebtPickupPointDialog.ViewState state);

  @Nullable
  public DebtPickupPointDialog.ViewState getState() {
    return state;
  }

  @NonNull
  public static DebtPickupPointDialogBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the dialog's view is added to root; root may be null only when
    // it is false.
    return ViewDataBinding.<DebtPickupPointDialogBaseBinding>inflateInternal(inflater, R.layout.debt_pickup_point_dialog, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DebtPickupPointDialogBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the caller places the root view, for example as the dialog's content.
    return ViewDataBinding.<DebtPickupPointDialogBaseBinding>inflateInternal(inflater, R.layout.debt_pickup_point_dialog, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static DebtPickupPointDialogBaseBinding bind(@NonNull View view) {
    // The cast relies on view having been inflated from debt_pickup_point_dialog.
    return (DebtPickupPointDialogBaseBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.debt_pickup_point_dialog);
  }
}
