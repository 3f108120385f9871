/*
 * Finds the nine views of the tutorial instructions layout by id and keeps them in final fields
 * behind a ConstraintLayout root. Both inflate methods inflate the layout and pass the result to
 * bind. bind looks up each view in turn and builds the binding only if every one is found. A
 * missing view ends the lookup at once and throws a NullPointerException naming the missing id's
 * resource. Once built, the binding only hands out the views and never changes them.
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

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding for tutorial_instructions.xml: the views its callers use.
 */
public final class TutorialInstructionsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the inflated root to ConstraintLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final ImageView imageViewLeftInstructions;

  @NonNull
  public final ImageView imageViewRightInstructions;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView textViewBack;

  @NonNull
  public final TextView textViewNext;

  @NonNull
  public final Button buttonStart;

  private TutorialInstructionsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView footerText, @NonNull TextView detailText, @NonNull ImageView imageViewLeftInstructions, @NonNull ImageView imageViewRightInstructions, @NonNull TextView subtitleText, @NonNull TextView descriptionText, @NonNull TextView textViewBack, @NonNull TextView textViewNext, @NonNull Button buttonStart) {
    this.rootView = rootView;
    this.footerText = footerText;
    this.detailText = detailText;
    this.imageViewLeftInstructions = imageViewLeftInstructions;
    this.imageViewRightInstructions = imageViewRightInstructions;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.textViewBack = textViewBack;
    this.textViewNext = textViewNext;
    this.buttonStart = buttonStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout parameters are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialInstructionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps bind working on the
    // layout's own root. If inflate attached the view itself, it would return parent instead. When
    // attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.tutorial_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialInstructionsBinding bind(@NonNull View rootView) {
    // The variable id holds the view id looked up last, reported if it is missing.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below. The return
    // inside the block is reached only when all nine views exist.
    missingId: {
      // Each lookup stores its id first, so after a break, id still names the view that was not
      // found. For example, a layout lacking textViewBack breaks with id set to R.id.textViewBack,
      // after the six earlier views were found.
      id = R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }
      id = R.id.detailText;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }
      id = R.id.imageViewLeftInstructions;
      ImageView imageViewLeftInstructions = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLeftInstructions == null) {
        break missingId;
      }
      id = R.id.imageViewRightInstructions;
      ImageView imageViewRightInstructions = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRightInstructions == null) {
        break missingId;
      }
      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }
      id = R.id.textViewBack;
      TextView textViewBack = ViewBindings.findChildViewById(rootView, id);
      if (textViewBack == null) {
        break missingId;
      }
      id = R.id.textViewNext;
      TextView textViewNext = ViewBindings.findChildViewById(rootView, id);
      if (textViewNext == null) {
        break missingId;
      }
      id = R.id.buttonStart;
      Button buttonStart = ViewBindings.findChildViewById(rootView, id);
      if (buttonStart == null) {
        break missingId;
      }
      // The cast holds only if the inflated root is a ConstraintLayout; otherwise a
      // ClassCastException is thrown here.
      return new TutorialInstructionsBinding((ConstraintLayout) rootView, footerText, detailText, imageViewLeftInstructions, imageViewRightInstructions, subtitleText, descriptionText, textViewBack, textViewNext, buttonStart);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
