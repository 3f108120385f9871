/*
 * Abstract data binding for a notification row with an icon, a container and a title view. It
 * holds the bound BaseNotificationLocalModel in a protected field, and assigning it is left to the
 * subclass's setNotificationModel. getNotificationModel returns the field as it stands, which is
 * null until a subclass assigns it.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valvavan.base.models.BaseNotificationLocalModel;

public abstract class NotificationItemBinding extends ViewDataBinding {
    public final ImageView icon;
    public final LinearLayout container;
    public final TextView title;
    protected BaseNotificationLocalModel notificationModel;

    protected NotificationItemBinding(Object object, View view, int n, ImageView imageView, LinearLayout linearLayout, TextView textView) {
        super(object, view, n);
        this.icon = imageView;
        this.container = linearLayout;
        this.title = textView;
    }

    public BaseNotificationLocalModel getNotificationModel() {
        return this.notificationModel;
    }

    public abstract void setNotificationModel(BaseNotificationLocalModel model);
}
