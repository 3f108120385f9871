/*
 * Binds a BaseNotificationModel to a notification layout. Setting the model marks a dirty bit and
 * requests a rebind, and executeBindings later reads the model's icon URL, message and colors and
 * pushes them into the image, container and title views. The dirty bits live in mDirtyFlags and
 * are guarded by the instance lock.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valvavan.base.models.BaseNotificationModel;
import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.storekeeper.R;

public class CustomNotificationBinding extends ViewCustomNotificationBinding {

    /**
     * No layouts are included. Slots 0 to 3 are filled from the layout's own bindings, and the id
     * table adds only the close image, in slot 4 of the five slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView_close, 4);
    }
    private final FrameLayout mboundView0;

    public CustomNotificationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CustomNotificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[3]
            );
        // The tags used during mapping are cleared once the views are captured.
        this.image.setTag(null);
        this.container.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Starts a full first rebind, so the views get filled even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with the full-rebind bit 0x2, dropping the initial all-ones
                // value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 66 is the variable id for notificationModel; any other id returns false, which reports
        // it as not handled.
        if (66 == variableId) {
            setNotificationModel((BaseNotificationModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotificationModel(BaseNotificationModel NotificationModel) {
        this.mNotificationModel = NotificationModel;
        synchronized(this) {
            // Bit 0x1 is ORed in, so a full-rebind bit that is already set is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a model change made during binding
        // sets a fresh bit and requests another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String notificationModelIconUrl = null;
        boolean notificationModelIconUrlViewGONEViewVISIBLE = false;
        java.lang.String notificationModelMessage = null;
        java.lang.String notificationModelTextColorHex = null;
        java.lang.String notificationModelBackgroundColorHex = null;
        com.valvavan.base.models.BaseNotificationModel notificationModel = mNotificationModel;

        // The mask 0x3 covers both bits, so either a model change (0x1) or a full rebind (0x2)
        // rereads every property.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model every value stays null, so the image is hidden and the views
                // receive null text and null color strings.
                if (notificationModel != null) {
                    // read notificationModel.iconUrl
                    notificationModelIconUrl = notificationModel.getIconUrl();
                    // read notificationModel.message
                    notificationModelMessage = notificationModel.getMessage();
                    // read notificationModel.textColorHex
                    notificationModelTextColorHex = notificationModel.getTextColorHex();
                    // read notificationModel.backgroundColorHex
                    notificationModelBackgroundColorHex = notificationModel.getBackgroundColorHex();
                }

                // read (notificationModel.iconUrl) != null
                notificationModelIconUrlViewGONEViewVISIBLE = (notificationModelIconUrl) != (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBinding.setVisibleIf(this.image, notificationModelIconUrlViewGONEViewVISIBLE);
            ImageBindings.loadImageFull(this.image, notificationModelIconUrl, null, null, null, false);
            // Each color setter also receives a resource color, read through the target view.
            ImageBindings.setBackgroundColorHex(this.container, notificationModelBackgroundColorHex, getColorFromResource(this.container, R.color.background_notification_color));
            ImageBindings.setHtmlText(this.titleView, notificationModelMessage);
            ImageBindings.setTextColorHex(this.titleView, notificationModelTextColorHex, getColorFromResource(this.titleView, R.color.valvavan));
        }
    }
    // bit 0x1: notificationModel changed; bit 0x2: full rebind pending
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
