/*
 * Binds a store location card to an OrderSummary set through setStoreLocation. Nothing is
 * observed, so only setStoreLocation (bit 1) or invalidateAll (bit 2) mark the binding dirty.
 * executeBindings then hands the summary's id, title and subtitle to OrderViewBinder for the
 * store-type icon, the pick-up text and the two-line store text.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

public class StoreLocationBinding extends BaseStoreLocationBinding {
   private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
   private static final SparseIntArray SPARSE_VIEWS = new SparseIntArray();
   private final CardView cardView;
   /**
    * Bit 1 means the summary was replaced and bit 2 asks for a full rebind. The constructor's -1
    * is overwritten with 2 by invalidateAll.
    */
   private long dirtyFlags;

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean handled;
      if (60 == variableId) {
         this.setStoreLocation((OrderSummary) variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   public void setStoreLocation(OrderSummary summary) {
      this.orderSummary = summary;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(60);
      super.requestRebind();
   }

   @Override
   protected void executeBindings() {
      long flags;
      // Takes and clears the flags in one step, so a summary set mid-pass triggers the next pass.
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      OrderSummary summary = this.orderSummary;
      String title = null;
      String subtitle = null;
      String id = null;
      // With a null summary the three strings stay null and are still passed to OrderViewBinder.
      if ((flags & 3L) != 0L && summary != null) {
         String summaryId = summary.getId();
         title = summary.getTitle();
         subtitle = summary.getSubtitle();
         id = summaryId;
      }

      if ((flags & 3L) != 0L) {
         OrderViewBinder.setStoreTypeIcon(this.storeTypeView, id);
         OrderViewBinder.setPickUpText(this.textViewPickUp, title);
         OrderViewBinder.setTwoLineText(this.textViewStore, id, subtitle);
      }

   }

   private StoreLocationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots 5 and 1 are images, 4 is the order layout, and 3 and 2 are text views. The 0 means
      // no observed slots.
      super(bindingComponent, root, 0, (ImageView) bindings[5], (ImageView) bindings[1], (ConstraintLayout) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
      this.dirtyFlags = -1L;
      ImageView storeTypeView = this.storeTypeView;
      storeTypeView.setTag(null);
      CardView card = (CardView) bindings[0];
      this.cardView = card;
      card.setTag(null);
      this.textViewPickUp.setTag(null);
      this.textViewStore.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   public StoreLocationBinding(DataBindingComponent bindingComponent, View root) {
      // 6 slots: 0 to 3 are tagged views and 4 and 5 are found by id. There are no includes, so
      // INCLUDES is null.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, SPARSE_VIEWS));
   }

   static {
      SPARSE_VIEWS.put(R.id.layout_order, 4);
      SPARSE_VIEWS.put(R.id.imageView_location_store, 5);
   }
}
