/*
 * View binding for a switch row with an info icon, a switch, a title and a description. The layout
 * is inflated straight into a parent, and the views are looked up there. inflate needs a non-null
 * parent, adds the layout to it and binds the parent itself as the root. bind finds each child by
 * id and throws a NullPointerException naming the first one it cannot find.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import java.util.Objects;

public final class SwitchItemBinding implements ViewBinding {

  private final View rootView;

  public final ImageView imageViewInfo;

  public final SwitchCompat switchAutoAcceptance;

  public final TextView textViewTitle;

  public final TextView textViewDescription;

  private SwitchItemBinding(View rootView, ImageView imageViewInfo,
      SwitchCompat switchAutoAcceptance, TextView textViewTitle, TextView textViewDescription) {
    this.rootView = rootView;
    this.imageViewInfo = imageViewInfo;
    this.switchAutoAcceptance = switchAutoAcceptance;
    this.textViewTitle = textViewTitle;
    this.textViewDescription = textViewDescription;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static SwitchItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // A null parent fails here with the message parent, before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent, this two-argument inflate adds the views to the parent, so the
    // parent is the view that bind searches.
    inflater.inflate(WidgetLayoutIds.switchItem, parent);
    return bind(parent);
  }

  public static SwitchItemBinding bind(View rootView) {
    int id;
    // The labelled block is left at the first missing view, with id still holding that view's id
    // for the message.
    missingId: {
      id = WidgetViewIds.icon;
      ImageView imageViewInfo = (ImageView) ChildViewFinder.find(rootView, id);
      if (imageViewInfo == null) {
        break missingId;
      }

      id = WidgetViewIds.toggle;
      SwitchCompat switchAutoAcceptance = (SwitchCompat) ChildViewFinder.find(rootView, id);
      if (switchAutoAcceptance == null) {
        break missingId;
      }

      id = WidgetViewIds.title;
      TextView textViewTitle = (TextView) ChildViewFinder.find(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = WidgetViewIds.subtitle;
      TextView textViewDescription = (TextView) ChildViewFinder.find(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      // rootView is kept as given, so getRoot returns the parent when the binding was built
      // through inflate.
      return new SwitchItemBinding(rootView, imageViewInfo, switchAutoAcceptance, textViewTitle, textViewDescription);
    }
    // Turns the numeric id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
