/*
 * View binding for a LinearLayout row with two text views. bind finds both children by id under
 * the given root and throws a NullPointerException that names the first one missing.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class TwoTextViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView firstText;

  public final TextView secondText;

  private TwoTextViewBinding(LinearLayout rootView, TextView firstText,
      TextView secondText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static TwoTextViewBinding bind(View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup, so after a break it holds the id that failed. For
      // example, a missing second text reports the resource name of ButtonViewIds.second_text.
      id = ButtonViewIds.first_text;
      TextView firstText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = ButtonViewIds.second_text;
      TextView secondText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // The cast assumes the root itself is a LinearLayout, so any other root type throws
      // ClassCastException here.
      return new TwoTextViewBinding((LinearLayout) rootView, firstText, secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
