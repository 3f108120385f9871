/*
 * Sets a ChangeOrderStateViewModel on an existing ProductsRevisionViewModel through its setter.
 * The method is static, so no holder instance is needed.
 */
package unnamed;

import com.valvavan.rennenia.viewModels.order.ChangeOrderStateViewModel;
import com.valvavan.rennenia.viewModels.product.ProductsRevisionViewModel;

public final class ProductsRevisionViewModelMembersInjector implements GenericHolder<ProductsRevisionViewModel> {
  public static void injectChangeOrderStateViewModel(ProductsRevisionViewModel instance,
      ChangeOrderStateViewModel changeOrderStateViewModel) {
    instance.setChangeOrderStateViewModel(changeOrderStateViewModel);
  }
}
