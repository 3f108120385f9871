/*
 * Abstract data-binding base for a frequent-question title row. It keeps the title TextView and
 * the bound FrequentQuestionItemModel, and its static inflate methods build the binding from
 * item_frequent_question_title.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.genericModel.FrequentQuestionItemModel;
import com.valvavan.storekeeper.R;

public abstract class FrequentQuestionTitleBinding extends ViewDataBinding {
  public final TextView titleText;

  /**
   * Not assigned in this class; it stays null until a subclass setter stores it.
   */
  protected FrequentQuestionItemModel mFrequentQuestionItem;

  protected FrequentQuestionTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  public abstract void setFrequentQuestionItem(FrequentQuestionItemModel frequentQuestionItem);

  /**
   * Delegates with androidx.databinding.DataBindingUtil.getDefaultComponent() as the component.
   */
  public static FrequentQuestionTitleBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrequentQuestionTitleBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters, as with LayoutInflater.
    return (FrequentQuestionTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_frequent_question_title, root, attachToRoot, component);
  }
}
