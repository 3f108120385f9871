package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennenia.earnings.models.GeoQueuePoints;
import com.valvavan.storekeeper.R;

/**
 * Binding base for geo_queue_point_dialog.xml: the views and variables that its callers use.
 */
public abstract class GeoQueuePointDialogBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox optionsRadioGroup;

  @NonNull
  public final RecyclerView storesContainer;

  @NonNull
  public final View supportButton;

  @Bindable
  protected GeoQueuePoints mStoreData;

  protected GeoQueuePointDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox optionsRadioGroup,
      RecyclerView storesContainer,
      View supportButton) {
    super(_bindingComponent, _root, _localFieldCount);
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
