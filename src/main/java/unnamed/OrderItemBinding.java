/*
 * Data-binding implementation for an order list item that shows an order's store logo, user name
 * and reference point name. setOrder stores the order, marks bit 1 dirty and asks for a rebind.
 * invalidateAll marks bit 2. executeBindings takes a snapshot of the flags, clears them, and
 * writes the views when either bit was set. dirtyFlags is read and written only under this
 * object's lock.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.network.models.orders.Order;
import com.valvavan.rennenia.network.models.orders.information.OrderUser;
import com.valvavan.rennenia.network.models.orders.information.ReferencePoint;
import com.valvavan.storekeeper.R;

public class OrderItemBinding extends ItemDetailOrderWrongListBinding {
   private static final ViewDataBinding.IncludedLayouts includes = null;
   /**
    * Filled by the static block before any instance exists. It maps five view ids to slots 4
    * through 8 of the array that mapBindings returns.
    */
   private static final SparseIntArray viewsWithIds = new SparseIntArray();
   // Bit 1: order changed; bit 2: full rebind requested.
   private long dirtyFlags = -1L;

   public OrderItemBinding(DataBindingComponent component, View view) {
      // mapBindings collects the layout's views into a 9-slot array. The private constructor casts
      // those slots into the superclass fields, so slot numbers and the super parameter order must
      // stay in step.
      this(component, view, ViewDataBinding.mapBindings(component, view, 9, includes, viewsWithIds));
   }

   private OrderItemBinding(DataBindingComponent component, View view, Object[] views) {
      super(component, view, 0, (ImageView)views[1], (ConstraintLayout)views[0], (TextView)views[7], (TextView)views[4], (TextView)views[2], (TextView)views[3], (TextView)views[5], (View)views[6], (View)views[8]);
      // Resets the tags on these four views after mapping. setRootTag then ties the root view to
      // this binding.
      this.imageView.setTag((Object)null);
      this.layout.setTag((Object)null);
      this.priceText.setTag((Object)null);
      this.quantityText.setTag((Object)null);
      this.setRootTag(view);
      // Setting bit 2 makes the first executeBindings write every view, even before any order is
      // set.
      this.invalidateAll();
   }

   static {
      viewsWithIds.put(R.id.textView_id_order, 4);
      viewsWithIds.put(R.id.textView_size_order, 5);
      viewsWithIds.put(R.id.view_line_divider, 6);
      viewsWithIds.put(R.id.textView_detail_order, 7);
      viewsWithIds.put(R.id.view_line_divider_footer, 8);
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
         // This replaces any pending bits instead of OR-ing them. That is harmless because the 3L
         // mask in executeBindings still catches bit 2.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int fieldId, Object object, int changeId) {
      // No observable fields are tracked, so field changes never mark this binding dirty.
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object value) {
      boolean handled;
      // Only variable id 68 is handled, and it is routed to setOrder. Other ids return false so
      // the caller knows they were not consumed.
      if (68 == variableId) {
         this.setOrder((Order)value);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public void setOrder(Order order) {
      // The field is stored before the dirty bit is set. notifyPropertyChanged and requestRebind
      // then schedule executeBindings.
      this.order = order;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(68);
      super.requestRebind();
   }

   @Override
   protected void executeBindings() {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         // Taking the snapshot and clearing the flags under the lock means that a setOrder
         // arriving during binding sets a fresh bit and triggers another pass, and is not lost.
         this.dirtyFlags = 0L;
      }

      Order currentOrder = this.order;
      String referenceName = null;
      // Masks bits 1 and 2. For example, after invalidateAll the flags are 2, 2 & 3 = 2 is
      // non-zero, and the views are written.
      long orderChanged = flags & 3L;
      String storeLogo;
      String userName;
      if (orderChanged != 0L) {
         OrderUser user;
         ReferencePoint referencePoint;
         // A null order, user or reference point yields null values, which are still written to
         // the views and so clear them.
         if (currentOrder != null) {
            user = currentOrder.getUser();
            storeLogo = currentOrder.getStoreLogo();
            referencePoint = currentOrder.getReferencePoint();
         } else {
            user = null;
            storeLogo = null;
            referencePoint = null;
         }

         userName = user != null ? user.getCompleteName() : null;
         if (referencePoint != null) {
            referenceName = referencePoint.getName();
         }
      } else {
         userName = null;
         storeLogo = null;
      }

      if (orderChanged != 0L) {
         ImageView image = this.imageView;
         // The image is loaded from the store logo URL, with ic_product_placeholder passed as the
         // placeholder drawable.
         ImageBindings.loadImageFull(image, storeLogo, ResourceCompat.getDrawable(image.getContext(), R.drawable.ic_product_placeholder), null, null, false);
         // priceText receives the user's complete name, and quantityText receives the reference
         // point name.
         TextViewBindingAdapter.setText(this.priceText, userName);
         TextViewBindingAdapter.setText(this.quantityText, referenceName);
      }

   }
}
