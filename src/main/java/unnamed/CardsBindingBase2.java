/*
 * Keeps the card result layout's views with ids as public final fields, next to the bindable model
 * that its subclass fills in. The static inflate overloads both go through inflateInternal with
 * the default component, passing the layout id; the short one uses no parent and never attaches.
 * bind wraps an existing root of this layout. setModel is left to the subclass, while getModel
 * only returns the stored value, which stays null until setModel runs.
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
 * Binding base for view_card_success_error.xml: its views with ids and its variables. MyCardsBinding2 binds them.
 */
public abstract class CardsBindingBase2 extends ViewDataBinding {
  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final TextView labelTextView;

  @Bindable
  protected MyCardsViewModel model;

  /**
   * The subclass passes the views it has already found, and this constructor only stores them;
   * _localFieldCount tells the base class how many observable fields to watch.
   */
  protected CardsBindingBase2(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton,
      Button secondaryButton,
      LinearLayout layoutButton,
      TextView messageTextView,
      TextView labelTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.layoutButton = layoutButton;
    this.messageTextView = messageTextView;
    this.labelTextView = labelTextView;
  }

  public abstract void setModel(@Nullable MyCardsViewModel model);

  @Nullable
  public MyCardsViewModel getModel() {
    return model;
  }

  @NonNull
  public static CardsBindingBase2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A parent given with attachToRoot false still sizes the inflated root, but the caller must
    // add the view to it.
    return ViewDataBinding.<CardsBindingBase2>inflateInternal(inflater, R.layout.view_card_success_error, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardsBindingBase2 inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CardsBindingBase2>inflateInternal(inflater, R.layout.view_card_success_error, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static CardsBindingBase2 bind(@NonNull View view) {
    // Works only for a view inflated from view_card_success_error, since the binding found for
    // that layout is cast to this type.
    return (CardsBindingBase2)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_card_success_error);
  }
}
