/*
 * Base binding for the geo queue point dialog: seven view fields fixed at construction plus a
 * bindable storeData variable. The constructor takes the views in slot order (radio group, stores
 * list, support, cancel and confirm buttons, instructions, stores container) while the fields are
 * declared in another order, so each argument is assigned by name. The Impl implements
 * setStoreData; getStoreData returns whatever was last stored, null before any set. inflate and
 * bind go through the data binding library with the default component and the
 * geo_queue_point_dialog layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennenia.earnings.models.GeoQueuePoints;
import com.valvavan.storekeeper.R;

/**
 * Binding base for geo_queue_point_dialog.xml: the views and variables that its callers use.
 */
public abstract class GeoQueuePointDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout containerListStores;

  @NonNull
  public final android.widget.LinearLayout contentInstructions;

  @NonNull
  public final android.widget.Button confirmButton;

  @NonNull
  public final android.widget.Button cancelButton;

  @NonNull
  public final RadioGroup optionsRadioGroup;

  @NonNull
  public final ListView storesContainer;

  @NonNull
  public final Button supportButton;

  @Bindable
  protected GeoQueuePoints mStoreData;

  /**
   * Argument order must match the Impl's casts of bindings[1] to bindings[7]; swapping two Button
   * arguments would still compile but put each button in the wrong field.
   */
  protected GeoQueuePointDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup optionsRadioGroup,
      ListView storesContainer,
      Button supportButton, android.widget.Button cancelButton, android.widget.Button confirmButton, android.widget.LinearLayout contentInstructions, android.widget.LinearLayout containerListStores) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerListStores = containerListStores;
    this.contentInstructions = contentInstructions;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.optionsRadioGroup = optionsRadioGroup;
    this.storesContainer = storesContainer;
    this.supportButton = supportButton;
  }

  public abstract void setStoreData(@Nullable GeoQueuePoints storeData);

  @Nullable
  public GeoQueuePoints getStoreData() {
    return mStoreData;
  }

  @NonNull
  public static GeoQueuePointDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<GeoQueuePointDialogBinding>inflateInternal(inflater, R.layout.geo_queue_point_dialog, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GeoQueuePointDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<GeoQueuePointDialogBinding>inflateInternal(inflater, R.layout.geo_queue_point_dialog, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static GeoQueuePointDialogBinding bind(@NonNull View view) {
    return (GeoQueuePointDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.geo_queue_point_dialog);
  }
}
