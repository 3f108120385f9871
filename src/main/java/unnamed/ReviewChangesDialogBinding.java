/*
 * Holds the accept button of the review-changes dialog, set once by a subclass constructor after
 * the base ViewDataBinding is built, and the view model kept in mViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.viewModels.order.ReviewChangeViewModel;

/**
 * Binding base for dialog_review_changes.xml: its views with ids and its variables. ReviewChangesDialogBindingImpl binds them.
 */
public abstract class ReviewChangesDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonAcceptReview;

  /**
   * Bindable, so the subclass's setViewModel can announce changes under BR.viewModel; getViewModel
   * returns null until one is set.
   */
  @Bindable
  protected ReviewChangeViewModel mViewModel;

  protected ReviewChangesDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonAcceptReview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAcceptReview = buttonAcceptReview;
  }

  public abstract void setViewModel(@Nullable ReviewChangeViewModel viewModel);

  @Nullable
  public ReviewChangeViewModel getViewModel() {
    return mViewModel;
  }
}
