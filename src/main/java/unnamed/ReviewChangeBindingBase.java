/*
 * Base class for a data-binding layout that exposes its view references as final fields and holds
 * the review-change view model for subclasses to bind.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.rennenia.ui.views.CustomCountDownView;
import com.valvavan.rennenia.ui.views.VectorCompatTextView;
import com.valvavan.rennenia.viewModels.order.ReviewChangeViewModel;

public abstract class ReviewChangeBindingBase extends ViewDataBinding {
  public final Button firstButton;

  public final Button buttonContinue;

  public final ConstraintLayout rlParent;

  public final CustomCountDownView countDownView;

  public final RecyclerView recyclerView;

  public final TextView titleText;

  public final TextView subtitleText;

  public final VectorCompatTextView vectorTextView;

  public final Toolbar toolbar;

  public final View divider;

  /**
   * Written by a subclass's setViewModel; this class never assigns it, so getViewModel returns
   * null until that call.
   */
  protected ReviewChangeViewModel mViewModel;

  /**
   * Subclasses pass the views mapped from their layout. This class keeps ten of them as public
   * fields and forwards the binding component, root and observed-field count to ViewDataBinding.
   */
  protected ReviewChangeBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier layoutEnd, Button firstButton, Button buttonContinue, LinearLayout imageLayout,
      ConstraintLayout rlParent, CustomCountDownView countDownView,
      ImageView countDownImage, RecyclerView recyclerView, TextView titleText,
      TextView subtitleText, TextView vectorText, VectorCompatTextView vectorTextView,
      Toolbar toolbar, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.buttonContinue = buttonContinue;
    this.rlParent = rlParent;
    this.countDownView = countDownView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.vectorTextView = vectorTextView;
    this.toolbar = toolbar;
    this.divider = divider;
  }

  public abstract void setViewModel(ReviewChangeViewModel viewModel);

  public ReviewChangeViewModel getViewModel() {
    return mViewModel;
  }
}
