/*
 * Copies an Order into plain fields that are read through getters. Only selected can change after
 * construction. A lagging order gets the lagging category title, priority 1 and onTime false; any
 * other order gets the real-time title, priority 3 and onTime true. The reference fields stay null
 * when the order has no reference point.
 */
package unnamed;

import com.valvavan.rennenia.network.models.orders.Order;
import com.valvavan.rennenia.network.models.orders.information.ReferencePoint;
import com.valvavan.storekeeper.R;
import com.rennenia.baseorders.models.ActionPoint;
import com.rennenia.baseorders.models.OrderAddress;

import java.util.List;

public class OrderDetail {

    private String paymentMethod, whim, customerName, state, storeType;
    private String referenceName;
    private String referenceAddress;
    private String id;
    private String valvavanFavor;
    private List<ActionPoint> actionPoints;
    private double totalProducts;
    private double earnings;
    private double deliveryFee;
    private boolean onTime;
    private boolean lagging; //order with late
    private boolean cashLess;
    private boolean selected;

    private double storeUserDistance;
    private int categoryTitleRes;
    private int priority;
    private OrderAddress orderAddress;
    private ReferencePoint referencePoint;
    private String addressText;

    /**
     * The order must be non-null, and so must getAddress and getStoreBrand, or construction throws
     * NullPointerException.
     */
    public OrderDetail(Order order) {
        totalProducts = order.getTotalProducts();
        state = order.getState();
        customerName = order.getCustomerName();
        actionPoints = order.getActionPoints();
        earnings = order.getEarningWithOutBasicEarnings();
        storeType = order.getStoreType();
        order.getQuantityProducts();
        paymentMethod = order.getPaymentMethod();
        loadReferencePoint(order);
        storeUserDistance = order.getStoreUserDistance();
        whim = order.getWhim();
        valvavanFavor = order.getValvavanFavor();
        this.orderAddress = order.getAddress();
        addressText = orderAddress.getAddress();
        order.getEtaStartsAt();
        id = order.getId();
        order.getCourier();
        order.getEta();
        order.getNotificationAt();
        cashLess = order.isCashLess();
        order.getTotalTime();
        lagging = order.isLaggingOrder();
        // isLaggingOrder is called once for each derived field. The fields stay consistent only if
        // it returns the same value on every call.
        categoryTitleRes = order.isLaggingOrder()
                ? R.string.order_category_lagging_title : R.string.order_category_real_time;
        // Lagging orders get priority 1 and all others priority 3.
        priority = order.isLaggingOrder()
                ? 1 : 3;
        order.getStoreBrand().getId();
        order.getTotalDistance();
        order.getPlaceAt();
        order.getToolkitRules();
        onTime = !order.isLaggingOrder();
        order.getTotalProductsWithToppings();
    }

    /**
     * A null reference point leaves referenceName, referenceAddress and referencePoint at null, so
     * callers of their getters must handle null.
     */
    private void loadReferencePoint(Order order) {
        ReferencePoint referencePointData = order.getReferencePoint();
        if (referencePointData != null) {
            referenceName = referencePointData.getName();
            referenceAddress = referencePointData.getAddress();
            referencePoint = referencePointData;
        }
    }

    public boolean isOnTime() {
        return onTime;
    }

    public List<ActionPoint> getActionPoints() {
        return actionPoints;
    }

    public int getCategoryTitleRes() {
        return categoryTitleRes;
    }

    public String getAddressText() {
        return addressText;
    }

    public String getCustomerName() {
        return customerName;
    }

    public double getStoreUserDistance() {
        return storeUserDistance;
    }

    public double getEarnings() {
        return earnings;
    }

    public double getDeliveryFee() {
        return deliveryFee;
    }

    public String getId() {
        return id;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getValvavanFavor() {
        return valvavanFavor;
    }

    public ReferencePoint getReferencePoint() {
        return referencePoint;
    }

    public String getState() {
        return state;
    }

    public String getReferenceAddress() {
        return referenceAddress;
    }

    public String getReferenceName() {
        return referenceName;
    }

    public String getStoreType() {
        return storeType;
    }

    public double getTotalProducts() {
        return totalProducts;
    }

    public int getPriority() {
        return priority;
    }

    public String getWhim() {
        return whim;
    }

    public boolean isCashLess() {
        return cashLess;
    }

    public boolean isLagging() {
        return lagging;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * The only mutator. selected starts as false.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
