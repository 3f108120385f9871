/*
 * Binds a product row in a report list, driven by a product and a presenter: an image, a
 * price-difference label, price text and a bottom action bar. The two setters store their value,
 * set dirty bit 2 or 1 and request a rebind. executeBindings then takes and clears the flags under
 * the lock. It derives visibility and gravity from the product's price-difference state, from
 * whether the product is editable, and from whether a presenter is set. The image and
 * price-difference state are refreshed only when the product changed or on the initial bind, while
 * visibility, gravity and price are rebound on any change.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.rennenia.ui.genericModel.order.ProductModel;
import com.valvavan.storekeeper.R;

public class ItemReportProductWeightBindingImpl extends ItemReportProductWeightBinding {

   private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
   private static final SparseIntArray VIEWS_WITH_IDS;
   /**
    * Bit 1 means the presenter changed, bit 2 the product changed, and bit 4 marks the initial
    * bind. Bits 8 to 1024 only record branch choices inside executeBindings().
    */
   private long dirtyFlags;
   private final RelativeLayout rootLayout;
   private final LinearLayout bottomLayout;

   static {
      INCLUDED_LAYOUTS = null;
      SparseIntArray ids = new SparseIntArray();
      VIEWS_WITH_IDS = ids;
      // Only the action image and the two buttons are found by id. Their values 5, 6 and 7 are the
      // array slots cast in the private constructor.
      ids.put(R.id.imageView_action, 5);
      ids.put(R.id.button_delete_product, 6);
      ids.put(R.id.button_retry, 7);
   }

   public ItemReportProductWeightBindingImpl(DataBindingComponent component, View view) {
      this(component, view, ViewDataBinding.mapBindings(component, view, 8, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
   }

   private ItemReportProductWeightBindingImpl(DataBindingComponent component, View view, Object[] views) {
      super(component, view, 0, (MaterialButton) views[6], (MaterialButton) views[7], (ImageView) views[5], (ImageView) views[1], (TextView) views[3], (TextView) views[2]);
      this.dirtyFlags = -1L;
      this.imageViewAction.setTag(null);
      RelativeLayout root = (RelativeLayout) views[0];
      this.rootLayout = root;
      root.setTag(null);
      LinearLayout bottom = (LinearLayout) views[4];
      this.bottomLayout = bottom;
      bottom.setTag(null);
      this.nameText.setTag(null);
      this.priceText.setTag(null);
      this.setRootTag(view);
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
         // Resets to the initial-bind bit only, so the first executeBindings() refreshes every view.
         this.dirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object value) {
      // 77 is the presenter's variable id and 78 the product's. They must match the notifyPropertyChanged() calls in
      // the setters.
      if (77 == variableId) {
         this.setPresenter((DataPriceDifference) value);
      } else {
         if (78 != variableId) {
            return false;
         }

         this.setProduct((ProductModel) value);
      }

      return true;
   }

   @Override
   public void setPresenter(DataPriceDifference presenter) {
      this.presenter = presenter;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(77);
      super.requestRebind();
   }

   @Override
   public void setProduct(ProductModel product) {
      this.product = product;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(78);
      super.requestRebind();
   }

   @Override
   protected void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      DataPriceDifference presenter = this.presenter;
      ProductModel product = this.product;
      String priceDifference = null;
      int startGravity = 1;
      boolean showBottom = false;
      long changed = flags & 7L;
      boolean editable;
      boolean hasPriceDifference;
      String imageUrl;
      if (changed != 0L) {
         // A presenter-only change (flags 1) leaves imageUrl null, but the image is not reloaded
         // then either, because the load below needs bit 2 or 4.
         imageUrl = (flags & 6L) != 0L && product != null ? product.getImage() : null;
         if (product != null) {
            priceDifference = product.getPriceDifferenceState();
            editable = product.isEditable();
         } else {
            editable = false;
         }

         if (changed != 0L) {
            flags |= editable ? 256L : 128L;
         }

         // A null string and an empty string both count as no price difference.
         hasPriceDifference = !TextUtils.isEmpty(priceDifference);
         if ((flags & 7L) != 0L) {
            if (hasPriceDifference) {
               flags = flags | 0x10L | 0x40L;
            } else {
               flags = flags | 8L | 0x20L;
            }
         }
      } else {
         imageUrl = null;
         editable = false;
         hasPriceDifference = false;
      }

      // This is 1 only when there is no price difference (bit 0x20) and a presenter is set;
      // otherwise it is 0.
      int hasPresenter = (0x20L & flags) != 0L && presenter != null ? 1 : 0;
      boolean noPresenter;
      // True when the product is editable (0x100) or has a price difference (0x10), and no
      // presenter is set.
      if ((0x110L & flags) != 0L && presenter == null) {
         noPresenter = true;
      } else {
         noPresenter = false;
      }

      long viewChanges = flags & 7L;
      int gravity;
      boolean showPriceDifference;
      if (viewChanges != 0L) {
         // Example: a product with a non-empty price difference and no presenter shows the label;
         // the same product with a presenter hides it.
         showPriceDifference = hasPriceDifference ? noPresenter : false;
         if (!hasPriceDifference) {
            // With a price difference, startGravity stays 1 (start). Without one it is start only
            // when a presenter is set, so a row with neither is centered vertically.
            startGravity = hasPresenter;
         }

         if (editable) {
            // The bottom bar shows only for an editable product with no presenter.
            showBottom = noPresenter;
         }

         if (viewChanges != 0L) {
            flags |= startGravity != 0 ? 1024L : 512L;
         }

         // 8388611 is Gravity.START, 16 is Gravity.CENTER_VERTICAL.
         gravity = startGravity != 0 ? 8388611 : 16;
      } else {
         showBottom = false;
         showPriceDifference = false;
         gravity = 0;
      }

      if ((6L & flags) != 0L) {
         ImageView image = this.imageViewAction;
         // The placeholder comes from the image view's own context; the remaining three arguments
         // are fixed.
         ImageBindings.loadImageFull(image, imageUrl, ResourceCompat.getDrawable(image.getContext(), R.drawable.ic_placeholder), null, null, false);
         PriceDifferenceStyler.setPriceDifferenceState(this.nameText, priceDifference);
      }

      if ((flags & 7L) != 0L) {
         ViewBinding.setVisibleIf(this.bottomLayout, showBottom);
         ViewBinding.setVisibleIf(this.nameText, showPriceDifference);
         this.priceText.setGravity(gravity);
         // The price binder gets the raw product and presenter, and either may be null.
         PriceBindingAdapter.bindPrice(this.priceText, product, presenter);
      }
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
