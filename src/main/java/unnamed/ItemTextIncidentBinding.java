/*
 * Base binding for an incident text row: it keeps the RelativeLayout container and its text view,
 * both handed in by a subclass. Static helpers inflate item_text_incident or bind an existing view
 * with the default binding component. It declares no variables.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for item_text_incident.xml: its views with ids and its variables. ItemTextIncidentBindingImpl binds them.
 */
public abstract class ItemTextIncidentBinding extends ViewDataBinding {
  /**
   * Set once in the constructor, as textView is.
   */
  @NonNull
  public final android.widget.RelativeLayout container;

  @NonNull
  public final android.widget.TextView textView;

  /**
   * The views come in the order container, then text.
   */
  protected ItemTextIncidentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout container,
      android.widget.TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.textView = textView;
  }

  @NonNull
  public static ItemTextIncidentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflater adds the row to root.
    return ViewDataBinding.<ItemTextIncidentBinding>inflateInternal(inflater, R.layout.item_text_incident, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTextIncidentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent; the caller attaches the returned root.
    return ViewDataBinding.<ItemTextIncidentBinding>inflateInternal(inflater, R.layout.item_text_incident, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ItemTextIncidentBinding bind(@NonNull View view) {
    // The binding is looked up by the item_text_incident layout id, so view should be that
    // layout's root.
    return (ItemTextIncidentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_text_incident);
  }
}
