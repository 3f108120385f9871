/*
 * Exposes the two tag views of layout_amount_to_pay_and_surcharges and three bindable inputs: an
 * OrderBundleViewModel item and two nullable Boolean flags. A subclass implements the three
 * setters. The getters only read the stored fields, which stay null until set. setVisible acts on
 * the binding's root rather than on any variable, so it hides the whole layout whatever the inputs
 * are.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.views.TagTextView;
import com.valvavan.storekeeper.R;

/**
 * Binding base for layout_amount_to_pay_and_surcharges.xml: its views with ids and its variables. CourierTagBinding binds them.
 */
public abstract class AmountToPayBinding extends ViewDataBinding {
  @NonNull
  public final TagTextView bundleTag;

  @NonNull
  public final TagTextView shopperTag;

  @Bindable
  protected OrderBundleViewModel item;

  /**
   * A boxed Boolean, so it has three states: null, true and false.
   */
  @Bindable
  protected Boolean enabledFlag;

  @Bindable
  protected Boolean flagged;

  protected AmountToPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagTextView bundleTag,
      TagTextView shopperTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bundleTag = bundleTag;
    this.shopperTag = shopperTag;
  }

  public abstract void setItem(@Nullable OrderBundleViewModel item);

  @Nullable
  public OrderBundleViewModel getItem() {
    return item;
  }

  public abstract void setEnabledFlag(@Nullable Boolean enabledFlag);

  @Nullable
  public Boolean getEnabledFlag() {
    return enabledFlag;
  }

  public abstract void setFlagged(@Nullable Boolean flagged);

  @Nullable
  public Boolean getFlagged() {
    return flagged;
  }

  /** Shows or hides the whole included layout. */
  public void setVisible(boolean visible) {
    // Uses GONE rather than INVISIBLE, so a hidden layout takes no space in its parent.
    getRoot().setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  @NonNull
  public static AmountToPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<AmountToPayBinding>inflateInternal(inflater, R.layout.layout_amount_to_pay_and_surcharges, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AmountToPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result stays detached until a caller adds it.
    return ViewDataBinding.<AmountToPayBinding>inflateInternal(inflater, R.layout.layout_amount_to_pay_and_surcharges, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static AmountToPayBinding bind(@NonNull View view) {
    return (AmountToPayBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_amount_to_pay_and_surcharges);
  }
}
