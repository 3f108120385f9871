/*
 * Binds the closed-order information screen to its view model and wires pull-to-refresh. The
 * constructor maps eight views, keeps the root and swipe layout, and creates one RefreshListener
 * with this binding as its IndexCallback and source id 1. The first executeBindings attaches that
 * listener to the swipe layout. onPositionSelected asks whichever view model is current at that
 * moment for information, so a view model set after the first bind is still the one used.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import com.valvavan.rennenia.databinding.ActivityClosedOrderInformationBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valvavan.rennenia.ui.views.VectorCompatTextView;
import com.valvavan.rennenia.viewModels.order.ClosedOrderInformationViewModel;
import com.valvavan.storekeeper.R;

public class ClosedOrderInformationBinding extends ActivityClosedOrderInformationBinding implements RefreshListener.IndexCallback {

   private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
   /**
    * Values are indices into the views array from mapBindings(). They must match the casts in the private
    * constructor. Indices 0 and 1 are found by tag instead.
    */
   private static final SparseIntArray VIEWS_WITH_IDS;
   /**
    * Bit 1 means the view model changed and bit 2 means an initial bind is pending. -1 marks
    * everything dirty until invalidateAll() runs.
    */
   private long dirtyFlags;
   private final RelativeLayout rootLayout;
   private final SwipeRefreshLayout.OnRefreshListener refreshListener;

   static {
      INCLUDED_LAYOUTS = null;
      SparseIntArray ids = new SparseIntArray();
      VIEWS_WITH_IDS = ids;
      ids.put(R.id.imageView_close, 2);
      ids.put(R.id.textView_checkout_title, 3);
      ids.put(R.id.recycler_view_earnings, 4);
      ids.put(R.id.textView_no_information, 5);
      ids.put(R.id.layout_bottom, 6);
      ids.put(R.id.button_accept, 7);
   }

   public ClosedOrderInformationBinding(DataBindingComponent component, View view) {
      // Eight slots: indices 0 and 1 come from tags in the layout, and 2 to 7 come from the id
      // table above.
      this(component, view, ViewDataBinding.mapBindings(component, view, 8, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
   }

   private ClosedOrderInformationBinding(DataBindingComponent component, View view, Object[] views) {
      super(component, view, 0, (Button) views[7], (ImageView) views[2], (FrameLayout) views[6], (SwipeRefreshLayout) views[1], (RecyclerView) views[4], (VectorCompatTextView) views[3], (TextView) views[5]);
      this.dirtyFlags = -1L;
      RelativeLayout root = (RelativeLayout) views[0];
      this.rootLayout = root;
      root.setTag(null);
      this.swipeRefreshLayout.setTag(null);
      this.setRootTag(view);
      // The listener is built once here and reused, so later initial binds attach this same
      // instance and do not create a new one.
      this.refreshListener = new RefreshListener(this, 1);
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
         // Resets to the initial-bind bit only, so the first executeBindings() attaches the refresh listener.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final void onPositionSelected(int sourceId) {
      // The field is read once into a local, so a concurrent setViewModel cannot swap it between
      // the null check and the call. With no view model the callback does nothing.
      ClosedOrderInformationViewModel model = this.viewModel;
      boolean hasModel;
      if (model != null) {
         hasModel = true;
      } else {
         hasModel = false;
      }

      if (hasModel) {
         model.getInformation();
      }
   }

   @Override
   public boolean setVariable(int variableId, Object value) {
      boolean handled;
      // 118 is the view model's variable id and must match the notifyPropertyChanged(118) notification below.
      if (118 == variableId) {
         this.setViewModel((ClosedOrderInformationViewModel) value);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public void setViewModel(ClosedOrderInformationViewModel model) {
      this.viewModel = model;
      synchronized (this) {
         // Bit 1 is OR-ed in, not assigned, so a pending initial bind (bit 2) is not lost.
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(118);
      super.requestRebind();
   }

   @Override
   protected void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // Only the initial-bind bit attaches anything. A view-model change sets bit 1 and requests a
      // rebind, but no view here reads the view model.
      if ((flags & 2L) != 0L) {
         this.swipeRefreshLayout.setOnRefreshListener(this.refreshListener);
      }
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
