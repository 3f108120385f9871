/*
 * Binds an OrderDetail to an order item layout. setOrder stores the order, sets dirty bit 0x1 and
 * requests a rebind; invalidateAll sets bit 0x2. executeBindings takes and clears the bits under
 * the instance lock. If either bit is set, it reads the order's fields and pushes them into the
 * child views through OrderViewBinder and other binding helpers. Views without expressions are
 * mapped into slots 15 to 24 of a 25-slot bindings array.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.storekeeper.R;
import com.rennenia.baseorders.models.ActionPoint;

import java.util.List;

public class OrderActionsBinding extends ItemGeneralOrderBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps view ids to fixed indices 15 to 24 in the bindings array. The private constructor reads
   * those indices back, for example cardView_order at 21.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_container_take_order, 15);
    sViewsWithIds.put(R.id.layout_take_order, 16);
    sViewsWithIds.put(R.id.view_center_take, 17);
    sViewsWithIds.put(R.id.layout_container_discard_order, 18);
    sViewsWithIds.put(R.id.layout_discard_order, 19);
    sViewsWithIds.put(R.id.view_center_discard, 20);
    sViewsWithIds.put(R.id.cardView_order, 21);
    sViewsWithIds.put(R.id.layout_order, 22);
    sViewsWithIds.put(R.id.imageView_location_store, 23);
    sViewsWithIds.put(R.id.imageView_earnings, 24);
  }

  /**
   * Starts with every bit set, so the binding reports pending work until the constructor's
   * invalidateAll narrows it to 0x2. Bit 0x1 marks a new order and 0x2 a full invalidation.
   */
  private long mDirtyFlags = -1L;

  public OrderActionsBinding(DataBindingComponent bindingComponent, View root) {
    // Requests 25 slots, one more than the highest index, 24, read in the private constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    // Any nonzero bit means executeBindings has not yet consumed a change.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (118 == variableId) {
      setOrder((OrderDetail) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setOrder(OrderDetail order) {
    this.order = order;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(118);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Snapshots and zeroes the flags under the lock. Changes made while binding then set fresh
    // bits and cause another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String orderTypeName = null;
    double deliveryFee = 0.0;
    OrderDetail order = this.order;
    String storeType = null;
    String whimDescription = null;
    String additionalWhimDescription = null;
    String storeName = null;
    double earnings = 0.0;
    boolean lagging = false;
    List<ActionPoint> actionPoints = null;
    String paymentMethod = null;
    double totalProducts = 0.0;
    double storeUserDistance = 0.0;
    String pickUpAddress = null;
    int pickUpPoints = 0;

    // Bits 0x1 and 0x2 share one branch because every value here comes from the order. With a null
    // order the locals keep their null, zero or false defaults.
    if ((dirtyFlags & 0x3L) != 0) {

        if (order != null) {
            // read order.storeType
            storeType = order.getStoreType();
            // read order.storeType
            orderTypeName = order.getStoreType();
            // read order.referenceAddress
            whimDescription = order.getReferenceAddress();
            // read order.deliveryFee
            deliveryFee = order.getDeliveryFee();
            // read order.lagging
            lagging = order.isLagging();
            // read order.actionPoints
            actionPoints = order.getActionPoints();
            // read order.paymentMethod
            paymentMethod = order.getPaymentMethod();
            // read order.earnings
            earnings = order.getEarnings();
            // read order.storeUserDistance
            storeUserDistance = order.getStoreUserDistance();
            // read order.whim
            additionalWhimDescription = order.getWhim();
            // read order.referenceName
            storeName = order.getReferenceName();
            // read order.addressText
            pickUpAddress = order.getAddressText();
            // read order.totalProducts
            totalProducts = order.getTotalProducts();
        }
        // pickUpPoints stays 0 when the order or its action point list is null. For example, an
        // order with three action points passes 3 to the visibility and distance helpers.
        if (actionPoints != null) {
            // read actionPoints.size()
            pickUpPoints = actionPoints.size();
        }
    }
    // Uses the same condition as the read step, so views are touched only when a value may have
    // changed. With a null order, the defaults above are what the helpers receive.
    if ((dirtyFlags & 0x3L) != 0) {

        OrderViewBinder.setOrderTypeIcon(this.buttonTakeOrder, orderTypeName);
        OrderViewBinder.setVisibilityIfNotMatching(this.buttonTakeOrder, orderTypeName, pickUpPoints);
        OrderViewBinder.setStoreTypeIcon(this.textViewRoute, orderTypeName);
        ViewBinding.setInvisibleIf(this.layoutOrderHeader, lagging);
        TextViewBindingAdapter.setText(this.subtitleText, pickUpAddress);
        OrderViewBinder.setAddressVisibility(this.subtitleText, orderTypeName, pickUpPoints);
        // the last argument is a drawable resource id
        OrderViewBinder.setPickUpPoints(this.pickUpPointsView, orderTypeName, whimDescription, actionPoints, R.drawable.ic_pick_up_point);
        OrderViewBinder.setWhimDescription(this.dateText, additionalWhimDescription, storeType, null, 0);
        BindingAdapters.setPriceText(this.priceText, earnings);
        OrderViewBinder.setEarningsText(this.textViewStoreType, deliveryFee);
        OrderViewBinder.setDeliverLabel(this.dividerView, orderTypeName, totalProducts);
        OrderViewBinder.setVisibilityIfNotMatching(this.dividerView, orderTypeName, pickUpPoints);
        ImageBindings.setFormattedText(this.deliveryLabel, R.string.orders_pick_up, storeName);
        OrderViewBinder.setPaymentTypeText(this.pickUpText, paymentMethod);
        OrderViewBinder.setNonEmptyVisibility(this.addressText, orderTypeName);
        OrderViewBinder.setStoreDistanceText(this.storeDistanceText, storeUserDistance, orderTypeName, pickUpPoints);
        OrderViewBinder.updateAddressVisibility(this.storeDistanceText, orderTypeName, pickUpPoints);
        OrderViewBinder.setPaymentText(this.paymentText, orderTypeName);
    }
  }

  private OrderActionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast index must line up with the superclass constructor's parameter order. A mismatch
    // fails with ClassCastException or binds the wrong view to a field.
    super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[21]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.valvavan.rennenia.ui.views.CustomSwipeLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[17]
            );
    this.buttonTakeOrder.setTag(null);
    this.textViewRoute.setTag(null);
    this.layoutOrderHeader.setTag(null);
    this.swipeLayoutOrder.setTag(null);
    this.subtitleText.setTag(null);
    this.pickUpPointsView.setTag(null);
    this.dateText.setTag(null);
    this.priceText.setTag(null);
    this.textViewStoreType.setTag(null);
    this.dividerView.setTag(null);
    this.deliveryLabel.setTag(null);
    this.pickUpText.setTag(null);
    this.addressText.setTag(null);
    this.storeDistanceText.setTag(null);
    this.paymentText.setTag(null);
    // setRootTag links the root to this binding. invalidateAll then sets bit 0x2 and requests the
    // first rebind.
    setRootTag(root);
    invalidateAll();
  }

}
