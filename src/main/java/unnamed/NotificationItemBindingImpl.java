/*
 * Concrete binding for the notification toast layout. It maps the container, icon and title views
 * into the base class and copies the fields of a BaseNotificationLocalModel onto the title and
 * icon. Setting the model raises bit 0x1 and invalidateAll raises 0x2. Either bit makes
 * executeBindings copy the message, icon and tint from the model, which it reads once into a
 * local. Access to the flags is synchronized on the binding, but the view writes happen outside
 * the lock.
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
 * Binds custom_notification_toast.xml to NotificationItemBinding: the notificationModel's message, icon and its tint.
 */
public class NotificationItemBindingImpl extends NotificationItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.icon, 2);
    sViewsWithIds.put(R.id.title, 3);
  }

  @NonNull
  private final View mboundView0;

  public NotificationItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private NotificationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base constructor takes the icon, container and title in that order, so the slots are
    // passed out of id order: 2, 1, 3.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[1]
        , (TextView) bindings[3]);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 marks a full rebind, so executeBindings runs its writes even when no new model has
      // been set since the last pass.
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
    // BR.notificationModel is the only id accepted. A value that is not a
    // BaseNotificationLocalModel fails the cast with a ClassCastException, while null passes.
    if (BR.notificationModel == variableId) {
      setNotificationModel((BaseNotificationLocalModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNotificationModel(@Nullable BaseNotificationLocalModel NotificationModel) {
    // The field is written before the flag is raised, so the next executeBindings reads the new
    // model.
    this.notificationModel = NotificationModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // notifyPropertyChanged tells observers of this binding about the change, and requestRebind
    // then schedules executeBindings.
    notifyPropertyChanged(BR.notificationModel);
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
      // The flags are copied and cleared under the lock. A model set while the views are being
      // written raises the flag again and is bound on the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BaseNotificationLocalModel notificationModel = this.notificationModel;
    // A null model leaves the views as they are.
    if ((dirtyFlags & 0x3L) != 0 && notificationModel != null) {
      this.title.setText(notificationModel.getMessage());
      this.icon.setImageResource(notificationModel.getIcon());
      // A transparent tint counts as no tint. The icon's color filter is left as it is, so any
      // filter already on the icon stays.
      if (notificationModel.getTintColor() != android.graphics.Color.TRANSPARENT) {
        this.icon.setColorFilter(notificationModel.getTintColor());
      }
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
