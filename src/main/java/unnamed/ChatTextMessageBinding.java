/*
 * Wraps an inflated text message row with a LinearLayout root and exposes five of its children:
 * the text container, name, message, icon and time. Both inflate overloads funnel into bind, which
 * finds each child by id in a fixed order. It constructs the binding only when all five are
 * present, and otherwise throws with the first missing id. The object holds only final view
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

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * View binding for chat_text_message.xml: the views its callers use.
 */
public final class ChatTextMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutTextContainer;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final TextView textViewTime;

  /**
   * Private: instances come only from bind once every lookup has succeeded, so all five fields are
   * non-null.
   */
  private ChatTextMessageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutTextContainer, @NonNull TextView textViewName, @NonNull TextView textViewMessage, @NonNull ImageView imageViewIcon, @NonNull TextView textViewTime) {
    this.rootView = rootView;
    this.layoutTextContainer = layoutTextContainer;
    this.textViewName = textViewName;
    this.textViewMessage = textViewMessage;
    this.imageViewIcon = imageViewIcon;
    this.textViewTime = textViewTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatTextMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root loses its XML layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatTextMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens by hand below, and a null
    // parent with attachToParent true throws on addView.
    View root = inflater.inflate(R.layout.chat_text_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatTextMessageBinding bind(@NonNull View rootView) {
    // The variable id holds the view id looked up last, reported if it is missing.
    int id;
    // Lookups run container, name, message, icon, time. If imageViewIcon is absent, the first
    // three were found and id still holds R.id.imageViewIcon when the block is left, so the
    // exception names the icon.
    missingId: {
      id = R.id.layoutTextContainer;
      LinearLayout layoutTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextContainer == null) {
        break missingId;
      }
      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }
      id = R.id.textViewMessage;
      TextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage == null) {
        break missingId;
      }
      id = R.id.imageViewIcon;
      ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }
      id = R.id.textViewTime;
      TextView textViewTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }
      // The cast assumes the layout root is a LinearLayout; another root type throws
      // ClassCastException.
      return new ChatTextMessageBinding((LinearLayout) rootView, layoutTextContainer, textViewName, textViewMessage, imageViewIcon, textViewTime);
    }
    // getResourceName throws Resources.NotFoundException if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
