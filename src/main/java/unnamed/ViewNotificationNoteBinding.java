/*
 * Holds the read-more button of the notification note layout, which declares no variables.
 * Instances come from the inflate overloads or from bind, each resolving the concrete binding for
 * view_notification_note through the default binding component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for view_notification_note.xml: the selected notification's note with its read-more button.
 */
public abstract class ViewNotificationNoteBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonReadMore;

  /**
   * The button is the only view this binding keeps, so the constructor takes just that one view.
   */
  protected ViewNotificationNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonReadMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonReadMore = buttonReadMore;
  }

  /**
   * With attachToRoot true the inflated layout is also added to root.
   */
  @NonNull
  public static ViewNotificationNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ViewNotificationNoteBinding>inflateInternal(inflater, R.layout.view_notification_note, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewNotificationNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ViewNotificationNoteBinding>inflateInternal(inflater, R.layout.view_notification_note, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from view_notification_note.
   */
  public static ViewNotificationNoteBinding bind(@NonNull View view) {
    return (ViewNotificationNoteBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_notification_note);
  }
}
