package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import java.util.Objects;

/**
 * View binding whose views are looked up under the given parent, so getRootView returns that
 * parent.
 */
public final class SwitchItemBinding implements ViewBinding {

  private final View rootView;

  public final ImageView icon;

  public final SwitchCompat toggle;

  public final TextView title;

  public final TextView subtitle;

  private SwitchItemBinding(View rootView, ImageView icon,
      SwitchCompat toggle, TextView title, TextView subtitle) {
    this.rootView = rootView;
    this.icon = icon;
    this.toggle = toggle;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static SwitchItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // The layout is inflated straight into parent, so a parent is required.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(LayoutIds2.switchItem, parent);
    // Binds from parent, since inflate(res, parent) attaches the layout there.
    return bind(parent);
  }

  public static SwitchItemBinding bind(View rootView) {
    // id keeps the last id looked up, so the exception names the first view that wasn't found.
    int id;
    missingId: {
      id = ViewIds4.icon;
      ImageView icon = (ImageView) ChildViewFinder.find(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ViewIds4.toggle;
      SwitchCompat toggle = (SwitchCompat) ChildViewFinder.find(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = ViewIds4.title;
      TextView title = (TextView) ChildViewFinder.find(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds4.subtitle;
      TextView subtitle = (TextView) ChildViewFinder.find(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      return new SwitchItemBinding(rootView, icon, toggle, title, subtitle);
    }
    // Builds the message from the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
