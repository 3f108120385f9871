/*
 * Concrete binding for the notification-center row. It maps five views with ids into the base
 * class and copies the item's title and description into their TextViews. setItem raises bit 0x2
 * and invalidateAll raises 0x1. executeBindings tests only 0x2, so an invalidation on its own
 * clears the flags without writing any text. The icon, subtitle and button views receive nothing
 * from the binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.genericModel.NotificationCenterModel;
import com.valvavan.storekeeper.R;

/**
 * Binds item_notification_view.xml to NotificationViewBinding. The layout's views carry no expressions, so executeBindings only
 * runs the included bindings.
 */
public class NotificationViewBindingImpl extends NotificationViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root, and slots 1 to 5 match the order of the base constructor's arguments.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageViewIcon, 1);
    sViewsWithIds.put(R.id.textViewButton, 2);
    sViewsWithIds.put(R.id.textViewDescription, 3);
    sViewsWithIds.put(R.id.textViewSubtitle, 4);
    sViewsWithIds.put(R.id.textViewTitle, 5);
  }

  @NonNull
  private final View mboundView0;

  public NotificationViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private NotificationViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Until setItem is called, this pending pass writes nothing.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Example: after invalidateAll the flags are 0x1, and 0x1 & 0x2 is 0, so executeBindings
      // leaves the texts unchanged.
      mDirtyFlags = 0x1L;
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
    // Returns true only for BR.item. A value of another type fails the cast.
    if (BR.item == variableId) {
      setItem((NotificationCenterModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setItem(@Nullable NotificationCenterModel item) {
    this.mItem = item;
    synchronized(this) {
      // ORed, so a pending invalidation bit stays set alongside this one.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and clearing under the lock lets a setItem that happens during the writes raise
      // 0x2 again for the next pass.
      mDirtyFlags = 0;
    }
    NotificationCenterModel item = mItem;
    // Only a set item writes the texts, so users of this layout that fill the views themselves
    // keep their values.
    if ((dirtyFlags & 0x2L) != 0 && item != null) {
      // TextViewBindingAdapter.setText skips the write when the text has not changed, which avoids
      // a needless relayout.
      TextViewBindingAdapter.setText(this.textViewTitle, item.getTitle());
      TextViewBindingAdapter.setText(this.textViewDescription, item.getDescription());
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
