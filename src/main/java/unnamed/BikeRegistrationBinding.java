/*
 * Abstract data-binding base for a bike registration layout. It exposes the confirm button and
 * title view, and keeps a view model that subclasses supply through setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.viewModels.onBoarding.BikeRegistrationViewModel;

public abstract class BikeRegistrationBinding extends ViewDataBinding {

  public final Button confirmButton;

  public final TextView titleView;

  /**
   * This class never assigns this field; only a subclass's setViewModel can.
   */
  protected BikeRegistrationViewModel viewModel;

  protected BikeRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, LinearLayout linearLayout, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.titleView = titleView;
  }

  public abstract void setViewModel(BikeRegistrationViewModel viewModel);
}
