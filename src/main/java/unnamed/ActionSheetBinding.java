/*
 * Abstract data-binding base for a sheet layout that exposes an action button and a gateway text
 * view, and holds a GatewayViewModel that a subclass stores through setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActionSheetBinding extends ViewDataBinding {
  public final Button actionButton;

  public final TextView textInputSelectGateway;

  /**
   * Read by getViewModel; nothing in this class writes it.
   */
  protected GatewayViewModel mViewModel;

  protected ActionSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, FrameLayout bottomSheetContent, TextView textInputSelectGateway) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.textInputSelectGateway = textInputSelectGateway;
  }

  public abstract void setViewModel(GatewayViewModel viewModel);

  /**
   * Returns null until a subclass assigns mViewModel.
   */
  public GatewayViewModel getViewModel() {
    return mViewModel;
  }
}
