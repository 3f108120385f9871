/*
 * Holds the confirmation card layout's views that have ids as public final fields, plus the
 * bindable view model, and offers static ways to get a binding. Both inflate overloads build the
 * layout through inflateInternal with the default binding component. The overload without a parent
 * neither attaches the view nor takes layout params from a parent. bind wraps a view already
 * inflated from this layout. A subclass stores the model through the abstract setter, and
 * getViewModel returns the last stored one, or null before any.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.viewModels.payments.MyCardsViewModel;
import com.valvavan.storekeeper.R;

/**
 * Binding base for fragment_confirmation_card.xml: its views with ids and its variables. MyCardsBinding binds them.
 */
public abstract class CardsBindingBase extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final LinearLayout summaryList;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final TextView title;

  @Bindable
  protected MyCardsViewModel viewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass has
   * already found the views, and they are kept exactly as passed.
   */
  protected CardsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton,
      Button buttonConfirm,
      LinearLayout summaryList,
      LinearLayout layoutButtons,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.buttonConfirm = buttonConfirm;
    this.summaryList = summaryList;
    this.layoutButtons = layoutButtons;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable MyCardsViewModel viewModel);

  @Nullable
  public MyCardsViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static CardsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the returned
    // root view itself.
    return ViewDataBinding.<CardsBindingBase>inflateInternal(inflater, R.layout.fragment_confirmation_card, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardsBindingBase inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CardsBindingBase>inflateInternal(inflater, R.layout.fragment_confirmation_card, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static CardsBindingBase bind(@NonNull View view) {
    // The cast assumes the view came from fragment_confirmation_card; the binding returned for it
    // is typed to this base class.
    return (CardsBindingBase)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_confirmation_card);
  }
}
