/*
 * Declares the data-binding base for expandable_item.xml, exposing a title TextView, a counter
 * TextView and an arrow ImageView; ExpandableItemBindingImpl is the subclass that fills them. Both
 * inflate overloads and bind go through ViewDataBinding with the default DataBindingComponent. The
 * inflate overloads differ only in the parent they pass and whether the view is attached to it.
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
 * Binding base for expandable_item.xml: the views and variables that its callers use.
 */
public abstract class ExpandableItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewCounter;

  @NonNull
  public final ImageView imageViewArrow;

  /**
   * The subclass passes the views in the order of its id table: title, counter, then arrow.
   */
  protected ExpandableItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textViewTitle, TextView textViewCounter, ImageView imageViewArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewTitle = textViewTitle;
    this.textViewCounter = textViewCounter;
    this.imageViewArrow = imageViewArrow;
  }

  @NonNull
  public static ExpandableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; the binding is returned either
    // way.
    return ViewDataBinding.<ExpandableItemBinding>inflateInternal(inflater, R.layout.expandable_item, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExpandableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ExpandableItemBinding>inflateInternal(inflater, R.layout.expandable_item, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from expandable_item, since the cast assumes the binding found for it
   * is of this type.
   */
  public static ExpandableItemBinding bind(@NonNull View view) {
    return (ExpandableItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.expandable_item);
  }
}
