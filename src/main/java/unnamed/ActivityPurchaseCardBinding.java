/*
 * Holds typed references to the purchase card layout's views and offers static helpers that
 * inflate or bind that layout through ViewDataBinding with the default component. It declares no
 * bindable variables, so the implementing subclass only maps views, which its constructor receives
 * in parameter order.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for activity_purchase_card.xml: its views with ids and its variables. CardActivationBinding binds them.
 */
public abstract class ActivityPurchaseCardBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonActivateCard;

  @NonNull
  public final Button buttonRequestCard;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final TextView textViewInformation;

  @NonNull
  public final TextView textViewMoreInfo;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Binding of an included toolbar layout rather than a view. Reach the toolbar's views through
   * its fields.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  /**
   * The three adjacent TextView parameters share a type, so passing them out of order would
   * compile but bind the wrong text views.
   */
  protected ActivityPurchaseCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonActivateCard,
      Button buttonRequestCard,
      ConstraintLayout contentLayout,
      ImageView imageViewIcon,
      TextView textViewInformation,
      TextView textViewMoreInfo,
      TextView textViewTitle,
      ViewToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonActivateCard = buttonActivateCard;
    this.buttonRequestCard = buttonRequestCard;
    this.contentLayout = contentLayout;
    this.imageViewIcon = imageViewIcon;
    this.textViewInformation = textViewInformation;
    this.textViewMoreInfo = textViewMoreInfo;
    this.textViewTitle = textViewTitle;
    this.toolbar = toolbar;
  }

  /**
   * attachToRoot decides whether the inflated root is added to root. Either way, a non-null root
   * supplies the layout parameters.
   */
  @NonNull
  public static ActivityPurchaseCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityPurchaseCardBinding>inflateInternal(inflater, R.layout.activity_purchase_card, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent and does not attach, so the caller must add the returned root to a view tree.
   */
  @NonNull
  public static ActivityPurchaseCardBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityPurchaseCardBinding>inflateInternal(inflater, R.layout.activity_purchase_card, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated activity_purchase_card layout for the cast to this
   * type to hold.
   */
  public static ActivityPurchaseCardBinding bind(@NonNull View view) {
    return (ActivityPurchaseCardBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_purchase_card);
  }
}
