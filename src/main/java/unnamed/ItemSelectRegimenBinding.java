/*
 * Base binding for the regimen selection row: it holds the check box, the container and the label,
 * the label under two names. A subclass hands the mapped views to the constructor. The static
 * helpers inflate item_select_regimen or bind an existing view, both with the default binding
 * component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for item_select_regimen.xml: its views with ids and its variables. CheckboxItemBinding binds them.
 */
public abstract class ItemSelectRegimenBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView textViewLabel;

  /** The label under the name ItemSelectRegimenView reads; the same view as textViewLabel. */
  @NonNull
  public final TextView title;

  protected ItemSelectRegimenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox,
      ConstraintLayout container,
      TextView textViewLabel) {
    // The local field count goes unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.container = container;
    this.textViewLabel = textViewLabel;
    // title and textViewLabel refer to the same TextView, so a change through either name shows in
    // both.
    this.title = textViewLabel;
  }

  @NonNull
  public static ItemSelectRegimenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot is passed through, so the inflater adds the row to root only when asked.
    return ViewDataBinding.<ItemSelectRegimenBinding>inflateInternal(inflater, R.layout.item_select_regimen, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSelectRegimenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller places the returned root.
    return ViewDataBinding.<ItemSelectRegimenBinding>inflateInternal(inflater, R.layout.item_select_regimen, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ItemSelectRegimenBinding bind(@NonNull View view) {
    // The binding is looked up by this layout id, so view should be the root of
    // item_select_regimen.
    return (ItemSelectRegimenBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_select_regimen);
  }
}
