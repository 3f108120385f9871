/*
 * Abstract data-binding class for a message layout that keeps only the message TextView; the icon
 * view passed to the constructor is not stored.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MessageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageText;

  protected MessageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
  }
}
