/*
 * Abstract base for a screen binding with a list, a title text and an included toolbar, plus a
 * view-model variable. Subclasses implement setViewModel and store the value in mViewModel, which
 * getViewModel returns; it is null until a subclass sets it.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.rennenia.flows.training.viewmodels.FrequentQuestionsViewModel;

public abstract class FrequentQuestionsBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;

  protected FrequentQuestionsViewModel mViewModel;

  public final TextView titleText;

  public final ViewToolbarBinding toolbar;

  protected FrequentQuestionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     RecyclerView recyclerView, TextView titleText, TextView toolbarText,
                                     ViewToolbarBinding toolbar) {
    // The base class receives the observed-field count; the views are kept as public finals.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(FrequentQuestionsViewModel viewModel);

  public FrequentQuestionsViewModel getViewModel() {
    return mViewModel;
  }

}
