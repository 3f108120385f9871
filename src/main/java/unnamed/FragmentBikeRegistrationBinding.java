/*
 * Abstract data-binding base for a bike registration layout. It keeps a button, an input outline
 * box and two text views as public fields, plus a protected BikeRegistrationViewModel for
 * subclasses. A concrete subclass supplies setViewModel and the binding logic.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.viewModels.onBoarding.BikeRegistrationViewModel;
import com.valvavan.rennenia.ui.views.ValvavanInputOutlineBox;

public abstract class FragmentBikeRegistrationBinding extends ViewDataBinding {

  public final Button button;

  public final ValvavanInputOutlineBox outlineBox;

  public final TextView titleView;

  public final TextView subtitleView;

  protected BikeRegistrationViewModel viewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register;
   * the view arguments come from the subclass, in layout order.
   */
  protected FragmentBikeRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, LinearLayout container, ValvavanInputOutlineBox outlineBox,
      TextView titleView, TextView labelView, TextView subtitleView, TextView footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.outlineBox = outlineBox;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  /**
   * Implementations are expected to store the model in viewModel and schedule a rebind.
   */
  public abstract void setViewModel(BikeRegistrationViewModel viewModel);
}
