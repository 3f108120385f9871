/*
 * Abstract data binding base for a layout with an EditText, two text views and a root
 * LinearLayout. It also holds a ConfirmWeightProductViewModel that concrete subclasses receive
 * through setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.viewModels.product.ConfirmWeightProductViewModel;

public abstract class LayoutProductUnitFoundBinding extends ViewDataBinding {

  public final EditText editTextFoundUnit;

  public final TextView subtitleView;

  public final LinearLayout rootLayout;

  public final TextView textView;

  /**
   * Left null by this constructor; it stays null until a subclass assigns it.
   */
  protected ConfirmWeightProductViewModel viewModel;

  /**
   * The two header views are accepted but not stored. Only rootLayout, editTextFoundUnit, textView and
   * subtitleView are exposed as fields.
   */
  protected LayoutProductUnitFoundBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout,
      EditText editTextFoundUnit, TextView textView, TextView subtitleView, TextView headerTextView,
      TextView headerStatePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.editTextFoundUnit = editTextFoundUnit;
    this.subtitleView = subtitleView;
    this.textView = textView;
  }

  public abstract void setViewModel(ConfirmWeightProductViewModel viewModel);
}
