/*
 * Holds an order summary in nine string fields, an address object, a list of action points and an
 * action-menu flag. Values are exposed through getters only.
 */
package unnamed;

import com.rennenia.baseorders.models.ActionPoint;
import com.rennenia.baseorders.models.OrderAddress;

import java.util.List;

public class OrderSummary {

    private String address, title, subtitle, email, phone, code, status, id, info;
    private OrderAddress orderAddress;
    private List<ActionPoint> actionPoints;
    private boolean showActionMenu;

    public List<ActionPoint> getActionPoints() {
        return actionPoints;
    }

    public String getId() {
        return id;
    }

    public String getInfo() {
        return info;
    }

    /**
     * Returns the OrderAddress object. getAddressText returns the separate address string field
     * instead.
     */
    public OrderAddress getAddress() {
        return orderAddress;
    }

    public String getEmail() {
        return email;
    }

    public String getCode() {
        return code;
    }

    public String getPhone() {
        return phone;
    }

    public String getStatus() {
        return status;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public String getAddressText() {
        return address;
    }

    /**
     * Defaults to false when the field is never assigned.
     */
    public boolean isShowActionMenu() {
        return showActionMenu;
    }
}
