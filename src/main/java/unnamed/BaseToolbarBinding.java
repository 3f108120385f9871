/*
 * Holds the single view with an id in the item_text_category layout, a TextView, and creates the
 * binding either by inflating that layout or by attaching to a view already inflated from it. It
 * declares no layout variables, so a subclass has only views to bind.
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
 * Binding base for item_text_category.xml: its views with ids and its variables. ToolbarTitleBinding binds them.
 */
public abstract class BaseToolbarBinding extends ViewDataBinding {
  @NonNull
  public final TextView textCategory;

  protected BaseToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textCategory = textCategory;
  }

  /**
   * Inflates through the default binding component. When attachToRoot is false, root only supplies
   * layout parameters and the caller must add the view itself.
   */
  @NonNull
  public static BaseToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<BaseToolbarBinding>inflateInternal(inflater, R.layout.item_text_category, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<BaseToolbarBinding>inflateInternal(inflater, R.layout.item_text_category, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if the view is the root of an item_text_category inflation.
   */
  public static BaseToolbarBinding bind(@NonNull View view) {
    return (BaseToolbarBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_text_category);
  }
}
