/*
 * View binding for a stop info row with an icon, a text and a payment chip. inflate builds the row
 * without attaching it, adds it to the parent only on request and hands it to bind. bind finds the
 * three children by id in order and throws a NullPointerException naming the first id it cannot
 * find, so a layout missing any of them never yields a binding.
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
import com.valvavan.rennenia.ui.views.chips.ChipPayMethod;

/**
 * View binding for stop_info_item.xml: the views its callers use.
 */
public final class StopInfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  /**
   * ChipPayMethod is a custom view, so the view with this id in the layout must be of that class,
   * or the assignment from findChildViewById fails with a ClassCastException.
   */
  @NonNull
  public final ChipPayMethod paymentChip;

  private StopInfoItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon, @NonNull TextView text, @NonNull ChipPayMethod paymentChip) {
    this.rootView = rootView;
    this.icon = icon;
    this.text = text;
    this.paymentChip = paymentChip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StopInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StopInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A given parent only supplies layout params here; attaching happens in the next step, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.stop_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StopInfoItemBinding bind(@NonNull View rootView) {
    // The variable id holds the view id looked up last, reported if it is missing.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }
      id = R.id.paymentChip;
      ChipPayMethod paymentChip = ViewBindings.findChildViewById(rootView, id);
      if (paymentChip == null) {
        break missingId;
      }
      // The root must be a LinearLayout for this cast to succeed.
      return new StopInfoItemBinding((LinearLayout) rootView, icon, text, paymentChip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
