/*
 * Abstract data binding for the finance description item layout. It holds the divider, container,
 * title and description views and a FinanceDescriptionModelView, which subclasses apply in
 * setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennenia.earnings.modelsViews.finances.FinanceDescriptionModelView;

public abstract class ItemFinanceDescriptionBinding extends ViewDataBinding {

  public final View divider;

  public final LinearLayout container;

  public final TextView title;

  public final TextView description;

  protected FinanceDescriptionModelView viewModel;

  protected ItemFinanceDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, LinearLayout container, TextView title, TextView description) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.container = container;
    this.title = title;
    this.description = description;
  }

  public abstract void setViewModel(FinanceDescriptionModelView viewModel);

  public static ItemFinanceDescriptionBinding inflate(LayoutInflater inflater) {
    // Takes only the inflater and uses the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFinanceDescriptionBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflated with no parent and without attaching, so the caller must add the root view itself
    // and no parent layout parameters are applied.
    return ViewDataBinding.<ItemFinanceDescriptionBinding>inflateInternal(inflater, LayoutIdentifiers.item_finance_description, null, false, component);
  }
}
