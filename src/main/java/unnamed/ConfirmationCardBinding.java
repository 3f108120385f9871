/*
 * Abstract data-binding base for a confirmation card that exposes two buttons and an item list. It
 * also holds a ConfirmationCardDataViewModel that getViewModel returns.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.rennenia.viewModels.shoppingCard.ConfirmationCardDataViewModel;

public abstract class ConfirmationCardBinding extends ViewDataBinding {
  public final Button primaryButton;

  public final Button secondaryButton;

  public final RecyclerView itemsList;

  /**
   * Starts null and stays null until a subclass's setViewModel stores a model here.
   */
  protected ConfirmationCardDataViewModel mViewModel;

  protected ConfirmationCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, Button buttonSecondary, LinearLayout container, RecyclerView itemsRecyclerView,
      TextView itemsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // Of the five view arguments, only button, buttonSecondary and itemsRecyclerView are kept. The
    // container and itemsTitle arguments are not stored.
    this.primaryButton = button;
    this.secondaryButton = buttonSecondary;
    this.itemsList = itemsRecyclerView;
  }

  public abstract void setViewModel(ConfirmationCardDataViewModel vm);

  public ConfirmationCardDataViewModel getViewModel() {
    return mViewModel;
  }
}
