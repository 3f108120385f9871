package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.views.VectorCompatTextView;
import com.valvavan.storekeeper.R;

/**
 * Fields hold the views of item_chat_order.
 */
public abstract class ChatOrderBinding extends ViewDataBinding {
  
  public final ImageView avatar;
  
  public final ConstraintLayout container;
  
  public final TextView title;
  
  public final VectorCompatTextView messageText;
  
  protected ChatOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, ConstraintLayout container, TextView title, VectorCompatTextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.container = container;
    this.title = title;
    this.messageText = messageText;
  }

  @NonNull
  public static ChatOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component; the view is inflated with no parent and is not attached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root element's layout params are not applied until the view is added
    // to a parent.
    return (ChatOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_order, null, false, component);
  }
}
