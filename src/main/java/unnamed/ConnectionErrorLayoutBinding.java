/*
 * Gives typed access to the four views with ids of dialog_connection_error: a button, an image and
 * two texts. The layout declares no variable, so the binding has no setter, and a subclass finds
 * the views and passes them to the constructor. Callers obtain it through inflate, or through bind
 * on a view already inflated from that layout.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for dialog_connection_error.xml: its views with ids and its variables. ConnectionErrorBinding binds them.
 */
public abstract class ConnectionErrorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonUnderstood;

  @NonNull
  public final ImageView imageViewHands;

  @NonNull
  public final TextView textViewConnectionErrorSubtitle;

  @NonNull
  public final TextView textViewConnectionErrorTitle;

  /**
   * Views arrive in the order the fields are declared and are stored once; _localFieldCount is
   * passed to ViewDataBinding as is.
   */
  protected ConnectionErrorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonUnderstood,
      ImageView imageViewHands,
      TextView textViewConnectionErrorSubtitle,
      TextView textViewConnectionErrorTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonUnderstood = buttonUnderstood;
    this.imageViewHands = imageViewHands;
    this.textViewConnectionErrorSubtitle = textViewConnectionErrorSubtitle;
    this.textViewConnectionErrorTitle = textViewConnectionErrorTitle;
  }

  @NonNull
  public static ConnectionErrorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ConnectionErrorLayoutBinding>inflateInternal(inflater, R.layout.dialog_connection_error, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent and no attach, the root gets no layout parameters from a parent, and the
   * caller adds it to a container.
   */
  @NonNull
  public static ConnectionErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ConnectionErrorLayoutBinding>inflateInternal(inflater, R.layout.dialog_connection_error, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of dialog_connection_error, because the result is cast to this type.
   */
  public static ConnectionErrorLayoutBinding bind(@NonNull View view) {
    return (ConnectionErrorLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_connection_error);
  }
}
