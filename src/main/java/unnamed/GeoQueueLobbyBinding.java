/*
 * Base binding for the geo queue lobby dialog: it exposes the accept button and the
 * ContainerComposeGeoQueue view as final fields set by the constructor. The Impl subclass supplies
 * them from mapped views; the inflate overloads and bind reach it through the data binding library
 * with the default component and the dialog_geo_queue_lobby layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

import android.widget.Button;
import com.valvavan.components.ui.geoQueueFlow.ContainerComposeGeoQueue;

/**
 * Binding base for dialog_geo_queue_lobby.xml: the views and variables that its callers use.
 */
public abstract class GeoQueueLobbyBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonAccept;

  @NonNull
  public final ContainerComposeGeoQueue pointTypeView;

  protected GeoQueueLobbyBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonAccept, ContainerComposeGeoQueue pointTypeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAccept = buttonAccept;
    this.pointTypeView = pointTypeView;
  }

  @NonNull
  public static GeoQueueLobbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root; with false, root only
    // shapes its layout params.
    return ViewDataBinding.<GeoQueueLobbyBinding>inflateInternal(inflater, R.layout.dialog_geo_queue_lobby, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GeoQueueLobbyBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<GeoQueueLobbyBinding>inflateInternal(inflater, R.layout.dialog_geo_queue_lobby, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static GeoQueueLobbyBinding bind(@NonNull View view) {
    return (GeoQueueLobbyBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_geo_queue_lobby);
  }
}
