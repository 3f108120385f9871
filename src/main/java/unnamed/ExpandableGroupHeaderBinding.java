/*
 * Declares the data-binding base for item_expandable_group.xml, exposing its arrow ImageView and
 * label TextView; ExpandableGroupHeaderBindingImpl is the subclass that fills them. Both inflate
 * overloads and bind go through ViewDataBinding with the default DataBindingComponent. The inflate
 * overloads differ only in the parent they pass and whether the view is attached to it.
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

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding base for item_expandable_group.xml: the views and variables that its callers use.
 */
public abstract class ExpandableGroupHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewArrow;

  @NonNull
  public final TextView textViewLabel;

  /**
   * The subclass passes the views in the order of its id table, arrow first and label second.
   */
  protected ExpandableGroupHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageViewArrow, TextView textViewLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewArrow = imageViewArrow;
    this.textViewLabel = textViewLabel;
  }

  @NonNull
  public static ExpandableGroupHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the row view is added to root; the binding is returned either way.
    return ViewDataBinding.<ExpandableGroupHeaderBinding>inflateInternal(inflater, R.layout.item_expandable_group, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExpandableGroupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ExpandableGroupHeaderBinding>inflateInternal(inflater, R.layout.item_expandable_group, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from item_expandable_group, since the cast assumes the binding found
   * for it is of this type.
   */
  public static ExpandableGroupHeaderBinding bind(@NonNull View view) {
    return (ExpandableGroupHeaderBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_expandable_group);
  }
}
