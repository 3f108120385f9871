/*
 * Abstract data binding that keeps only the action button and card view of its five view
 * arguments; the product image, price and slider views are dropped. setViewModel is left to
 * subclasses, and mViewModel has no getter here.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.viewModels.informationcards.InformationCardsViewModel;

public abstract class InformationCardsBinding extends ViewDataBinding {
  public final Button actionButton;

  public final CardView cardView;

  protected InformationCardsViewModel mViewModel;

  protected InformationCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, CardView cardView, ImageView productImage, TextView productPrice,
      TextView productSlider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = button;
    this.cardView = cardView;
  }

  public abstract void setViewModel(InformationCardsViewModel viewModel);
}
