/*
 * Holds typed references to the views of the nested_content layout. inflate creates the view tree
 * and hands it to bind. bind looks up each required child by id and binds the four included
 * sub-layouts through their own bind methods. It builds the binding only when every lookup
 * succeeds; otherwise it throws a NullPointerException that names the missing id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvavan.storekeeper.R;

/**
 * View binding for nested_content.xml, the balance tab: header, time info, daily payment, chart.
 */
public final class NestedContentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout containerBalance;

  @NonNull
  public final IncludeHeaderInfoBinding includeHeaderInfo;

  @NonNull
  public final ContainerInfoTimeBinding containerInfoTime;

  /**
   * Bound from the view with id footerSection, although its type is the chart earnings binding.
   */
  @NonNull
  public final IncludeChartEarningsBinding footerSection;

  @NonNull
  public final IncludeCustomDailyPaymentBinding includeCustomDailyPayment;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  private NestedContentBinding(@NonNull NestedScrollView rootView, @NonNull ConstraintLayout containerBalance,
      @NonNull IncludeHeaderInfoBinding includeHeaderInfo, @NonNull ContainerInfoTimeBinding containerInfoTime,
      @NonNull IncludeChartEarningsBinding footerSection,
      @NonNull IncludeCustomDailyPaymentBinding includeCustomDailyPayment, @NonNull TextView primaryText,
      @NonNull TextView secondaryText) {
    this.rootView = rootView;
    this.containerBalance = containerBalance;
    this.includeHeaderInfo = includeHeaderInfo;
    this.containerInfoTime = containerInfoTime;
    this.footerSection = footerSection;
    this.includeCustomDailyPayment = includeCustomDailyPayment;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NestedContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand afterwards, so bind always gets
    // the inflated root and not the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.nested_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NestedContentBinding bind(@NonNull View rootView) {
    // The variable id holds the view id looked up last, reported if it is missing.
    int id;
    // The labeled block is the single failure exit: every failed lookup breaks out to the throw
    // below, and only full success returns from inside the block.
    missingId: {
      id = R.id.containerBalance;
      ConstraintLayout containerBalance = ViewBindings.findChildViewById(rootView, id);
      if (containerBalance == null) {
        break missingId;
      }
      id = R.id.includeHeaderInfo;
      View includeHeaderInfo = ViewBindings.findChildViewById(rootView, id);
      if (includeHeaderInfo == null) {
        break missingId;
      }
      // An included layout is bound as soon as it is found, so any failure inside its bind happens
      // before the later ids here are checked.
      IncludeHeaderInfoBinding includeHeaderInfoBinding = IncludeHeaderInfoBinding.bind(includeHeaderInfo);
      id = R.id.containerInfoTime;
      View containerInfoTime = ViewBindings.findChildViewById(rootView, id);
      if (containerInfoTime == null) {
        break missingId;
      }
      ContainerInfoTimeBinding containerInfoTimeBinding = ContainerInfoTimeBinding.bind(containerInfoTime);
      id = R.id.footerSection;
      View footerSection = ViewBindings.findChildViewById(rootView, id);
      if (footerSection == null) {
        break missingId;
      }
      IncludeChartEarningsBinding footerSectionBinding = IncludeChartEarningsBinding.bind(footerSection);
      id = R.id.includeCustomDailyPayment;
      View includeCustomDailyPayment = ViewBindings.findChildViewById(rootView, id);
      if (includeCustomDailyPayment == null) {
        break missingId;
      }
      IncludeCustomDailyPaymentBinding includeCustomDailyPaymentBinding =
          IncludeCustomDailyPaymentBinding.bind(includeCustomDailyPayment);
      id = R.id.primaryText;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }
      id = R.id.secondaryText;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }
      return new NestedContentBinding((NestedScrollView) rootView, containerBalance, includeHeaderInfoBinding,
          containerInfoTimeBinding, footerSectionBinding, includeCustomDailyPaymentBinding, primaryText, secondaryText);
    }
    // getResourceName turns the numeric id into a readable resource name, such as secondaryText,
    // so the message does not show a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
