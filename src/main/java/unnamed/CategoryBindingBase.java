/*
 * Exposes the category row layout's single view with an id and static factories that return a
 * binding typed to this base. Both inflate overloads inflate item_category_and_subtitle with the
 * default component, one against an optional parent and one with none. bind wraps a view already
 * built from that layout. There is no bindable variable, so this base holds views only.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for item_category_and_subtitle.xml: its views with ids and its variables. CategoryBinding binds them.
 */
public abstract class CategoryBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView textViewCategory;

  /**
   * The subclass has found the TextView before calling, and it is kept as passed.
   */
  protected CategoryBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewCategory = textViewCategory;
  }

  @NonNull
  public static CategoryBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<CategoryBindingBase>inflateInternal(inflater, R.layout.item_category_and_subtitle, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CategoryBindingBase inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CategoryBindingBase>inflateInternal(inflater, R.layout.item_category_and_subtitle, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static CategoryBindingBase bind(@NonNull View view) {
    // The cast relies on the view having been inflated from item_category_and_subtitle.
    return (CategoryBindingBase)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_category_and_subtitle);
  }
}
