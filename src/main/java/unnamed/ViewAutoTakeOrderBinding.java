/*
 * Declares the typed views of the auto-take order screen and its two variables, autoTakeEnabled
 * and viewModel, along with the inflate and bind entry points for
 * R.layout.fragment_new_turbo_auto_take. The views are set once in the protected constructor. The
 * variables live in protected @Bindable fields that a concrete subclass writes through the
 * abstract setters, and the getters here simply read those fields back. Both variables may be
 * null, and the Boolean is boxed so that null is distinct from false.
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

import com.valvavan.storekeeper.R;

/**
 * Binding base for fragment_new_turbo_auto_take.xml: its views with ids and its variables. ViewAutoTakeOrderBindingImpl binds them.
 */
public abstract class ViewAutoTakeOrderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button buttonTakeOrder;

  @NonNull
  public final com.google.android.material.chip.Chip chipPayment;

  @NonNull
  public final com.valvavan.rennenia.ui.views.HeaderNotifyTurbo headerNotify;

  @NonNull
  public final android.widget.ImageView imageViewIconHome;

  @NonNull
  public final android.widget.ImageView imageViewStoreType;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout itemInfoUser;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout itemStore;

  @NonNull
  public final android.widget.LinearLayout layoutButtons;

  /**
   * A FragmentContainerView, so its content comes from the FragmentManager rather than from this
   * binding.
   */
  @NonNull
  public final androidx.fragment.app.FragmentContainerView layoutMapContainer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutOrdersInfo;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout lytContainerNotify;

  @NonNull
  public final android.widget.ScrollView scrollContent;

  @NonNull
  public final android.widget.TextView textViewInfoUser;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView subtitleText;

  /**
   * Being a boxed Boolean, it can be null as well as true or false. Data binding expressions unbox
   * null to false.
   */
  @Bindable
  protected Boolean autoTakeEnabled;

  /**
   * Null until a subclass setter stores a model.
   */
  @Bindable
  protected com.valvavan.rennenia.viewModels.order.AutoTakeOrderViewModel viewModel;

  protected ViewAutoTakeOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button buttonTakeOrder,
      com.google.android.material.chip.Chip chipPayment,
      com.valvavan.rennenia.ui.views.HeaderNotifyTurbo headerNotify,
      android.widget.ImageView imageViewIconHome,
      android.widget.ImageView imageViewStoreType,
      androidx.constraintlayout.widget.ConstraintLayout itemInfoUser,
      androidx.constraintlayout.widget.ConstraintLayout itemStore,
      android.widget.LinearLayout layoutButtons,
      androidx.fragment.app.FragmentContainerView layoutMapContainer,
      androidx.constraintlayout.widget.ConstraintLayout layoutOrdersInfo,
      androidx.constraintlayout.widget.ConstraintLayout lytContainerNotify,
      android.widget.ScrollView scrollContent,
      android.widget.TextView textViewInfoUser,
      android.widget.TextView titleText,
      android.widget.TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonTakeOrder = buttonTakeOrder;
    this.chipPayment = chipPayment;
    this.headerNotify = headerNotify;
    this.imageViewIconHome = imageViewIconHome;
    this.imageViewStoreType = imageViewStoreType;
    this.itemInfoUser = itemInfoUser;
    this.itemStore = itemStore;
    this.layoutButtons = layoutButtons;
    this.layoutMapContainer = layoutMapContainer;
    this.layoutOrdersInfo = layoutOrdersInfo;
    this.lytContainerNotify = lytContainerNotify;
    this.scrollContent = scrollContent;
    this.textViewInfoUser = textViewInfoUser;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Abstract, so the subclass decides what a change triggers. The getter below only returns the
   * stored field.
   */
  public abstract void setAutoTakeEnabled(@Nullable Boolean autoTakeEnabled);

  @Nullable
  public Boolean getAutoTakeEnabled() {
    return autoTakeEnabled;
  }

  /**
   * Same pattern as setAutoTakeEnabled: getViewModel returns whatever the subclass stored.
   */
  public abstract void setViewModel(@Nullable com.valvavan.rennenia.viewModels.order.AutoTakeOrderViewModel viewModel);

  @Nullable
  public com.valvavan.rennenia.viewModels.order.AutoTakeOrderViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ViewAutoTakeOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root at once; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ViewAutoTakeOrderBinding>inflateInternal(inflater, R.layout.fragment_new_turbo_auto_take, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAutoTakeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ViewAutoTakeOrderBinding>inflateInternal(inflater, R.layout.fragment_new_turbo_auto_take, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ViewAutoTakeOrderBinding bind(@NonNull View view) {
    // The view must be the root of that layout for the cast to hold.
    return (ViewAutoTakeOrderBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_new_turbo_auto_take);
  }
}
