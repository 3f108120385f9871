/*
 * An abstract data-binding type for the view_incident_item layout. It keeps four id-bearing views
 * (arrow image, text container, description and time) as final fields, which stay fixed for the
 * life of the binding. Alongside them it holds one bindable PendingIncidentModel that a subclass
 * stores through setItem. Instances come from the static inflate and bind methods, all tied to
 * that layout id.
 */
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
  public final ImageView imageViewArrow;

  @NonNull
  public final LinearLayout textsContainer;

  @NonNull
  public final TextView textViewIncidentDescription;

  @NonNull
  public final TextView textViewTime;

  /**
   * The model field is protected and lacks the m prefix used elsewhere. Subclasses assign it,
   * getItem returns it, and it is null until a model is set.
   */
  @Bindable
  protected PendingIncidentModel item;

  /**
   * Each view argument is stored exactly as passed, so the subclass must supply them in this
   * parameter order.
   */
  protected PendingIncidentBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewArrow,
      LinearLayout textsContainer,
      TextView textViewIncidentDescription,
      TextView textViewTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewArrow = imageViewArrow;
    this.textsContainer = textsContainer;
    this.textViewIncidentDescription = textViewIncidentDescription;
    this.textViewTime = textViewTime;
  }

  /**
   * Abstract, so each subclass decides whether setting the model marks the binding dirty and
   * requests a rebind.
   */
  public abstract void setItem(@Nullable PendingIncidentModel model);

  @Nullable
  public PendingIncidentModel getItem() {
    return item;
  }

  @NonNull
  public static PendingIncidentBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout parameters, and the caller attaches
    // the view.
    return ViewDataBinding.<PendingIncidentBindingBase>inflateInternal(inflater, R.layout.view_incident_item, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PendingIncidentBindingBase inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout parameters.
    return ViewDataBinding.<PendingIncidentBindingBase>inflateInternal(inflater, R.layout.view_incident_item, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static PendingIncidentBindingBase bind(@NonNull View view) {
    // Expects a view inflated from view_incident_item; the result is cast to this type.
    return (PendingIncidentBindingBase)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_incident_item);
  }
}
