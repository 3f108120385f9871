/*
 * Binds the checkout-products screen to a CheckoutProductsViewModel using dirty bits. setViewModel
 * and three observed LiveData sources set bits, and executeBindings clears them and updates only
 * the views tied to those bits. The selected order's customer name is formatted into the title,
 * and two unread counts feed the client and support notification icons. Three ClickHandler
 * listeners send taps from the pay button and the two icons back through _internalCallbackOnClick.
 * The included toolbar binding is rebound on every pass.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.valvavan.rennenia.databinding.ActivityCheckoutProductsBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.rennenia.network.models.orders.Order;
import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.rennenia.ui.views.notifications.IconNotification;
import com.valvavan.rennenia.viewModels.order.CheckoutProductsViewModel;
import com.valvavan.storekeeper.R;

public class CheckoutProductsBinding extends ActivityCheckoutProductsBinding implements ClickHandler.ClickCallback {
   private static final ViewDataBinding.IncludedLayouts INCLUDES;
   private static final SparseIntArray VIEWS_WITH_IDS;
   /**
    * Bits: 1 order LiveData, 2 client unread LiveData, 4 toolbar binding, 8 support unread
    * LiveData, 16 view model replaced, 32 full rebind. They are read and written only under
    * synchronized(this).
    */
   private long dirtyFlags;
   private final ConstraintLayout rootLayout;
   private final View.OnClickListener productsClickListener;
   private final View.OnClickListener chatClickListener;
   private final View.OnClickListener supportClickListener;

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }
      if (this.layoutToolbar.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Bit 32 is in every mask that executeBindings tests (59, 49, 50, 56 and 32), so it
         // forces a complete pass.
         this.dirtyFlags = 32L;
      }

      this.layoutToolbar.invalidateAll();
      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
      case 0:
         return this.onChangeOrder((LiveData) object, fieldId);
      case 1:
         return this.onChangeTotalPrice((LiveData) object, fieldId);
      case 2:
         return this.onChangeProductsCounter((ViewToolbarBinding) object, fieldId);
      case 3:
         return this.onChangeOrderStatus((LiveData) object, fieldId);
      default:
         return false;
      }
   }

   @Override
   public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      this.layoutToolbar.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public final void _internalCallbackOnClick(int sourceId, View view) {
      CheckoutProductsViewModel model;
      switch (sourceId) {
      case 1:
         model = this.viewModel;
         if (model != null) {
            model.goToPay();
         }
         break;
      case 2:
         model = this.viewModel;
         if (model != null) {
            model.requestAssistance(2);
         }
         break;
      case 3:
         model = this.viewModel;
         if (model != null) {
            model.requestAssistance(1);
         }
      }
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean handled;
      if (118 == variableId) {
         this.setViewModel((CheckoutProductsViewModel) variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public void setViewModel(CheckoutProductsViewModel model) {
      this.viewModel = model;
      synchronized (this) {
         // Bit 16 is in the 49, 50 and 56 masks, so a new model re-reads the order and both
         // counters.
         this.dirtyFlags |= 16L;
      }

      this.notifyPropertyChanged(118);
      super.requestRebind();
   }

   @Override
   protected void executeBindings() {
      long flags;
      // Takes and clears the flags in one step, so a change that arrives mid-pass sets bits for
      // the next pass.
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      CheckoutProductsViewModel model = this.viewModel;
      int clientCount = 0;
      int supportCount = 0;
      String productsText = null;
      // 59 covers bits 1, 2, 8, 16 and 32, so a pass caused only by the toolbar (bit 4) skips all
      // LiveData reads.
      if ((flags & 59L) != 0L) {
         if ((flags & 49L) != 0L) {
            LiveData<Order> orderData;
            if (model != null) {
               orderData = model.getSelectedOrder();
            } else {
               orderData = null;
            }

            // Slot 0 follows whichever order LiveData the current model returns, or none when the
            // model is null.
            this.updateLiveDataRegistration(0, orderData);
            Order order;
            if (orderData != null) {
               order = orderData.getValue();
            } else {
               order = null;
            }

            String customerName;
            if (order != null) {
               customerName = order.getCustomerName();
            } else {
               customerName = null;
            }

            // The customer name is null when there is no model, no order value or no order, and it
            // is still passed to the format call.
            productsText = String.format(this.textViewTitle.getResources().getString(R.string.order_checkout_pay_user_products), customerName);
         }

         if ((flags & 50L) != 0L) {
            LiveData clientData;
            if (model != null) {
               clientData = model.getClientUnreadCount();
            } else {
               clientData = null;
            }

            this.updateLiveDataRegistration(1, clientData);
            // safeUnbox turns a missing LiveData or a null value into 0. For example, with no
            // model the badge gets setCounter(0) instead of throwing.
            clientCount = ViewDataBinding.safeUnbox(clientData != null ? (Integer) clientData.getValue() : null);
         }

         if ((flags & 56L) != 0L) {
            LiveData supportData;
            if (model != null) {
               supportData = model.getSupportUnreadCount();
            } else {
               supportData = null;
            }

            // Uses slot 3, not 2, because slot 2 belongs to the toolbar.
            this.updateLiveDataRegistration(3, supportData);
            supportCount = ViewDataBinding.safeUnbox(supportData != null ? (Integer) supportData.getValue() : null);
         }
      }

      // The listeners never change, so they are attached only on a full rebind.
      if ((flags & 32L) != 0L) {
         ViewBinding.setSingleClickListener(this.buttonPay, this.chatClickListener);
         ViewBinding.setSingleClickListener(this.iconNotificationClient, this.supportClickListener);
         ViewBinding.setSingleClickListener(this.iconNotificationSupport, this.productsClickListener);
      }

      if ((flags & 50L) != 0L) {
         this.iconNotificationClient.setCounter(clientCount);
      }

      if ((flags & 56L) != 0L) {
         this.iconNotificationSupport.setCounter(supportCount);
      }

      // The title is written only under the same 49 mask that computed productsText, so a null
      // left over from a skipped read never reaches it.
      if ((flags & 49L) != 0L) {
         TextViewBindingAdapter.setText(this.textViewTitle, productsText);
      }

      // The toolbar is rebound on every pass whatever bits were set.
      ViewDataBinding.executeBindingsOn(this.layoutToolbar);
   }

   static {
      // 11 slots in all: 0 to 4 are tagged views, 5 is the view_toolbar include inside root slot
      // 0, and 6 to 10 are views found by id.
      ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(11);
      INCLUDES = includes;
      includes.setIncludes(0, new String[]{"view_toolbar"}, new int[]{5}, new int[]{R.layout.view_toolbar});
      SparseIntArray viewsWithIds = new SparseIntArray();
      VIEWS_WITH_IDS = viewsWithIds;
      viewsWithIds.put(R.id.recyclerView_products_info, 6);
      viewsWithIds.put(R.id.layout_bottom_menu, 7);
      viewsWithIds.put(R.id.guideline_button, 8);
      viewsWithIds.put(R.id.guideline_chat_client, 9);
      viewsWithIds.put(R.id.guideline_chat_support, 10);
   }

   public CheckoutProductsBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, VIEWS_WITH_IDS));
   }

   private CheckoutProductsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot mapping: 2 pay button, 8, 9 and 10 guidelines, 3 client icon, 4 support icon, 7
      // bottom menu, 5 toolbar, 6 product list, 1 title.
      super(bindingComponent, root, 4, (Button) bindings[2], (Guideline) bindings[8], (Guideline) bindings[9], (Guideline) bindings[10], (IconNotification) bindings[3], (IconNotification) bindings[4], (ConstraintLayout) bindings[7], (ViewToolbarBinding) bindings[5], (RecyclerView) bindings[6], (TextView) bindings[1]);
      // This -1 is replaced by 32 when invalidateAll runs at the end of the constructor.
      this.dirtyFlags = -1L;
      this.buttonPay.setTag(null);
      this.iconNotificationClient.setTag(null);
      this.iconNotificationSupport.setTag(null);
      // Registers the toolbar as a child binding so that its lifecycle owner and its rebinds go
      // through this binding.
      this.setContainedBinding(this.layoutToolbar);
      ConstraintLayout layout = (ConstraintLayout) bindings[0];
      this.rootLayout = layout;
      layout.setTag(null);
      this.textViewTitle.setTag(null);
      this.setRootTag(root);
      // The numbers 3, 1 and 2 are the sourceId values that _internalCallbackOnClick switches on.
      this.productsClickListener = new ClickHandler(this, 3);
      this.chatClickListener = new ClickHandler(this, 1);
      this.supportClickListener = new ClickHandler(this, 2);
      this.invalidateAll();
   }

   /**
    * Each change handler reacts only to fieldId 0, the LiveData value. It sets its own bit and
    * returns true to request a rebind; here that is bit 1 for the order.
    */
   private boolean onChangeOrder(LiveData<Order> order, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Bit 8 is for the support unread count in slot 3.
    */
   private boolean onChangeOrderStatus(LiveData<Integer> count, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 8L;
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Bit 4 is for the toolbar binding in slot 2.
    */
   private boolean onChangeProductsCounter(ViewToolbarBinding toolbar, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 4L;
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Bit 2 is for the client unread count in slot 1.
    */
   private boolean onChangeTotalPrice(LiveData<Integer> count, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 2L;
         }

         return true;
      } else {
         return false;
      }
   }
}
