/*
 * Extends a ConstraintLayout helper and reads two optional XML attributes that switch on extra
 * behaviour. When attached inside a ConstraintLayout, it copies its own visibility to each
 * referenced view and adds its elevation to their translationZ. setElevation and setVisibility
 * call e after the base setter.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ViewReferenceHelper extends androidx.constraintlayout.widget.a {
   /**
    * Set to true only in l, when the attribute is present in XML, and never reset.
    */
   private boolean applyElevation;
   private boolean applyVisibility;

   public ViewReferenceHelper(Context context, AttributeSet set) {
      super(context, set);
   }

   @Override
   protected void g(ConstraintLayout layout) {
      // Delegates directly to f with the same layout.
      this.f(layout);
   }

   @Override
   protected void l(AttributeSet set) {
      super.l(set);
      // A null attribute set leaves both flags false, so onAttachedToWindow does nothing beyond
      // the base behaviour.
      if (set != null) {
         TypedArray array = this.getContext().obtainStyledAttributes(set, StyleableAttrs.layoutAttrs);
         int indexCount = array.getIndexCount();

         for(int i = 0; i < indexCount; ++i) {
            int index = array.getIndex(i);
            // Only the presence of the attribute is checked and its value is never read, so any
            // value, including false, turns the flag on.
            if (index == StyleableAttrs.applyVisibility) {
               this.applyVisibility = true;
            } else if (index == StyleableAttrs.applyElevation) {
               this.applyElevation = true;
            }
         }

         // Recycling returns the TypedArray to the system pool, so array must not be read after
         // this line.
         array.recycle();
      }

   }

   @Override
   public void onAttachedToWindow() {
      super.onAttachedToWindow();
      // Nothing is applied unless at least one flag is set and the parent is a ConstraintLayout.
      if (this.applyVisibility || this.applyElevation) {
         ViewParent parent = this.getParent();
         if (parent instanceof ConstraintLayout) {
            ConstraintLayout layout = (ConstraintLayout)parent;
            int visibility = this.getVisibility();
            float elevation = 0.0F;
            // getElevation exists only from API 21. Below that, elevation stays 0 and the
            // translationZ step is skipped.
            if (Build.VERSION.SDK_INT >= 21) {
               elevation = this.getElevation();
            }

            // Propagate this helper's visibility and elevation to every referenced view.
            for(int i = 0; i < this.c; ++i) {
               int viewId = this.b[i];
               // Ids with no matching view in the parent layout are skipped.
               View referenced = layout.getViewById(viewId);
               if (referenced != null) {
                  if (this.applyVisibility) {
                     referenced.setVisibility(visibility);
                  }

                  if (this.applyElevation && elevation > 0.0F && Build.VERSION.SDK_INT >= 21) {
                     // The elevation is added, not assigned, so it accumulates on each attach. For
                     // example, translationZ 2 with elevation 4 becomes 6, then 10 after a second
                     // attach.
                     referenced.setTranslationZ(referenced.getTranslationZ() + elevation);
                  }
               }
            }
         }
      }

   }

   // Does nothing by default; subclasses may override.
   public void onUpdatePreLayout(androidx.constraintlayout.core.widgets.i widget, int widthSpec, int heightSpec) {
   }

   @Override
   public void setElevation(float elevation) {
      super.setElevation(elevation);
      // e is called only after the base setter has applied the new value.
      this.e();
   }

   @Override
   public void setVisibility(int visibility) {
      super.setVisibility(visibility);
      this.e();
   }
}
