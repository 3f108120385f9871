/*
 * Binds a ProductsRevisionStep to a step row: its number as plain text and its description through
 * ImageBindings.setHtmlText. setStep and invalidateAll mark dirtyFlags under the instance lock and
 * request a rebind. executeBindings then snapshots and clears the flags and updates both texts.
 * The check icon is mapped as a view only and gets no data.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Dirty bits: 1 means the step changed and 2 means a full invalidate. Rebinding runs when either
 * bit is set (mask 3).
 */
public class ProductStepBinding extends ProductsRevisionTitleStepBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Holds the one view that is located by id rather than by binding tag: the check icon, which
    * goes into slot 3.
    */
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private final RelativeLayout container;
   private long dirtyFlags;

   static {
      sViewsWithIds.put(R.id.imageView_step_product_check_icon, 3);
   }

   public ProductStepBinding(DataBindingComponent bindingComponent, View root) {
      // Four slots: 0 is the root container, 1 and 2 are the two texts, and 3 is the icon.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
   }

   private ProductStepBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (ImageView)bindings[3], (TextView)bindings[1], (TextView)bindings[2]);
      // All bits are set first; invalidateAll then narrows them to 2, so the first pass binds
      // everything.
      this.dirtyFlags = -1L;
      this.container = (RelativeLayout)bindings[0];
      // Binding tags are cleared on the container and the two texts; the icon, found by id, is not
      // touched.
      this.container.setTag((Object)null);
      this.stepMessageText.setTag((Object)null);
      this.stepNumberText.setTag((Object)null);
      setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 2L;
      }

      requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean handled;
      // 102 is the step variable id; any other id is reported as unhandled.
      if (102 == variableId) {
         this.setStep((ProductsRevisionStep)variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public void setStep(ProductsRevisionStep step) {
      this.step = step;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      // Observers of variable 102 are notified before the rebind that runs executeBindings is
      // requested.
      this.notifyPropertyChanged(102);
      super.requestRebind();
   }

   @Override
   protected void executeBindings() {
      long flags;
      synchronized(this) {
         // Snapshot and clear under the lock, so a setStep that arrives during binding sets a new
         // bit and schedules another pass.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      ProductsRevisionStep step = this.step;
      long itemFlags = flags & 3L;
      String stepMessage = null;
      String stepNumber = null;
      if (itemFlags != 0L) {
         // A null step still shows step number "0" with a null message.
         int number = 0;
         if (step != null) {
            stepMessage = step.getDescription();
            number = step.getStepNumber();
         }

         // For example, step number 3 becomes the text "3".
         stepNumber = String.valueOf(number);
      }

      if (itemFlags != 0L) {
         TextViewBindingAdapter.setText(this.stepNumberText, stepNumber);
         ImageBindings.setHtmlText(this.stepMessageText, stepMessage);
      }

   }
}
