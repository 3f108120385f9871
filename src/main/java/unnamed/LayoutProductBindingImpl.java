/*
 * Data binding that shows a ProductModel in a product row: an image loaded with a placeholder, and
 * a title text. setModel and invalidateAll set bits in dirtyFlags under the instance lock and
 * request a rebind. executeBindings takes and clears those bits and refreshes both views when bit
 * 1 (model changed) or bit 2 (full invalidate) is set.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.genericModel.order.ProductModel;
import com.valvavan.storekeeper.R;

public class LayoutProductBindingImpl extends LayoutProductBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds = null;
   private long dirtyFlags;

   public LayoutProductBindingImpl(DataBindingComponent bindingComponent, View root) {
      // Three view slots with no includes and no id-only views: slot 0 is the root RelativeLayout,
      // slot 1 the image and slot 2 the title text.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
   }

   private LayoutProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (ImageView)bindings[1], (RelativeLayout)bindings[0], (TextView)bindings[2]);
      // All bits are set first; invalidateAll then replaces them with 2, so the first pass binds
      // everything.
      this.dirtyFlags = -1L;
      this.imageView.setTag((Object)null);
      this.rootLayout.setTag((Object)null);
      this.titleText.setTag((Object)null);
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
      // 78 is the model variable id; any other id is reported as unhandled.
      if (78 == variableId) {
         this.setModel((ProductModel)variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   public void setModel(ProductModel model) {
      this.model = model;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      // Observers of variable 78 are notified before the rebind that runs executeBindings is
      // requested.
      this.notifyPropertyChanged(78);
      super.requestRebind();
   }

   @Override
   protected void executeBindings() {
      long flags;
      synchronized(this) {
         // Snapshot and clear under the lock, so the view work below runs outside it and a
         // setModel made meanwhile schedules another pass.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      ProductModel model = this.model;
      long modelFlags = flags & 3L;
      String image = null;
      if (modelFlags != 0L) {
         // A null model leaves the image URL null, so the loader gets only the placeholder
         // drawable, and the title binder receives null.
         if (model != null) {
            image = model.getImage();
         }
      }

      if (modelFlags != 0L) {
         ImageView imageView = this.imageView;
         ImageBindings.loadImageFull(imageView, image, ResourceCompat.getDrawable(imageView.getContext(), R.drawable.ic_product_placeholder), null, null, false);
         ProductTextBinder.bindProductQuantityText(this.titleText, model, false, null, false);
      }

   }
}
