/*
 * Keeps the notification channel row in step with its NotificationChannelModel. setItem stores the
 * model, marks bit 0x1 and asks for a rebind; invalidateAll marks bit 0x2. executeBindings takes
 * and clears the flags under the lock, and if either bit was set writes the name into arrowSection
 * and shows or hides both buttons from isExpanded.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

import android.widget.Button;
import com.valvavan.rennenia.ui.views.VectorCompatTextView;

/**
 * Binds item_notification_channel_view.xml to NotificationChannelItemBinding. The layout carries no expressions, so executeBindings only
 * runs the included bindings.
 */
public class NotificationChannelItemBindingImpl extends NotificationChannelItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 3 follow the order the base constructor takes its views.
    sViewsWithIds.put(R.id.tryNotification, 1);
    sViewsWithIds.put(R.id.goToSettings, 2);
    sViewsWithIds.put(R.id.arrowSection, 3);
  }

  @NonNull
  private final View mboundView0;

  public NotificationChannelItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private NotificationChannelItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (Button) bindings[2]
        , (VectorCompatTextView) bindings[3]);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so a pending 0x1 is dropped; 0x2 still passes the 0x3 mask, so
      // the next rebind draws the views anyway.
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
    if (BR.item == variableId) {
      setItem((NotificationChannelModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable NotificationChannelModel item) {
    this.mItem = item;
    synchronized(this) {
      // ORed, so a pending 0x2 from invalidateAll is kept.
      mDirtyFlags |= 0x1L;
    }
    // Tells property listeners that item changed; the views themselves change only when the
    // requested rebind runs.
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
      // Taking and zeroing the flags together means a setItem that lands afterwards sets 0x1 again
      // and is drawn by the next rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    NotificationChannelModel item = mItem;
    if ((dirtyFlags & 0x3L) != 0) {
      // The channel's name heads the row; its test and settings buttons show while the row is expanded.
      this.arrowSection.setText(item != null ? item.getName() : null);
      // For example, an item with isExpanded true gives View.VISIBLE; a null item, as on the first
      // bind after construction, gives View.GONE and an empty name.
      int expanded = item != null && item.isExpanded() ? View.VISIBLE : View.GONE;
      this.tryNotification.setVisibility(expanded);
      this.goToSettings.setVisibility(expanded);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
