/*
 * Inflates or wraps the loading-progress layout and checks for its five views with ids: a
 * container, a Lottie animation, a waiting image and two text views. inflate always ends in bind,
 * which looks each id up in order and leaves a labeled block at the first one missing. The id left
 * in the local then becomes a NullPointerException naming that view. The root is cast to
 * FrameLayout.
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

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.airbnb.lottie.LottieAnimationView;

/**
 * View binding for loading_progress.xml: the views its callers use.
 */
public final class LoadingProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout containerProgress;

  @NonNull
  public final LottieAnimationView lottieViewProgressAnimationView;

  @NonNull
  public final ImageView imageViewWait;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewSubTitle;

  private LoadingProgressBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout containerProgress, @NonNull LottieAnimationView lottieViewProgressAnimationView, @NonNull ImageView imageViewWait, @NonNull TextView textViewTitle, @NonNull TextView textViewSubTitle) {
    this.rootView = rootView;
    this.containerProgress = containerProgress;
    this.lottieViewProgressAnimationView = lottieViewProgressAnimationView;
    this.imageViewWait = imageViewWait;
    this.textViewTitle = textViewTitle;
    this.textViewSubTitle = textViewSubTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout params are not built from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The false flag makes inflate return the layout's root, which bind needs. Attaching is done
    // separately below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.loading_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingProgressBinding bind(@NonNull View rootView) {
    // The variable id holds the view id looked up last, reported if it is missing.
    int id;
    missingId: {
      id = R.id.containerProgress;
      // Each lookup runs only after the previous one has succeeded, so the exception names the
      // first missing view in this order, not all of them.
      LinearLayout containerProgress = ViewBindings.findChildViewById(rootView, id);
      if (containerProgress == null) {
        break missingId;
      }
      id = R.id.lottieViewProgressAnimationView;
      LottieAnimationView lottieViewProgressAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieViewProgressAnimationView == null) {
        break missingId;
      }
      id = R.id.imageViewWait;
      ImageView imageViewWait = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWait == null) {
        break missingId;
      }
      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }
      id = R.id.textViewSubTitle;
      TextView textViewSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubTitle == null) {
        break missingId;
      }
      // Reached only when all five lookups found a view; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new LoadingProgressBinding((FrameLayout) rootView, containerProgress, lottieViewProgressAnimationView, imageViewWait, textViewTitle, textViewSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
