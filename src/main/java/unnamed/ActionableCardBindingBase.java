/*
 * Binding base over the view_detail_state_order layout. It exposes eleven views with ids as public
 * final fields: two images, three layouts and six texts, including both a regular and a big title.
 * The subclass constructor sets them once from the inflated tree. There are no bindable variables,
 * so callers fill and show or hide these views themselves after inflate or bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for view_detail_state_order.xml: its views with ids and its variables. ActionableCardBinding binds them.
 */
public abstract class ActionableCardBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final ImageView imageViewLogo;

  /**
   * rootLayout is one of the mapped ids, so the layout's outer RelativeLayout can be reached by
   * name.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout layoutIcon;

  @NonNull
  public final RelativeLayout layoutImageDescription;

  @NonNull
  public final TextView textViewActionable;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewIcon;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final TextView textViewTitle;

  /**
   * textViewTitle and textViewTitleBig are separate views, so a caller showing one size of title
   * must set that view's text itself.
   */
  @NonNull
  public final TextView textViewTitleBig;

  /**
   * The subclass passes the views from the inflated tree in exactly this order; swapping two of
   * the same type would compile but bind the wrong views.
   */
  protected ActionableCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewIcon,
      ImageView imageViewLogo,
      RelativeLayout rootLayout,
      LinearLayout layoutIcon,
      RelativeLayout layoutImageDescription,
      TextView textViewActionable,
      TextView textViewDescription,
      TextView textViewIcon,
      TextView textViewMessage,
      TextView textViewTitle,
      TextView textViewTitleBig) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewIcon = imageViewIcon;
    this.imageViewLogo = imageViewLogo;
    this.rootLayout = rootLayout;
    this.layoutIcon = layoutIcon;
    this.layoutImageDescription = layoutImageDescription;
    this.textViewActionable = textViewActionable;
    this.textViewDescription = textViewDescription;
    this.textViewIcon = textViewIcon;
    this.textViewMessage = textViewMessage;
    this.textViewTitle = textViewTitle;
    this.textViewTitleBig = textViewTitleBig;
  }

  @NonNull
  public static ActionableCardBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return ViewDataBinding.<ActionableCardBindingBase>inflateInternal(inflater, R.layout.view_detail_state_order, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActionableCardBindingBase inflate(@NonNull LayoutInflater inflater) {
    // Variant with no parent container.
    return ViewDataBinding.<ActionableCardBindingBase>inflateInternal(inflater, R.layout.view_detail_state_order, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActionableCardBindingBase bind(@NonNull View view) {
    // Wraps a view already inflated from this layout without inflating again.
    return (ActionableCardBindingBase)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_detail_state_order);
  }
}
