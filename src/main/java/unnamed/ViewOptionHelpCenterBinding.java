/*
 * Typed handle for the help center option layout: five views found by id, among them a chat
 * counter text and an arrow icon, plus one bindable HelpCenterCategoryModel named model. A
 * subclass supplies the views and implements setModel, and getModel returns the last stored value.
 * Instances come from inflate, or from bind on a view from view_option_help_center, using the
 * default binding component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for view_option_help_center.xml: its views with ids and its variables. ChatCounterBinding binds them.
 */
public abstract class ViewOptionHelpCenterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageViewArrow;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView textViewChatCounter;

  @NonNull
  public final TextView titleTextView;

  /**
   * Null until the subclass's setModel stores a value.
   */
  @Bindable
  protected HelpCenterCategoryModel model;

  /**
   * The subclass's arguments must follow this parameter order. The two TextViews share a type, so
   * swapping them would compile and bind the wrong text.
   */
  protected ViewOptionHelpCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageViewArrow,
      ImageView iconImageView,
      ConstraintLayout containerLayout,
      TextView textViewChatCounter,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewArrow = imageViewArrow;
    this.iconImageView = iconImageView;
    this.containerLayout = containerLayout;
    this.textViewChatCounter = textViewChatCounter;
    this.titleTextView = titleTextView;
  }

  public abstract void setModel(@Nullable HelpCenterCategoryModel model);

  @Nullable
  public HelpCenterCategoryModel getModel() {
    return model;
  }

  /**
   * With attachToRoot true the inflated view is also added to root, which may be null.
   */
  @NonNull
  public static ViewOptionHelpCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ViewOptionHelpCenterBinding>inflateInternal(inflater, R.layout.view_option_help_center, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewOptionHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ViewOptionHelpCenterBinding>inflateInternal(inflater, R.layout.view_option_help_center, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the view must have been inflated from this layout.
   */
  public static ViewOptionHelpCenterBinding bind(@NonNull View view) {
    return (ViewOptionHelpCenterBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_option_help_center);
  }
}
