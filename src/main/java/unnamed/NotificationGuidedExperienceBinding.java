/*
 * Declares the typed view handles of the guided-experience fragment layout and the static entry
 * points that inflate or bind it. inflate and bind both go through ViewDataBinding with the
 * default binding component, which supplies the concrete binding for
 * R.layout.fragment_notification_guided_experience. The subclass constructor fills the three view
 * fields. This base declares no variables, so callers only read the views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.components.ui.button.CountdownButtonView;
import com.valvavan.components.ui.button.OutlinedButtonView;
import com.valvavan.storekeeper.R;

/**
 * Binding base for fragment_notification_guided_experience.xml: the views and variables that its callers use.
 */
public abstract class NotificationGuidedExperienceBinding extends ViewDataBinding {
  /**
   * Set once by the subclass constructor from the view mapped to R.id.backButton, and never null
   * after construction ends.
   */
  @NonNull
  public final OutlinedButtonView backButton;

  @NonNull
  public final LinearLayout containerIndicator;

  @NonNull
  public final CountdownButtonView countdownButton;

  protected NotificationGuidedExperienceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OutlinedButtonView backButton,
      LinearLayout containerIndicator,
      CountdownButtonView countdownButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.containerIndicator = containerIndicator;
    this.countdownButton = countdownButton;
  }

  /**
   * Inflates the layout under root. With attachToRoot false, root only supplies layout params, as
   * with LayoutInflater.
   */
  @NonNull
  public static NotificationGuidedExperienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<NotificationGuidedExperienceBinding>inflateInternal(inflater, R.layout.fragment_notification_guided_experience, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view is attached nowhere and gets no parent layout
   * params.
   */
  @NonNull
  public static NotificationGuidedExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<NotificationGuidedExperienceBinding>inflateInternal(inflater, R.layout.fragment_notification_guided_experience, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of fragment_notification_guided_experience, and the binding found for it
   * is cast to this type.
   */
  public static NotificationGuidedExperienceBinding bind(@NonNull View view) {
    return (NotificationGuidedExperienceBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_notification_guided_experience);
  }
}
