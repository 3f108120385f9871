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
import android.widget.RadioButton;

/**
 * View binding for included_view.xml: the daily/weekly payment frequency toggle and the diamond level note.
 */
public final class IncludedViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dailyBackground;

  @NonNull
  public final RadioButton dailyRadio;

  @NonNull
  public final LinearLayout weeklyBackground;

  @NonNull
  public final RadioButton weeklyRadio;

  @NonNull
  public final LinearLayout containerLevelDiamond;

  private IncludedViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dailyBackground, @NonNull RadioButton dailyRadio, @NonNull LinearLayout weeklyBackground, @NonNull RadioButton weeklyRadio, @NonNull LinearLayout containerLevelDiamond) {
    this.rootView = rootView;
    this.dailyBackground = dailyBackground;
    this.dailyRadio = dailyRadio;
    this.weeklyBackground = weeklyBackground;
    this.weeklyRadio = weeklyRadio;
    this.containerLevelDiamond = containerLevelDiamond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludedViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.included_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludedViewBinding bind(@NonNull View rootView) {
    // The variable id holds the view id looked up last, reported if it is missing.
    int id;
    missingId: {
      id = R.id.dailyBackground;
      LinearLayout dailyBackground = ViewBindings.findChildViewById(rootView, id);
      if (dailyBackground == null) {
        break missingId;
      }
      id = R.id.daily_radio;
      RadioButton dailyRadio = ViewBindings.findChildViewById(rootView, id);
      if (dailyRadio == null) {
        break missingId;
      }
      id = R.id.weeklyBackground;
      LinearLayout weeklyBackground = ViewBindings.findChildViewById(rootView, id);
      if (weeklyBackground == null) {
        break missingId;
      }
      id = R.id.weekly_radio;
      RadioButton weeklyRadio = ViewBindings.findChildViewById(rootView, id);
      if (weeklyRadio == null) {
        break missingId;
      }
      id = R.id.containerLevelDiamond;
      LinearLayout containerLevelDiamond = ViewBindings.findChildViewById(rootView, id);
      if (containerLevelDiamond == null) {
        break missingId;
      }
      return new IncludedViewBinding((LinearLayout) rootView, dailyBackground, dailyRadio, weeklyBackground, weeklyRadio, containerLevelDiamond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
