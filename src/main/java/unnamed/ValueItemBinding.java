/*
 * Gives typed access to the five views with ids in the item_requirement layout, and provides the
 * entry points that create the binding. inflate builds the view tree from
 * R.layout.item_requirement through ViewDataBinding.inflateInternal with the default binding
 * component. bind wraps a view tree that already exists. Both return this abstract type, and the
 * data binding runtime picks the concrete class registered for that layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for item_requirement.xml: its views with ids and its variables. ValueItemBindingImpl binds them.
 */
public abstract class ValueItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewArrow;

  @NonNull
  public final ImageView imageTransport;

  @NonNull
  public final RelativeLayout rootRequirement;

  @NonNull
  public final TextView textViewComment;

  @NonNull
  public final TextView textTitle;

  protected ValueItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewArrow,
      ImageView imageTransport,
      RelativeLayout rootRequirement,
      TextView textViewComment,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewArrow = imageViewArrow;
    this.imageTransport = imageTransport;
    this.rootRequirement = rootRequirement;
    this.textViewComment = textViewComment;
    this.textTitle = textTitle;
  }

  @NonNull
  public static ValueItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ValueItemBinding>inflateInternal(inflater, R.layout.item_requirement, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with no parent and no attach. Without a parent, the layout_
   * attributes on the XML root are not applied.
   */
  @NonNull
  public static ValueItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ValueItemBinding>inflateInternal(inflater, R.layout.item_requirement, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an item_requirement tree; the cast relies on the runtime
   * returning the binding registered for that layout.
   */
  public static ValueItemBinding bind(@NonNull View view) {
    return (ValueItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_requirement);
  }
}
