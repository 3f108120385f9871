/*
 * Plain view binding for item_daily_frequency: it inflates the layout, looks up ten child views by
 * id and keeps them in final fields next to the LinearLayout root. inflate always inflates without
 * attaching and adds the view itself when asked, so the parent supplies layout parameters either
 * way. bind checks each child in a fixed order and either returns a complete instance or throws,
 * so every field of a built instance is non-null.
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * View binding for item_daily_frequency.xml: the views its callers use.
 */
public final class ItemDailyFrequencyBinding implements ViewBinding {
  /**
   * Public, like the view fields, and getRoot returns this same object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final CheckBox firstCheckBox;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final CheckBox secondCheckBox;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final Button button;

  private ItemDailyFrequencyBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView, @NonNull TextView fourthTextView, @NonNull TextView secondTextView, @NonNull LinearLayout firstLayout, @NonNull CheckBox firstCheckBox, @NonNull TextView firstTextView, @NonNull LinearLayout secondLayout, @NonNull CheckBox secondCheckBox, @NonNull TextView thirdTextView, @NonNull Button button) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.fourthTextView = fourthTextView;
    this.secondTextView = secondTextView;
    this.firstLayout = firstLayout;
    this.firstCheckBox = firstCheckBox;
    this.firstTextView = firstTextView;
    this.secondLayout = secondLayout;
    this.secondCheckBox = secondCheckBox;
    this.thirdTextView = thirdTextView;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyFrequencyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters have nothing to resolve against and the view is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyFrequencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false stops the inflater from attaching, while the parent still supplies layout
    // parameters; attaching happens on the next lines.
    View root = inflater.inflate(R.layout.item_daily_frequency, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyFrequencyBinding bind(@NonNull View rootView) {
    // The variable id holds the view id looked up last, reported if it is missing.
    int id;
    // A labeled block: any missing view breaks out to the error path after it instead of reaching
    // the return.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }
      id = R.id.fourthTextView;
      TextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }
      id = R.id.secondTextView;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }
      id = R.id.firstLayout;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }
      id = R.id.firstCheckBox;
      CheckBox firstCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (firstCheckBox == null) {
        break missingId;
      }
      id = R.id.firstTextView;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }
      id = R.id.secondLayout;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }
      id = R.id.secondCheckBox;
      CheckBox secondCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (secondCheckBox == null) {
        break missingId;
      }
      id = R.id.thirdTextView;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }
      // The cast assumes the layout's root is a LinearLayout; another root type throws
      // ClassCastException.
      return new ItemDailyFrequencyBinding((LinearLayout) rootView, imageView, fourthTextView, secondTextView, firstLayout, firstCheckBox, firstTextView, secondLayout, secondCheckBox, thirdTextView, button);
    }
    // Turns the numeric id of the first missing view into its resource name. For example, if only
    // the button is absent, this yields the name for R.id.button.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout edit that drops or renames one of these ids shows up at bind
    // time rather than as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
