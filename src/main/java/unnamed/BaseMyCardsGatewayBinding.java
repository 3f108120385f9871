/*
 * Holds the activate button, gateway container and gateway prompt of the fragment_activate_card
 * layout, and one bound variable, the cards view model. The concrete binding stores the model
 * through setViewModel; the getter reads the protected field and returns null until then.
 * Instances come from the static inflate and bind methods, both backed by the data binding
 * library.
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
 * Binding base for fragment_activate_card.xml: its views with ids and its variables. MyCardsGatewayBinding binds them.
 */
public abstract class BaseMyCardsGatewayBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonActiveCard;

  /**
   * A plain LinearLayout holds whatever child views are added to it, with no adapter or recycling.
   */
  @NonNull
  public final LinearLayout listGateway;

  @NonNull
  public final TextView textInputSelectGateway;

  @Bindable
  protected MyCardsViewModel viewModel;

  /**
   * The count goes to the superclass, which sizes its listener slots from it; the views are stored
   * once.
   */
  protected BaseMyCardsGatewayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonActiveCard,
      LinearLayout listGateway,
      TextView textInputSelectGateway) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonActiveCard = buttonActiveCard;
    this.listGateway = listGateway;
    this.textInputSelectGateway = textInputSelectGateway;
  }

  public abstract void setViewModel(@Nullable MyCardsViewModel viewModel);

  @Nullable
  public MyCardsViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static BaseMyCardsGatewayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<BaseMyCardsGatewayBinding>inflateInternal(inflater, R.layout.fragment_activate_card, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns a detached tree: with a null parent no layout params are applied, so the caller must
   * add getRoot() to a container.
   */
  @NonNull
  public static BaseMyCardsGatewayBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<BaseMyCardsGatewayBinding>inflateInternal(inflater, R.layout.fragment_activate_card, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a tree already inflated from fragment_activate_card instead of inflating it again.
   */
  public static BaseMyCardsGatewayBinding bind(@NonNull View view) {
    return (BaseMyCardsGatewayBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_activate_card);
  }
}
