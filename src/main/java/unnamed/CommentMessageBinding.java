/*
 * Abstract binding for a comment message item. It keeps the message and status views and declares
 * sender and date values whose setters a concrete subclass implements. The inflate overloads build
 * the binding from the item layout, optionally attached to a given parent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.views.VectorCompatTextView;
import com.valvavan.storekeeper.R;

public abstract class CommentMessageBinding extends ViewDataBinding {
  
  public final VectorCompatTextView message;
  
  public final TextView status;
  
  @Bindable
  protected String sender;
  
  protected CommentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VectorCompatTextView message, TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.status = status;
  }

  public abstract void setSender(@Nullable String sender);

  public abstract void setDate(@Nullable String date);

  @Nullable
  protected String mDate;

  @NonNull
  public static CommentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true the inflated layout is added to root,
    // and with a null root nothing is attached.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CommentMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_comment_message, root, attachToRoot, component);
  }
}
