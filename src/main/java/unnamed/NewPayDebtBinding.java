/*
 * Abstract binding for a pay-debt view that keeps its image and title views and a protected
 * NewPayDebtViewModel field; subclasses implement setViewModel to receive the model.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.rennenia.earnings.ui.payments.NewPayDebtViewModel;

public abstract class NewPayDebtBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final TextView titleView;

  protected NewPayDebtViewModel viewModel;

  protected NewPayDebtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView descriptionView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleView = titleView;
  }

  public abstract void setViewModel(NewPayDebtViewModel viewModel);
}
