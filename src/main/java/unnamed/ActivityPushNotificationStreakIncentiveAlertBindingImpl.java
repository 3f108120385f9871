/*
 * Maps the four views with ids in the streak alert layout into the base class fields and tracks
 * pending work with a dirty flag. mapBindings fills a five-slot array from the static id table.
 * The private constructor casts slots 1 to 4, clears the root's tag, tags the root with this
 * binding and calls invalidateAll. executeBindings then only clears the flag, because the layout's
 * views carry no expressions.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binds activity_push_notification_streak_incentive_alert.xml to ActivityPushNotificationStreakIncentiveAlertBinding. The layout's views carry no expressions, so executeBindings only
 * runs the included bindings.
 */
public class ActivityPushNotificationStreakIncentiveAlertBindingImpl extends ActivityPushNotificationStreakIncentiveAlertBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts, so mapBindings has no include slots to fill.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, and these four ids take slots 1 to 4, which matches the count of five
    // passed to mapBindings.
    sViewsWithIds.put(R.id.buttonClose, 1);
    sViewsWithIds.put(R.id.imageViewStreak, 2);
    sViewsWithIds.put(R.id.textViewMessage, 3);
    sViewsWithIds.put(R.id.textViewTitle, 4);
  }

  @NonNull
  private final View mboundView0;

  public ActivityPushNotificationStreakIncentiveAlertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityPushNotificationStreakIncentiveAlertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value makes hasPendingBindings report true until executeBindings clears it.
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
    boolean variableSet = true;
    // Only this variable id is recognised. Any other id returns false.
    if (BR.isConnectedNoStreak == variableId) {
      setIsConnectedNoStreak(variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsConnectedNoStreak(@Nullable Object isConnectedNoStreak) {
    this.mIsConnectedNoStreak = isConnectedNoStreak;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with all bits set, but the constructor's invalidateAll narrows it to 0x1 before any
   * binding runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
