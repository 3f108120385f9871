/*
 * Binds one order summary into a card that shows a store-type icon, a two-line title and a list of
 * action points. setItem or setVariable stores the item, sets a dirty bit and requests a rebind.
 * The binding framework later calls executeBindings, which reads the dirty bits under the lock,
 * clears them and passes the item's id, subtitle and action points to OrderViewBinder. The
 * dirty-flag field is the only state that the setters and executeBindings share, so every read and
 * write of it is synchronized on the binding.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;
import com.rennenia.baseorders.models.ActionPoint;

import java.util.List;

public class ActionPointItemBinding extends ActionPointItemBindingBase {

   private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
   private static final SparseIntArray VIEWS_WITH_IDS;
   /**
    * Bit 1 means the item changed and bit 2 means an initial bind is pending. -1 marks everything
    * dirty until invalidateAll() runs.
    */
   private long dirtyFlags;
   private final CardView rootCard;

   static {
      INCLUDED_LAYOUTS = null;
      SparseIntArray ids = new SparseIntArray();
      VIEWS_WITH_IDS = ids;
      // Only the order layout is looked up by id. Its value 4 is the slot in the mapped views
      // array that the private constructor casts to ConstraintLayout.
      ids.put(R.id.layout_order, 4);
   }

   public ActionPointItemBinding(DataBindingComponent component, View view) {
      // mapBindings fills a 5-slot array, one slot for each view index 0 to 4 that the private
      // constructor reads.
      this(component, view, ViewDataBinding.mapBindings(component, view, 5, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
   }

   private ActionPointItemBinding(DataBindingComponent component, View view, Object[] views) {
      super(component, view, 0, (ImageView) views[1], (ConstraintLayout) views[4], (LinearLayout) views[3], (TextView) views[2]);
      this.dirtyFlags = -1L;
      this.storeTypeIcon.setTag(null);
      CardView root = (CardView) views[0];
      this.rootCard = root;
      root.setTag(null);
      this.actionPointsLayout.setTag(null);
      this.titleText.setTag(null);
      this.setRootTag(view);
      // invalidateAll runs last, after every view field is set, so the first executeBindings sees
      // the initial-bind bit and finds all views in place.
      this.invalidateAll();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         boolean pending;
         if (this.dirtyFlags != 0L) {
            pending = true;
         } else {
            pending = false;
         }

         return pending;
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
   public boolean setVariable(int variableId, Object value) {
      boolean handled;
      // 60 is the item's variable id and must match the notifyPropertyChanged(60) notification in setItem.
      if (60 == variableId) {
         this.setItem((OrderSummary) value);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   public void setItem(OrderSummary item) {
      this.item = item;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(60);
      super.requestRebind();
   }

   @Override
   protected void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      OrderSummary summary = this.item;
      String id = null;
      long changed = flags & 3L;
      String subtitle;
      List<ActionPoint> actionPoints;
      // On the initial bind, or after setItem with null, the id, subtitle and action points stay
      // null and are still passed to the binders below.
      if (changed != 0L && summary != null) {
         id = summary.getId();
         subtitle = summary.getSubtitle();
         actionPoints = summary.getActionPoints();
      } else {
         subtitle = null;
         actionPoints = null;
      }

      if (changed != 0L) {
         OrderViewBinder.setStoreTypeIcon(this.storeTypeIcon, id);
         OrderViewBinder.setStoreActionPoints(this.actionPointsLayout, actionPoints, R.drawable.ic_store_location);
         OrderViewBinder.setTwoLineText(this.titleText, id, subtitle);
      }
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
