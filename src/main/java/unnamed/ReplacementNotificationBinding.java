/*
 * Gives typed access to the four views of the view_replacement_notification layout and to its
 * viewState variable. The two inflate methods and bind all go through ViewDataBinding with the
 * default binding component and this layout id, so the object they return is the subclass the data
 * binding library associates with the layout. setViewState is abstract, so storing the state and
 * scheduling a rebind belong to that subclass. Callers read the view fields directly and change
 * what is shown through setViewState.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.views.ReplacementNotificationView;
import com.valvavan.storekeeper.R;

/**
 * Binding base for view_replacement_notification.xml: its views with ids and its variable viewState.
 */
public abstract class ReplacementNotificationBinding extends ViewDataBinding {
  /**
   * The card that ReplacementNotificationBindingImpl receives as the root view, so its background
   * colour follows the state.
   */
  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final ImageView imageViewDecorator;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final TextView textViewMessage;

  /**
   * Stays null until setViewState stores a state, and getViewState returns it as it is.
   */
  @Bindable
  protected ReplacementNotificationView.Model mViewState;

  /**
   * Receives views the subclass has already located; _localFieldCount is the number of observable
   * fields the subclass watches, which ReplacementNotificationBindingImpl passes as 0.
   */
  protected ReplacementNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardContainer,
      ImageView imageViewDecorator,
      ImageView imageViewIcon,
      TextView textViewMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.imageViewDecorator = imageViewDecorator;
    this.imageViewIcon = imageViewIcon;
    this.textViewMessage = textViewMessage;
  }

  /**
   * Implementations store the state and request a rebind, so the views change on a later binding
   * pass rather than during this call.
   */
  public abstract void setViewState(@Nullable ReplacementNotificationView.Model viewState);

  @Nullable
  public ReplacementNotificationView.Model getViewState() {
    return mViewState;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the inflated view is
   * also added to it.
   */
  @NonNull
  public static ReplacementNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ReplacementNotificationBinding>inflateInternal(inflater, R.layout.view_replacement_notification, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReplacementNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ReplacementNotificationBinding>inflateInternal(inflater, R.layout.view_replacement_notification, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view hierarchy that is already inflated; the view is expected to be the root of
   * view_replacement_notification.
   */
  public static ReplacementNotificationBinding bind(@NonNull View view) {
    return (ReplacementNotificationBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_replacement_notification);
  }
}
