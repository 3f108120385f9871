/*
 * Finds chat_item's required child views once and keeps them in final fields, so callers never
 * search the view tree again. inflate always inflates without attaching, adds the root to the
 * parent itself when asked, and then hands the root to bind. bind looks up the five children in a
 * fixed order and builds the binding only when all five are present. Otherwise it throws a
 * NullPointerException that names the first missing id. getRoot returns the LinearLayout root.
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

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding for chat_item.xml: the views its callers use.
 */
public final class ChatItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView textViewTime;

  @NonNull
  public final LinearLayout linearLayoutOptions;

  @NonNull
  public final TextView textViewAnswer;

  @NonNull
  public final ConstraintLayout constraintTextContainer;

  private ChatItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull TextView textViewTime, @NonNull LinearLayout linearLayoutOptions, @NonNull TextView textViewAnswer, @NonNull ConstraintLayout constraintTextContainer) {
    this.rootView = rootView;
    this.container = container;
    this.textViewTime = textViewTime;
    this.linearLayoutOptions = linearLayoutOptions;
    this.textViewAnswer = textViewAnswer;
    this.constraintTextContainer = constraintTextContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false still takes layout params from the parent; the view is
    // added by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemBinding bind(@NonNull View rootView) {
    // The variable id holds the view id looked up last, reported if it is missing.
    int id;
    // A failed lookup breaks out of the block with id still set to that view, so the code after
    // the block runs only for a miss and never for a complete layout.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      id = R.id.textViewTime;
      TextView textViewTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }
      id = R.id.linearLayoutOptions;
      LinearLayout linearLayoutOptions = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutOptions == null) {
        break missingId;
      }
      id = R.id.textViewAnswer;
      TextView textViewAnswer = ViewBindings.findChildViewById(rootView, id);
      if (textViewAnswer == null) {
        break missingId;
      }
      id = R.id.constraintTextContainer;
      ConstraintLayout constraintTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintTextContainer == null) {
        break missingId;
      }
      // Reached only when all five lookups succeeded; the cast requires the layout's root to be a
      // LinearLayout.
      return new ChatItemBinding((LinearLayout) rootView, container, textViewTime, linearLayoutOptions, textViewAnswer, constraintTextContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the id's full package:type/name form, so the message tells which view
    // the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
