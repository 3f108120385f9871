/*
 * Abstract binding whose view fields are set once in the constructor. The static inflate overloads
 * build an instance from the layout resource, with or without an explicit binding component.
 */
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
 * Fields hold the views of item_chat_order_detail (ItemChatOrder).
 */
public abstract class ChatOrderBinding extends ViewDataBinding {
  
  public final ImageView imageViewChatIcon;
  
  public final ConstraintLayout layoutChatItem;
  
  public final TextView textViewCounter;
  
  public final VectorCompatTextView textViewDescription;
  
  protected ChatOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewChatIcon, ConstraintLayout layoutChatItem, TextView textViewCounter,
      VectorCompatTextView textViewDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewChatIcon = imageViewChatIcon;
    this.layoutChatItem = layoutChatItem;
    this.textViewCounter = textViewCounter;
    this.textViewDescription = textViewDescription;
  }

  @NonNull
  public static ChatOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the process-wide default DataBindingComponent, which is null unless one was
    // set through DataBindingUtil.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root view is detached
    // and its layout params are not resolved against any parent; the caller must add it to a
    // hierarchy. The cast succeeds only if the layout produces this binding type.
    return (ChatOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_order_detail, null, false, component);
  }
}
