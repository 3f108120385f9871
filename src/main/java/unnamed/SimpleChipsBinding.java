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
 * View binding for simple_chips.xml: the views its callers use.
 */
public final class SimpleChipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout chatSingleChipsContainer;

  @NonNull
  public final LinearLayout selectedChipContainer;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final TextView textViewSelectedValue;

  @NonNull
  public final ImageView imageViewIcon;

  private SimpleChipsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout, @NonNull LinearLayout chatSingleChipsContainer, @NonNull LinearLayout selectedChipContainer, @NonNull TextView textViewMessage, @NonNull TextView textViewSelectedValue, @NonNull ImageView imageViewIcon) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.chatSingleChipsContainer = chatSingleChipsContainer;
    this.selectedChipContainer = selectedChipContainer;
    this.textViewMessage = textViewMessage;
    this.textViewSelectedValue = textViewSelectedValue;
    this.imageViewIcon = imageViewIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleChipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleChipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.simple_chips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleChipsBinding bind(@NonNull View rootView) {
    // The variable id holds the view id looked up last, reported if it is missing.
    int id;
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.chatSingleChipsContainer;
      LinearLayout chatSingleChipsContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatSingleChipsContainer == null) {
        break missingId;
      }
      id = R.id.selectedChipContainer;
      LinearLayout selectedChipContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectedChipContainer == null) {
        break missingId;
      }
      id = R.id.textViewMessage;
      TextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage == null) {
        break missingId;
      }
      id = R.id.textViewSelectedValue;
      TextView textViewSelectedValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelectedValue == null) {
        break missingId;
      }
      id = R.id.imageViewIcon;
      ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }
      return new SimpleChipsBinding((LinearLayout) rootView, contentLayout, chatSingleChipsContainer, selectedChipContainer, textViewMessage, textViewSelectedValue, imageViewIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
