/*
 * Abstract data-binding base for the see-more item in view_see_more_item. It holds three
 * ItemTextToSideBinding children for earnings, surcharge and tip, plus a see-more text, an arrow
 * image and a layout. It declares no variable, so its fields are all it offers. The static methods
 * inflate or look up the binding through the default binding component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding base for view_see_more_item.xml: the views and variables that its callers use.
 */
public abstract class ItemSeeMoreBinding extends ViewDataBinding {
  /**
   * These fields hold ItemTextToSideBinding objects rather than views, so callers reach the inner
   * views through each child binding.
   */
  @NonNull
  public final ItemTextToSideBinding itemTextToSideEarnings;

  @NonNull
  public final ItemTextToSideBinding itemTextToSideSurcharge;

  @NonNull
  public final ItemTextToSideBinding itemTextToSideTip;

  @NonNull
  public final TextView textViewSeeMore;

  @NonNull
  public final ImageView imageViewArrow;

  @NonNull
  public final LinearLayout layoutSeeMore;

  /**
   * Receives the three child bindings and three views from the subclass in this order, along with
   * _localFieldCount for its observed fields.
   */
  protected ItemSeeMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, ItemTextToSideBinding itemTextToSideEarnings, ItemTextToSideBinding itemTextToSideSurcharge, ItemTextToSideBinding itemTextToSideTip, TextView textViewSeeMore, ImageView imageViewArrow, LinearLayout layoutSeeMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTextToSideEarnings = itemTextToSideEarnings;
    this.itemTextToSideSurcharge = itemTextToSideSurcharge;
    this.itemTextToSideTip = itemTextToSideTip;
    this.textViewSeeMore = textViewSeeMore;
    this.imageViewArrow = imageViewArrow;
    this.layoutSeeMore = layoutSeeMore;
  }

  @NonNull
  public static ItemSeeMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the item is added to root, and when false
    // root only supplies layout params.
    return ViewDataBinding.<ItemSeeMoreBinding>inflateInternal(inflater, R.layout.view_see_more_item, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSeeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the item has no container layout params until a caller adds it.
    return ViewDataBinding.<ItemSeeMoreBinding>inflateInternal(inflater, R.layout.view_see_more_item, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ItemSeeMoreBinding bind(@NonNull View view) {
    // The cast presumes the binding found for view belongs to view_see_more_item.
    return (ItemSeeMoreBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_see_more_item);
  }
}
