package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.genericModel.PendingIncidentModel;
import com.valvavan.storekeeper.R;

/**
 * Binding base for view_incident_item.xml: its views with ids and its variables. PendingIncidentBinding binds them.
 */
public abstract class PendingIncidentBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewMenuArrow;

  @NonNull
  public final LinearLayout textsContainer;

  @NonNull
  public final TextView textViewIncidentDescription;

  @NonNull
  public final TextView reportTimeView;

  @Bindable
  protected PendingIncidentModel model;

  protected PendingIncidentBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewMenuArrow,
      LinearLayout textsContainer,
      TextView textViewIncidentDescription,
      TextView reportTimeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewMenuArrow = imageViewMenuArrow;
    this.textsContainer = textsContainer;
    this.textViewIncidentDescription = textViewIncidentDescription;
    this.reportTimeView = reportTimeView;
  }

  public abstract void setModel(@Nullable PendingIncidentModel model);

  @Nullable
  public PendingIncidentModel getModel() {
    return model;
  }

  @NonNull
  public static PendingIncidentBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<PendingIncidentBindingBase>inflateInternal(inflater, R.layout.view_incident_item, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PendingIncidentBindingBase inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<PendingIncidentBindingBase>inflateInternal(inflater, R.layout.view_incident_item, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static PendingIncidentBindingBase bind(@NonNull View view) {
    return (PendingIncidentBindingBase)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_incident_item);
  }
}
