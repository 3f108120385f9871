/*
 * An abstract data-binding type for the item_pending_rating layout. It holds five id-bearing views
 * as final fields (title, option title, options container, rating bar and ratings list) plus one
 * bindable PendingRatingViewModel. Subclasses implement setViewModel. Instances come from the
 * static inflate and bind methods tied to that layout id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.rennenia.viewModels.support.PendingRatingViewModel;
import com.valvavan.storekeeper.R;

/**
 * Binding base for item_pending_rating.xml: the views and variables that its callers use.
 */
public abstract class PendingRatingBinding extends ViewDataBinding {
  @NonNull
  public final TextView optionTitleText;

  @NonNull
  public final LinearLayout optionsContainer;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RecyclerView ratingsList;

  @NonNull
  public final TextView titleText;

  /**
   * getViewModel returns this field, which stays null until the subclass's setViewModel stores a
   * model.
   */
  @Bindable
  protected PendingRatingViewModel mViewModel;

  /**
   * The five views are stored as passed, so a subclass must give them in exactly this order.
   */
  protected PendingRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView optionTitleText,
      LinearLayout optionsContainer,
      RatingBar ratingBar,
      RecyclerView ratingsList,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionTitleText = optionTitleText;
    this.optionsContainer = optionsContainer;
    this.ratingBar = ratingBar;
    this.ratingsList = ratingsList;
    this.titleText = titleText;
  }

  /**
   * Abstract, so each subclass decides whether storing the model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable PendingRatingViewModel viewModel);

  @Nullable
  public PendingRatingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PendingRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the view is left
    // unattached.
    return ViewDataBinding.<PendingRatingBinding>inflateInternal(inflater, R.layout.item_pending_rating, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PendingRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container supplies layout parameters.
    return ViewDataBinding.<PendingRatingBinding>inflateInternal(inflater, R.layout.item_pending_rating, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static PendingRatingBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from item_pending_rating.
    return (PendingRatingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_pending_rating);
  }
}
