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

/**
 * Binding for the finance detail layout. The public fields hold the inflated views, and a subclass
 * supplies the setters for the bound variables.
 */
public abstract class FinanceDetailBinding2 extends ViewDataBinding {
  public final ConstraintLayout container;

  public final ConstraintLayout detailsLayout;

  public final ImageView icon1;

  public final ImageView icon2;

  public final ImageView icon3;

  public final ImageView icon4;

  public final ImageView icon5;

  public final LinearLayout row1;

  public final LinearLayout row2;

  public final LinearLayout row3;

  public final TextView title;

  public final TextView subtitle;

  public final TextView amount;

  public final TextView date;

  public final TextView status;

  public final TextView label;

  public final TextView note;

  public final TextView total;

  public final TextView footer;

  public final TextView hint;

  public final TextView headerText;

  public final TextView footerText;

  public final View divider;

  /**
   * Written only through the subclass's setViewModel; this class never assigns it.
   */
  protected FinanceDetailModelView viewModel;

  /**
   * Holds the bound boolean, which setFlag in the subclass stores.
   */
  protected boolean flag;

  // Some of the text views are passed in but not kept as fields.
  protected FinanceDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                  ConstraintLayout container, ConstraintLayout detailsLayout, ImageView icon1,
                                  ImageView icon2, ImageView icon3, ImageView icon4, ImageView icon5, LinearLayout row1,
                                  LinearLayout row2, LinearLayout row3, TextView title, TextView subtitle,
                                  TextView textBeforeAmount, TextView amount,
                                  TextView date, TextView status, TextView label, TextView note,
                                  TextView textAfterNote, TextView textBeforeTotal, TextView total,
                                  TextView footer, TextView hint, TextView textAfterHint, TextView headerText,
                                  TextView footerText, View divider) {
    // Parameters are positional and must follow the order the subclass passes. textBeforeAmount,
    // textAfterNote, textBeforeTotal and textAfterHint only fill their slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.detailsLayout = detailsLayout;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.title = title;
    this.subtitle = subtitle;
    this.amount = amount;
    this.date = date;
    this.status = status;
    this.label = label;
    this.note = note;
    this.total = total;
    this.footer = footer;
    this.hint = hint;
    this.headerText = headerText;
    this.footerText = footerText;
    this.divider = divider;
  }

  public abstract void setViewModel(
      FinanceDetailModelView viewModel);

  public abstract void setFlag(boolean flag);

  /**
   * Returns whatever model the subclass last stored.
   */
  public FinanceDetailModelView getViewModel() {
    return viewModel;
  }

  /**
   * Uses the app-wide default component from DataBindingUtil.
   */
  public static FinanceDetailBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FinanceDetailBinding2 inflate(LayoutInflater inflater, Object component) {
    // The parent is null and attachToParent is false, so the root comes back detached and the
    // caller must add it to a view tree.
    return (FinanceDetailBinding2)inflateInternal(inflater, LayoutIdentifiers.financeDetail, null, false, component);
  }

}
