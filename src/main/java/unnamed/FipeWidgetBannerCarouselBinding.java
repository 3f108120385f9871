/*
 * View binding for a banner card layout: a root LinearLayout holding a card container, an icon and
 * two text views. inflate builds the view tree and hands it to bind. bind looks up the four views
 * in turn and returns a binding only when all four are present.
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
 * View binding for fipe_widget_banner_carousel.xml: the views its callers use.
 */
public final class FipeWidgetBannerCarouselBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardContainer;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewTag;

  private FipeWidgetBannerCarouselBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cardContainer, @NonNull ImageView imageViewIcon, @NonNull TextView textViewTitle, @NonNull TextView textViewTag) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.imageViewIcon = imageViewIcon;
    this.textViewTitle = textViewTitle;
    this.textViewTag = textViewTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FipeWidgetBannerCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FipeWidgetBannerCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false here, so the parent only provides layout params. The root is added
    // below when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fipe_widget_banner_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FipeWidgetBannerCarouselBinding bind(@NonNull View rootView) {
    // The variable id holds the view id looked up last, reported if it is missing.
    int id;
    // A missing view breaks out of this block with id still holding that view's id. For example,
    // if textViewTitle is absent, id is R.id.textViewTitle and textViewTag is never looked up.
    missingId: {
      id = R.id.cardContainer;
      LinearLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }
      id = R.id.imageViewIcon;
      ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }
      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }
      id = R.id.textViewTag;
      TextView textViewTag = ViewBindings.findChildViewById(rootView, id);
      if (textViewTag == null) {
        break missingId;
      }
      // Reached only when all four lookups succeeded; the cast needs the root itself to be a
      // LinearLayout.
      return new FipeWidgetBannerCarouselBinding((LinearLayout) rootView, cardContainer, imageViewIcon, textViewTitle, textViewTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names the first missing view by its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
