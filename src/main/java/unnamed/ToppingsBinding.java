/*
 * Abstract binding for a topping row. It holds the name and price text views and a bindable
 * Toppings value whose setter a concrete subclass supplies.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.network.models.orders.information.Toppings;

public abstract class ToppingsBinding extends ViewDataBinding {
  
  public final TextView name;
  
  public final TextView price;
  
  @Bindable
  protected Toppings mToppings;
  
  protected ToppingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, TextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.price = price;
  }
  
  public abstract void setToppings(@Nullable Toppings toppings);
}
