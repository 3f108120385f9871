/*
 * Binds one inflated item layout to typed view fields. inflate and inflateWithParent both inflate
 * the layout and end in bind. bind looks up each child by id in a fixed order and stops at the
 * first one not found, so any binding it returns holds non-null views. The root must be a
 * ConstraintLayout, which getRoot returns.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemLayoutBinding3 implements ViewBinding {

   public final Button button;

   public final CheckBox firstCheckBox;

   public final CheckBox secondCheckBox;

   public final LinearLayout firstLayout;

   public final ImageView imageView;

   public final LinearLayout secondLayout;

   /**
    * Kept private and exposed only through getRoot.
    */
   private final ConstraintLayout rootView;

   public final TextView firstTextView;

   public final TextView secondTextView;

   public final TextView thirdTextView;

   public final TextView fourthTextView;

   /**
    * Private, so bind is the only place that creates instances.
    */
   private ItemLayoutBinding3(ConstraintLayout constraintLayout, Button button, CheckBox firstCheckBox, CheckBox secondCheckBox, LinearLayout firstLayout,ImageView imageView, LinearLayout secondLayout, LinearLayout linearLayout2, TextView firstTextView, TextView secondTextView, TextView thirdTextView, TextView fourthTextView) {
      rootView = constraintLayout;
       this.button = button;
      this.firstCheckBox = firstCheckBox;
      this.secondCheckBox = secondCheckBox;
      this.firstLayout = firstLayout;
      this.imageView = imageView;
      this.secondLayout = secondLayout;
      this.firstTextView = firstTextView;
      this.secondTextView = secondTextView;
      this.thirdTextView = thirdTextView;
      this.fourthTextView = fourthTextView;
   }

   public static ItemLayoutBinding3 bind(View view) {
      // Holds the id of the view being looked up, so a missing one can be reported by name.
      int id = ButtonViewIds.button;
      // A null result is treated as a missing view, which skips the rest of the nested checks.
      Button button = (Button) ViewFinder.findChildViewById(view, id);
      if (button != null) {
         id = ButtonViewIds.firstCheckBox;
         CheckBox firstCheckBox = (CheckBox) ViewFinder.findChildViewById(view, id);
         if (firstCheckBox != null) {
            id = ButtonViewIds.secondCheckBox;
            CheckBox secondCheckBox = (CheckBox) ViewFinder.findChildViewById(view, id);
            if (secondCheckBox != null) {
               id = ButtonViewIds.firstLayout;
               LinearLayout firstLayout = (LinearLayout) ViewFinder.findChildViewById(view, id);
               if (firstLayout != null) {
                  id = ButtonViewIds.imageView;
                  ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, id);
                  if (imageView != null) {
                     id = ButtonViewIds.secondLayout;
                     LinearLayout secondLayout = (LinearLayout) ViewFinder.findChildViewById(view, id);
                     if (secondLayout != null) {
                        id = ButtonViewIds.thirdLayout;
                        LinearLayout thirdLayout = (LinearLayout) ViewFinder.findChildViewById(view, id);
                        if (thirdLayout != null) {
                           id = ButtonViewIds.firstTextView;
                           TextView firstTextView = (TextView) ViewFinder.findChildViewById(view, id);
                           if (firstTextView != null) {
                              id = ButtonViewIds.secondTextView;
                              TextView secondTextView = (TextView) ViewFinder.findChildViewById(view, id);
                              if (secondTextView != null) {
                                 id = ButtonViewIds.thirdTextView;
                                 TextView thirdTextView = (TextView) ViewFinder.findChildViewById(view, id);
                                 if (thirdTextView != null) {
                                    id = ButtonViewIds.fourthTextView;
                                    TextView fourthTextView = (TextView) ViewFinder.findChildViewById(view, id);
                                    if (fourthTextView != null) {
                                       // The root is cast to ConstraintLayout here, so a layout
                                       // with any other root type throws ClassCastException even
                                       // when every child was found.
                                       return new ItemLayoutBinding3((ConstraintLayout) view, button, firstCheckBox, secondCheckBox, firstLayout, imageView, secondLayout, thirdLayout,firstTextView, secondTextView, thirdTextView, fourthTextView);
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // At this point id holds the last id looked up, which is the one that was missing.
      // getResourceName turns it into a readable resource name for the message.
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   public static ItemLayoutBinding3 inflate(LayoutInflater layoutInflater) {
      // With a null parent and false, the view is inflated with no parent, so no parent layout
      // params are applied to its root.
      return ItemLayoutBinding3.inflateWithParent(layoutInflater, null, false);
   }

   public static ItemLayoutBinding3 inflateWithParent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
      // The view is inflated with attachToRoot false, so the parent only supplies layout params.
      // The view is then added by hand when z is true, which needs a non-null viewGroup or addView
      // throws NullPointerException.
      View view = layoutInflater.inflate(LayoutIdentifiers.itemLayout, viewGroup, false);
      if (z) {
         viewGroup.addView(view);
      }
      return ItemLayoutBinding3.bind(view);
   }

   @Override
   public ConstraintLayout getRoot() {
      return rootView;
   }
}
