/*
 * Concrete binding for the second toast layout. It maps five views with ids into the base class
 * and copies a BaseNotificationLocalModel onto them. setNotificationModel raises bit 0x1 and
 * invalidateAll raises 0x2, and executeBindings writes when either bit is set and the model is
 * non-null. The title view hides itself when the title is empty. The message colour and the
 * container background change only when the model supplies a value.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.base.models.BaseNotificationLocalModel;
import com.valvavan.storekeeper.R;

/**
 * Binds custom_notification_toast_v2.xml to NotificationItemV2Binding: the notificationModel's title, message, icon and
 * colours.
 */
public class NotificationItemV2BindingImpl extends NotificationItemV2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The slot numbers follow the base constructor's argument order: container, close icon, icon,
    // message, title.
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.imageViewIconClose, 2);
    sViewsWithIds.put(R.id.image_view_icon, 3);
    sViewsWithIds.put(R.id.text_view_message, 4);
    sViewsWithIds.put(R.id.text_view_title, 5);
  }

  @NonNull
  private final View mboundView0;

  public NotificationItemV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots are needed: the root at 0 plus the five ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private NotificationItemV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Construction ends with a pending rebind. Until a model is set, that pass writes nothing.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning rather than ORing also drops a pending 0x1 bit, but 0x2 alone still passes the
      // 0x3 test in executeBindings.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 66 is the binding id of notificationModel.
    if (66 == variableId) {
      setNotificationModel((BaseNotificationLocalModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNotificationModel(@Nullable BaseNotificationLocalModel NotificationModel) {
    this.mNotificationModel = NotificationModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Uses the same id as setVariable, so observers of notificationModel hear about the change.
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
    synchronized(this) {
      // Taking and clearing the flags under the lock means a model set while the views are being
      // written raises a flag again for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BaseNotificationLocalModel notificationModel = mNotificationModel;
    // A null model leaves the views as they are.
    if ((dirtyFlags & 0x3L) != 0 && notificationModel != null) {
      CharSequence title = notificationModel.getTitle();
      this.textViewTitle.setText(title);
      // Example: a title of "" or null makes the view GONE, removing its space. Any later
      // non-empty title makes it VISIBLE again, so a reused toast shows the title again.
      this.textViewTitle.setVisibility(title == null || title.length() == 0 ? View.GONE : View.VISIBLE);
      this.textViewMessage.setText(notificationModel.getMessage());
      // When there is no message style, the text keeps the colour it already had, which may come
      // from an earlier model.
      if (notificationModel.getMessageStyle() != null) {
        this.textViewMessage.setTextColor(notificationModel.getMessageStyle());
      }
      this.imageViewIcon.setImageResource(notificationModel.getIcon());
      // The tint is applied whatever its value, including Color.TRANSPARENT.
      this.imageViewIcon.setColorFilter(notificationModel.getTintColor());
      // A null background leaves the container's current colour as it is.
      if (notificationModel.getBackgroundColor() != null) {
        this.container.setBackgroundColor(notificationModel.getBackgroundColor());
      }
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
