/*
 * Typed handle on the store point dialog layout: seven views with ids and two bindable variables,
 * connected and storeInfo. Both variables are typed as Object, so any value is accepted. Static
 * inflate and bind create the binding from the layout resource through the default binding
 * component. The setters are left to a concrete subclass, and the getters return whatever it
 * stored.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for turbo_store_point_dialog.xml: the views and variables that its callers use.
 */
public abstract class TurboStorePointDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonCheckIn;

  @NonNull
  public final Button buttonClose;

  @NonNull
  public final Button buttonSaveLocation;

  @NonNull
  public final LinearLayout contentExclusive;

  @NonNull
  public final LinearLayout contentInfoMessage;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat switchActivate;

  @NonNull
  public final TextView textCopyInfo;

  /**
   * Written only by the subclass setter. getConnected returns it unchanged, or null until it is
   * set.
   */
  @Bindable
  protected Object mConnected;

  @Bindable
  protected Object mStoreInfo;

  /**
   * The concrete subclass passes the views in parameter order, and they are never reassigned after
   * construction.
   */
  protected TurboStorePointDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonCheckIn,
      Button buttonClose,
      Button buttonSaveLocation,
      LinearLayout contentExclusive,
      LinearLayout contentInfoMessage,
      androidx.appcompat.widget.SwitchCompat switchActivate,
      TextView textCopyInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCheckIn = buttonCheckIn;
    this.buttonClose = buttonClose;
    this.buttonSaveLocation = buttonSaveLocation;
    this.contentExclusive = contentExclusive;
    this.contentInfoMessage = contentInfoMessage;
    this.switchActivate = switchActivate;
    this.textCopyInfo = textCopyInfo;
  }

  /**
   * Takes any Object; what the value means is left to the callers and the layout.
   */
  public abstract void setConnected(@Nullable Object connected);

  @Nullable
  public Object getConnected() {
    return mConnected;
  }

  public abstract void setStoreInfo(@Nullable Object storeInfo);

  @Nullable
  public Object getStoreInfo() {
    return mStoreInfo;
  }

  @NonNull
  public static TurboStorePointDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the new view is returned without being added to root, which only
    // supplies layout parameters.
    return ViewDataBinding.<TurboStorePointDialogBinding>inflateInternal(inflater, R.layout.turbo_store_point_dialog, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TurboStorePointDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<TurboStorePointDialogBinding>inflateInternal(inflater, R.layout.turbo_store_point_dialog, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static TurboStorePointDialogBinding bind(@NonNull View view) {
    // Needs a view inflated from turbo_store_point_dialog, because the result is cast to this
    // type.
    return (TurboStorePointDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.turbo_store_point_dialog);
  }
}
