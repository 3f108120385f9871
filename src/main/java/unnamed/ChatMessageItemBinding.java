/*
 * Wraps an inflated chat message item and hands its callers three of its child views, already
 * typed. Its root is a RelativeLayout. Both inflate overloads end in bind, which looks up each
 * child by id and builds the binding only when all three exist. The instance holds only final view
 * references.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvavan.storekeeper.R;

import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding for chat_message_item.xml: the views its callers use.
 */
public final class ChatMessageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout layoutConstraint;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewMessage;

  /**
   * Private, so bind is the only way to build one, and it does so only after every lookup has
   * found its view.
   */
  private ChatMessageItemBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout layoutConstraint, @NonNull TextView textViewTitle, @NonNull TextView textViewMessage) {
    this.rootView = rootView;
    this.layoutConstraint = layoutConstraint;
    this.textViewTitle = textViewTitle;
    this.textViewMessage = textViewMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are dropped and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent still supplies layout params, but attaching is done by hand below. attachToParent
    // true with a null parent ends in a NullPointerException on addView.
    View root = inflater.inflate(R.layout.chat_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageItemBinding bind(@NonNull View rootView) {
    // The variable id holds the view id looked up last, reported if it is missing.
    int id;
    // A missing view breaks out of this block to the exception below with id still naming it. If
    // textViewTitle is absent, for example, layoutConstraint was found and the message carries the
    // title's resource name.
    missingId: {
      id = R.id.layoutConstraint;
      ConstraintLayout layoutConstraint = ViewBindings.findChildViewById(rootView, id);
      if (layoutConstraint == null) {
        break missingId;
      }
      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }
      id = R.id.textViewMessage;
      TextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage == null) {
        break missingId;
      }
      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ChatMessageItemBinding((RelativeLayout) rootView, layoutConstraint, textViewTitle, textViewMessage);
    }
    // getResourceName throws Resources.NotFoundException for an id that has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
