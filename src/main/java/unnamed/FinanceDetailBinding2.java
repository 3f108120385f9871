/*
 * Data-binding base class for a finance detail layout, exposing its child views as public final
 * fields and holding the bound FinanceDetailModelView and a dirty flag. The constructor receives
 * every view found in the inflated layout, in a fixed order, and stores most of them as fields.
 * Concrete subclasses implement setViewModel and setIsDirty, which store the values that
 * getViewModel and getIsDirty read back. The static inflate methods create the layout through the
 * data-binding runtime and cast the result to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennenia.earnings.modelsViews.finances.FinanceDetailModelView;

public abstract class FinanceDetailBinding2 extends ViewDataBinding {
  /**
   * All view fields below are assigned once in the constructor and never reassigned, so they keep
   * pointing at the views of the layout this binding was inflated from.
   */
  public final ConstraintLayout constraintLayoutEarningPaymentDetailContent;

  public final ConstraintLayout detailsLayout;

  public final ImageView imageViewArrow;

  public final ImageView imageViewPaymentDetailArrow;

  public final ImageView imageViewPostOrderTooltip;

  public final ImageView imageViewPreOrderTooltip;

  public final ImageView imageViewTooltip;

  public final LinearLayout linearLayoutPaymentDetailHeader;

  public final LinearLayout linearLayoutTaxes;

  public final LinearLayout linearLayoutTaxesHeader;

  public final TextView title;

  public final TextView subtitle;

  public final TextView amount;

  public final TextView date;

  public final TextView textViewMoreInfo;

  public final TextView label;

  public final TextView note;

  public final TextView total;

  public final TextView footer;

  public final TextView hint;

  public final TextView headerText;

  public final TextView textViewRegisterRFC;

  public final View viewDividerEarningDetail;

  /**
   * Set only through the subclass implementation of setViewModel; stays null until that call, so
   * getViewModel returns null before binding.
   */
  protected FinanceDetailModelView viewModel;

  /**
   * Holds the bound boolean, which setIsDirty in the subclass stores.
   */
  protected boolean isDirty;

  // Some of the text views are passed in but not kept as fields.
  protected FinanceDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                  ConstraintLayout constraintLayoutEarningPaymentDetailContent, ConstraintLayout detailsLayout, ImageView imageViewArrow,
                                  ImageView imageViewPaymentDetailArrow, ImageView imageViewPostOrderTooltip, ImageView imageViewPreOrderTooltip, ImageView imageViewTooltip, LinearLayout linearLayoutPaymentDetailHeader,
                                  LinearLayout linearLayoutTaxes, LinearLayout linearLayoutTaxesHeader, TextView title, TextView subtitle,
                                  TextView textBeforeAmount, TextView amount,
                                  TextView date, TextView textViewMoreInfo, TextView label, TextView note,
                                  TextView textAfterNote, TextView textBeforeTotal, TextView total,
                                  TextView footer, TextView hint, TextView textAfterHint, TextView headerText,
                                  TextView textViewRegisterRFC, View viewDividerEarningDetail) {
    // The parent constructor must run first; it records the binding component, the root view and
    // the number of observable local fields the binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutEarningPaymentDetailContent = constraintLayoutEarningPaymentDetailContent;
    this.detailsLayout = detailsLayout;
    this.imageViewArrow = imageViewArrow;
    this.imageViewPaymentDetailArrow = imageViewPaymentDetailArrow;
    this.imageViewPostOrderTooltip = imageViewPostOrderTooltip;
    this.imageViewPreOrderTooltip = imageViewPreOrderTooltip;
    this.imageViewTooltip = imageViewTooltip;
    this.linearLayoutPaymentDetailHeader = linearLayoutPaymentDetailHeader;
    this.linearLayoutTaxes = linearLayoutTaxes;
    this.linearLayoutTaxesHeader = linearLayoutTaxesHeader;
    this.title = title;
    this.subtitle = subtitle;
    this.amount = amount;
    this.date = date;
    this.textViewMoreInfo = textViewMoreInfo;
    this.label = label;
    this.note = note;
    this.total = total;
    this.footer = footer;
    this.hint = hint;
    this.headerText = headerText;
    this.textViewRegisterRFC = textViewRegisterRFC;
    this.viewDividerEarningDetail = viewDividerEarningDetail;
  }

  /**
   * Subclasses store the model in the viewModel field and update the bound views from it.
   */
  public abstract void setViewModel(
      FinanceDetailModelView viewModel);

  public abstract void setIsDirty(boolean isDirty);

  /**
   * Reads the field the subclass setter writes; it is false until setIsDirty is called with true.
   */
  public boolean getIsDirty() {
    return isDirty;
  }

  public FinanceDetailModelView getViewModel() {
    return viewModel;
  }

  /**
   * Uses the binding component registered as the data-binding default, then delegates to the
   * two-argument overload.
   */
  public static FinanceDetailBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FinanceDetailBinding2 inflate(LayoutInflater inflater, Object component) {
    // Inflates the finance detail layout with no parent and without attaching it, so the caller
    // must add getRoot() to a view hierarchy itself. The cast fails with a ClassCastException if
    // the layout yields a binding of another type.
    return (FinanceDetailBinding2)inflateInternal(inflater, LayoutIdentifiers.financeDetail, null, false, component);
  }

}
