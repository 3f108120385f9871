/*
 * Holds the one RecyclerView of its layout for callers. The constructor assigns it once from the
 * views a subclass maps. No variables and no inflate or bind helpers are declared here.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding base for view_additional_information.xml: the product's toppings list.
 */
public abstract class AdditionalInformationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView toppingsList;

  protected AdditionalInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView toppingsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toppingsList = toppingsList;
  }
}
