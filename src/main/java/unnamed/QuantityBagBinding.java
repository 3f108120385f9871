/*
 * Abstract binding base that passes the component, root view and local field count to
 * ViewDataBinding and exposes the layout's card view.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.valvavan.rennenia.ui.views.ChooseQuantityBagView;

public abstract class QuantityBagBinding extends ViewDataBinding {
  public final MaterialCardView cardView;

  protected QuantityBagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChooseQuantityBagView chooseQuantityBag, MaterialCardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
  }
}
