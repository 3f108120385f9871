/*
 * Declares the data-binding base for a charge-request form backed by a RequestChargeViewModel. It
 * exposes an amount input, three radio options, four text views and four divider views as final
 * fields, so screen code can reach them directly. Binding the view model is left to a concrete
 * subclass through the abstract setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.valvavan.base.ui.views.RelativeRadioGroup;
import com.valvavan.rennenia.viewModels.support.live.RequestChargeViewModel;

public abstract class BaseRequestChargeBinding extends ViewDataBinding {
  public final EditText amountInput;

  public final RadioButton radioOption1;

  public final RadioButton radioOption2;

  public final RadioButton radioOption3;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView descriptionText;

  public final TextView footerText;

  public final View dividerView1;

  public final View dividerView2;

  public final View dividerView3;

  public final View dividerView4;

  /**
   * Returned by getViewModel; being protected, it is written by subclasses or same-package code,
   * and it stays null until that happens.
   */
  protected RequestChargeViewModel mViewModel;

  protected BaseRequestChargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView container, EditText amountInput, RelativeRadioGroup optionsGroup,
      RadioButton radioOption1, RadioButton radioOption2, RadioButton radioOption3,
      TextView titleText, TextView subtitleText, TextView descriptionText, TextView optionsTitle,
      TextView footerText, View dividerView1, View dividerView2, View dividerView3,
      View dividerView4) {
    // The parent binding is set up first, so the view fields below are assigned on an initialised
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountInput = amountInput;
    this.radioOption1 = radioOption1;
    this.radioOption2 = radioOption2;
    this.radioOption3 = radioOption3;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.footerText = footerText;
    this.dividerView1 = dividerView1;
    this.dividerView2 = dividerView2;
    this.dividerView3 = dividerView3;
    this.dividerView4 = dividerView4;
  }

  /**
   * Subclasses implement this to store the model and schedule a rebind of the views.
   */
  public abstract void setViewModel(RequestChargeViewModel viewModel);

  public RequestChargeViewModel getViewModel() {
    return mViewModel;
  }
}
