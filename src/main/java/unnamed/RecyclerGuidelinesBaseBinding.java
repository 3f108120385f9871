/*
 * Abstract data-binding base for the referral schedule condition item: it holds its list, three
 * guidelines and title as final fields and offers static inflate and bind methods for that layout.
 * A concrete subclass finds the five views and passes them to the constructor in this order.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.storekeeper.R;

/**
 * Binding base for item_referrals_schedule_condition.xml: its views with ids and its variables. RecyclerGuidelinesBinding binds them.
 */
public abstract class RecyclerGuidelinesBaseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Guideline guidelineBottom;

  /**
   * Also a Guideline, despite its name.
   */
  @NonNull
  public final Guideline view1;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Argument order matters: view1 sits between the two other guidelines, so a subclass passing
   * views by position must keep that order.
   */
  protected RecyclerGuidelinesBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      Guideline guidelineBottom,
      Guideline view1,
      Guideline guidelineStart,
      TextView textViewTitle) {
    // The component, the root and the observed-field count go to the base class before the views
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.guidelineBottom = guidelineBottom;
    this.view1 = view1;
    this.guidelineStart = guidelineStart;
    this.textViewTitle = textViewTitle;
  }

  /**
   * With attachToRoot true the view is added to root. With false, root only lends its layout
   * parameters and may be null.
   */
  @NonNull
  public static RecyclerGuidelinesBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<RecyclerGuidelinesBaseBinding>inflateInternal(inflater, R.layout.item_referrals_schedule_condition, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static RecyclerGuidelinesBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<RecyclerGuidelinesBaseBinding>inflateInternal(inflater, R.layout.item_referrals_schedule_condition, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view of this layout with the default component and casts the result to this
   * base type.
   */
  public static RecyclerGuidelinesBaseBinding bind(@NonNull View view) {
    return (RecyclerGuidelinesBaseBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_referrals_schedule_condition);
  }
}
