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
 * View binding for include_header_info.xml: the balance header (earnings and debt totals, calendar).
 */
public final class IncludeHeaderInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewCalendar;

  @NonNull
  public final TextView earningsAmountText;

  @NonNull
  public final TextView earningsSubtitleText;

  @NonNull
  public final TextView debtTitleText;

  @NonNull
  public final TextView textViewInfoDescriptionDebt;

  @NonNull
  public final TextView debtSubtitleText;

  private IncludeHeaderInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewCalendar,
      @NonNull TextView earningsAmountText, @NonNull TextView earningsSubtitleText, @NonNull TextView debtTitleText,
      @NonNull TextView textViewInfoDescriptionDebt, @NonNull TextView debtSubtitleText) {
    this.rootView = rootView;
    this.imageViewCalendar = imageViewCalendar;
    this.earningsAmountText = earningsAmountText;
    this.earningsSubtitleText = earningsSubtitleText;
    this.debtTitleText = debtTitleText;
    this.textViewInfoDescriptionDebt = textViewInfoDescriptionDebt;
    this.debtSubtitleText = debtSubtitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHeaderInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_header_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHeaderInfoBinding bind(@NonNull View rootView) {
    // The variable id holds the view id looked up last, reported if it is missing.
    int id;
    missingId: {
      id = R.id.imageViewCalendar;
      ImageView imageViewCalendar = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCalendar == null) {
        break missingId;
      }
      id = R.id.earningsAmountText;
      TextView earningsAmountText = ViewBindings.findChildViewById(rootView, id);
      if (earningsAmountText == null) {
        break missingId;
      }
      id = R.id.earningsSubtitleText;
      TextView earningsSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (earningsSubtitleText == null) {
        break missingId;
      }
      id = R.id.debtTitleText;
      TextView debtTitleText = ViewBindings.findChildViewById(rootView, id);
      if (debtTitleText == null) {
        break missingId;
      }
      id = R.id.textViewInfoDescriptionDebt;
      TextView textViewInfoDescriptionDebt = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfoDescriptionDebt == null) {
        break missingId;
      }
      id = R.id.debtSubtitleText;
      TextView debtSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (debtSubtitleText == null) {
        break missingId;
      }
      return new IncludeHeaderInfoBinding((LinearLayout) rootView, imageViewCalendar, earningsAmountText,
          earningsSubtitleText, debtTitleText, textViewInfoDescriptionDebt, debtSubtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
