/*
 * Declares the typed handle for the item_incident_header layout. Its one view, a
 * VectorCompatTextView title, is fixed at construction, and it has no bindable variables. Callers
 * obtain it from either inflate method or from bind on an existing header view, each using the
 * default binding component.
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

import com.valvavan.rennenia.ui.views.VectorCompatTextView;

/**
 * Binding base for item_incident_header.xml: the views and variables that its callers use.
 */
public abstract class IncidentHeaderBinding extends ViewDataBinding {
  @NonNull
  public final VectorCompatTextView title;

  /**
   * The single view argument comes from index 1 of the implementation's bindings array.
   */
  protected IncidentHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, VectorCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static IncidentHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root provides layout parameters. The view becomes a child of root only when attachToRoot is
    // true.
    return ViewDataBinding.<IncidentHeaderBinding>inflateInternal(inflater, R.layout.item_incident_header, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncidentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent.
    return ViewDataBinding.<IncidentHeaderBinding>inflateInternal(inflater, R.layout.item_incident_header, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static IncidentHeaderBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from item_incident_header.
    return (IncidentHeaderBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_incident_header);
  }
}
