/*
 * View binding for a row layout with an icon and with title, subtitle and value text views. bind
 * looks up each child by id and fails if any is absent. Both inflate overloads inflate the row
 * layout and then go through bind, so every returned binding holds all four views.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class RowItemBinding implements ViewBinding {
   private final LinearLayout rootView;
   public final ImageView iconView;
   public final TextView titleView;
   public final TextView subtitleView;
   public final TextView valueView;

   private RowItemBinding(LinearLayout rootView, ImageView iconView, TextView titleView, TextView subtitleView, TextView valueView) {
      this.rootView = rootView;
      this.iconView = iconView;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
      this.valueView = valueView;
   }

   @Override
   public LinearLayout getRoot() {
      return this.rootView;
   }

   public static RowItemBinding bind(View rootView) {
      // id always holds the id currently being looked up, so a failed lookup names that view in
      // the exception; for example, a missing subtitle leaves id at rowSubtitle.
      int id = ViewIds.rowIcon;
      ImageView iconView = (ImageView)ViewFinder.findChildView(rootView, id);
      if (iconView != null) {
         id = ViewIds.rowTitle;
         TextView titleView = (TextView)ViewFinder.findChildView(rootView, id);
         if (titleView != null) {
            id = ViewIds.rowSubtitle;
            TextView subtitleView = (TextView)ViewFinder.findChildView(rootView, id);
            if (subtitleView != null) {
               id = ViewIds.rowValue;
               TextView valueView = (TextView)ViewFinder.findChildView(rootView, id);
               if (valueView != null) {
                  // The root is cast to LinearLayout, so binding a root of any other type throws
                  // ClassCastException.
                  return new RowItemBinding((LinearLayout)rootView, iconView, titleView, subtitleView, valueView);
               }
            }
         }
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   public static RowItemBinding inflate(LayoutInflater inflater) {
      // Passes no parent, so no container supplies layout params and nothing is attached.
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static RowItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // false goes to the inflater and attaching is done by addView below; when attachToParent is
      // true, the parent must be non-null.
      View root = inflater.inflate(LayoutIds.rowItem, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }
}
