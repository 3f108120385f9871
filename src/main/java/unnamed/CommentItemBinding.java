/*
 * Declares the binding type for comment_item, with one bindable variable, commentWithUser, whose
 * setter CommentItemBindingImpl supplies. Its static factories either inflate the layout or wrap a
 * view that is already inflated. Both inflate overloads go through inflateInternal with the
 * default DataBindingComponent, and the one-argument form inflates with no parent and without
 * attaching.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for comment_item.xml: the views and variables that its callers use.
 */
public abstract class CommentItemBinding extends ViewDataBinding {
  @Bindable
  protected CommentWithUser mCommentWithUser;

  protected CommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCommentWithUser(@Nullable CommentWithUser commentWithUser);

  @Nullable
  public CommentWithUser getCommentWithUser() {
    return mCommentWithUser;
  }

  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<CommentItemBinding>inflateInternal(inflater, R.layout.comment_item, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CommentItemBinding>inflateInternal(inflater, R.layout.comment_item, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that is already inflated, and the layout id tells DataBindingUtil which binding
   * to build for it.
   */
  public static CommentItemBinding bind(@NonNull View view) {
    return (CommentItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.comment_item);
  }
}
