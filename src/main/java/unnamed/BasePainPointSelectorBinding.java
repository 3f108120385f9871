/*
 * Gives typed access to the close icon, a custom pain point selector view and the title of the
 * dialog_nps layout. It has no bound variables, so callers wire the views by hand. The static
 * inflate methods build the tree through the data binding library, and bind attaches to a tree
 * already inflated from the same layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.views.PainPointSelectorView;
import com.valvavan.storekeeper.R;

/**
 * Binding base for dialog_nps.xml: its views with ids and its variables. PainPointSelectorItemBinding binds them.
 */
public abstract class BasePainPointSelectorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewClose;

  /**
   * The field has the custom view's own type, so its methods can be called without a cast.
   */
  @NonNull
  public final PainPointSelectorView itemPainPointSelectorView;

  @NonNull
  public final TextView textViewTitle;

  protected BasePainPointSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewClose,
      PainPointSelectorView itemPainPointSelectorView,
      TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewClose = imageViewClose;
    this.itemPainPointSelectorView = itemPainPointSelectorView;
    this.textViewTitle = textViewTitle;
  }

  /**
   * root lends layout params; with attachToRoot true the inflated tree is also added to it.
   */
  @NonNull
  public static BasePainPointSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<BasePainPointSelectorBinding>inflateInternal(inflater, R.layout.dialog_nps, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and false: no layout params are applied, and the caller attaches getRoot()
   * itself.
   */
  @NonNull
  public static BasePainPointSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<BasePainPointSelectorBinding>inflateInternal(inflater, R.layout.dialog_nps, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static BasePainPointSelectorBinding bind(@NonNull View view) {
    return (BasePainPointSelectorBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_nps);
  }
}
