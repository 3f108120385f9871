/*
 * Abstract data-binding base for the pay-change screen. It stores the root, the confirm button,
 * the calculations card, the input field and its layout, three labels, the error text and the
 * included toolbar binding. It also holds a ValvavanPayChangeViewModel that getViewModel returns.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valvavan.rennenia.viewModels.order.ValvavanPayChangeViewModel;

public abstract class ValvavanPayChangeBinding extends ViewDataBinding {
  public final ConstraintLayout root;

  public final Button confirmButton;

  public final CardView cardViewChangeCalculations;

  public final TextInputLayout inputLayout;

  public final TextInputEditText editTextInsertChangePrice;

  public final TextView amountLabel;

  public final TextView changeLabel;

  public final TextView totalLabel;

  public final TextView textViewError;

  /**
   * This is the binding of the included toolbar layout, not a view, so its own views are reached
   * through it.
   */
  public final ViewToolbarBinding toolbarLayout;

  /**
   * Starts null. getViewModel returns whatever a subclass's setViewModel has stored here.
   */
  protected ValvavanPayChangeViewModel mViewModel;

  protected ValvavanPayChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, Button confirmButton, CardView container,
      FrameLayout frameLayoutHeader, ScrollView cardViewContainer,
      TextInputLayout changePayLayout, TextInputEditText changePayValueEt,
      Guideline guideline, Guideline guideline2, Guideline guideline3,
      TextView listenWalletChargeText, TextView orderChangeText, TextView titleeeee,
      TextView title4, TextView title5, TextView textView10, TextView textView11,
      TextView textView12, ViewToolbarBinding toolbarLayout, TextView textViewError) {
    // Field names differ from parameter names. For example, cardViewChangeCalculations comes from
    // container, inputLayout from changePayLayout and editTextInsertChangePrice from changePayValueEt.
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.confirmButton = confirmButton;
    this.cardViewChangeCalculations = container;
    this.inputLayout = changePayLayout;
    this.editTextInsertChangePrice = changePayValueEt;
    // The three labels come from orderChangeText, titleeeee and textView11. The frame header,
    // scroll view, guidelines and the other text views are not stored.
    this.amountLabel = orderChangeText;
    this.changeLabel = titleeeee;
    this.totalLabel = textView11;
    this.toolbarLayout = toolbarLayout;
    this.textViewError = textViewError;
  }

  public abstract void setViewModel(ValvavanPayChangeViewModel vm);

  public ValvavanPayChangeViewModel getViewModel() {
    return mViewModel;
  }
}
