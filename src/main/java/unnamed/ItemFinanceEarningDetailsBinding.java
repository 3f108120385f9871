/*
 * Abstract data binding base for the finance earning details layout. It holds 27 views found by id
 * as public final fields, plus two bindable variables: a FinanceDetailModelView and a boolean
 * flag. A subclass supplies the views through the long constructor and implements both setters,
 * while the getters here return the stored fields directly. The static inflate and bind methods
 * resolve the concrete binding for the layout id through ViewDataBinding with the default binding
 * component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennenia.earnings.modelsViews.finances.FinanceDetailModelView;
import com.valvavan.storekeeper.R;

/**
 * Binding base for item_finance_earning_details.xml: its views with ids and its variables. FinanceDetailBindingImpl binds them.
 */
public abstract class ItemFinanceEarningDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout detailContainer23;

  @NonNull
  public final ImageView detailImage19;

  @NonNull
  public final ImageView detailImage33;

  @NonNull
  public final ImageView detailImage17;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final ImageView detailImage29;

  @NonNull
  public final LinearLayout detailLayout32;

  @NonNull
  public final LinearLayout detailLayout20;

  @NonNull
  public final LinearLayout row3;

  @NonNull
  public final TextView detailText16;

  @NonNull
  public final TextView detailText25;

  @NonNull
  public final TextView detailText24;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView detailText22;

  @NonNull
  public final TextView detailText30;

  @NonNull
  public final TextView detailText28;

  @NonNull
  public final TextView detailText15;

  @NonNull
  public final TextView detailText21;

  @NonNull
  public final TextView detailText18;

  @NonNull
  public final TextView detailText27;

  @NonNull
  public final TextView detailText26;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final View detailView31;

  /**
   * Backing field for the financeDetail accessors: getFinanceDetail reads this field, although it
   * carries a different name.
   */
  @Bindable
  protected FinanceDetailModelView viewModel;

  /**
   * Primitive, so it starts as false and can never hold null.
   */
  @Bindable
  protected boolean dirty;

  /**
   * A subclass passes each view in this exact parameter order; swapping two views of the same type
   * would still compile but store each under the other's field.
   */
  protected ItemFinanceEarningDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container,
      ConstraintLayout detailContainer23,
      ImageView detailImage19,
      ImageView detailImage33,
      ImageView detailImage17,
      ImageView icon4,
      ImageView detailImage29,
      LinearLayout detailLayout32,
      LinearLayout detailLayout20,
      LinearLayout row3,
      TextView detailText16,
      TextView detailText25,
      TextView detailText24,
      TextView amount,
      TextView date,
      TextView status,
      TextView detailText22,
      TextView detailText30,
      TextView detailText28,
      TextView detailText15,
      TextView detailText21,
      TextView detailText18,
      TextView detailText27,
      TextView detailText26,
      TextView headerText,
      TextView footerText,
      View detailView31) {
    // The superclass receives the component, the root and the count of observed local fields
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.detailContainer23 = detailContainer23;
    this.detailImage19 = detailImage19;
    this.detailImage33 = detailImage33;
    this.detailImage17 = detailImage17;
    this.icon4 = icon4;
    this.detailImage29 = detailImage29;
    this.detailLayout32 = detailLayout32;
    this.detailLayout20 = detailLayout20;
    this.row3 = row3;
    this.detailText16 = detailText16;
    this.detailText25 = detailText25;
    this.detailText24 = detailText24;
    this.amount = amount;
    this.date = date;
    this.status = status;
    this.detailText22 = detailText22;
    this.detailText30 = detailText30;
    this.detailText28 = detailText28;
    this.detailText15 = detailText15;
    this.detailText21 = detailText21;
    this.detailText18 = detailText18;
    this.detailText27 = detailText27;
    this.detailText26 = detailText26;
    this.headerText = headerText;
    this.footerText = footerText;
    this.detailView31 = detailView31;
  }

  public abstract void setFinanceDetail(@Nullable FinanceDetailModelView financeDetail);

  /**
   * Returns the field as last stored; null until a subclass stores a model.
   */
  @Nullable
  public FinanceDetailModelView getFinanceDetail() {
    return viewModel;
  }

  public abstract void setDirty(@Nullable boolean dirty);

  /**
   * Reads the primitive field, so it yields false until a value is stored.
   */
  @Nullable
  public boolean getDirty() {
    return dirty;
  }

  /**
   * With attachToRoot true the inflated view is added to root; the layout id decides which
   * concrete binding class is created.
   */
  @NonNull
  public static ItemFinanceEarningDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemFinanceEarningDetailsBinding>inflateInternal(inflater, R.layout.item_finance_earning_details, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the view has no container layout params and is not attached.
   */
  @NonNull
  public static ItemFinanceEarningDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemFinanceEarningDetailsBinding>inflateInternal(inflater, R.layout.item_finance_earning_details, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout; the cast assumes the binding found for it is
   * of this type.
   */
  public static ItemFinanceEarningDetailsBinding bind(@NonNull View view) {
    return (ItemFinanceEarningDetailsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_finance_earning_details);
  }
}
