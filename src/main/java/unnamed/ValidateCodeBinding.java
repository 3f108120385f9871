/*
 * Holds typed references to the views of the code validation screen, so callers reach them without
 * looking them up by id. Every field is final and is set once in the protected constructor, which
 * a concrete subclass calls after it has found the views in the inflated tree. ViewDataBinding
 * keeps the root view, the binding component and the count of observed local fields. The toolbar
 * is held as its own ViewToolbarBinding, so its views are reached through that binding rather than
 * directly. The class is abstract and declares no inflate or bind helpers, so instances come only
 * through a subclass.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.views.PinView;
import com.valvavan.rennenia.ui.views.TermsAndConditionsView;

/**
 * Binding base of RegisterValidateCodeBinding: its views with ids and its variables. RegisterValidateCodeBinding binds them.
 */
public abstract class ValidateCodeBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonOption;

  @NonNull
  public final Button buttonVerifyCode;

  @NonNull
  public final CheckBox checkBoxReceiveNotifications;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ConstraintLayout containerReceiveNotifications;

  @NonNull
  public final ImageView imageViewIcon;

  /**
   * mInclude is a nested binding for an included layout, not a View, so the toolbar's own views
   * and variables are reached through it.
   */
  @NonNull
  public final ViewToolbarBinding mInclude;

  @NonNull
  public final LinearLayout linearLayoutContainerButtons;

  @NonNull
  public final PinView pinViewConfirmationCode;

  @NonNull
  public final TextView textViewNumberPhone;

  @NonNull
  public final TextView textViewReceiveNotifications;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final TermsAndConditionsView viewTermsConditions;

  /**
   * The views arrive in the same order as the fields. _localFieldCount tells ViewDataBinding how
   * many observable fields the subclass will track, and the super call must run before any field
   * is assigned.
   */
  protected ValidateCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonOption,
      Button buttonVerifyCode,
      CheckBox checkBoxReceiveNotifications,
      FrameLayout container,
      ConstraintLayout containerReceiveNotifications,
      ImageView imageViewIcon,
      ViewToolbarBinding mInclude,
      LinearLayout linearLayoutContainerButtons,
      PinView pinViewConfirmationCode,
      TextView textViewNumberPhone,
      TextView textViewReceiveNotifications,
      TextView mTitle,
      TermsAndConditionsView viewTermsConditions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonOption = buttonOption;
    this.buttonVerifyCode = buttonVerifyCode;
    this.checkBoxReceiveNotifications = checkBoxReceiveNotifications;
    this.container = container;
    this.containerReceiveNotifications = containerReceiveNotifications;
    this.imageViewIcon = imageViewIcon;
    this.mInclude = mInclude;
    this.linearLayoutContainerButtons = linearLayoutContainerButtons;
    this.pinViewConfirmationCode = pinViewConfirmationCode;
    this.textViewNumberPhone = textViewNumberPhone;
    this.textViewReceiveNotifications = textViewReceiveNotifications;
    this.mTitle = mTitle;
    this.viewTermsConditions = viewTermsConditions;
  }
}
