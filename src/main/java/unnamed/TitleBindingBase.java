/*
 * Gives typed access to the two text views of item_lagging_category.xml and creates the binding
 * through the data binding library. Both inflate overloads and bind pass the same layout id and
 * the default component, so inflating and wrapping an existing view yield the same binding type.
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
 * Binding base for item_lagging_category.xml: its views with ids and its variables. TitleSubtitleBinding binds them.
 */
public abstract class TitleBindingBase extends ViewDataBinding {
  /**
   * Set once by the constructor from the view the subclass looked up; being final, a rebind never
   * swaps it.
   */
  @NonNull
  public final TextView textViewSubTitle;

  @NonNull
  public final TextView textViewTitle;

  protected TitleBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewSubTitle,
      TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewSubTitle = textViewSubTitle;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static TitleBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last stored, possibly
    // null.
    return ViewDataBinding.<TitleBindingBase>inflateInternal(inflater, R.layout.item_lagging_category, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TitleBindingBase inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<TitleBindingBase>inflateInternal(inflater, R.layout.item_lagging_category, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static TitleBindingBase bind(@NonNull View view) {
    // The cast matches because the lookup uses the same layout id that inflate uses.
    return (TitleBindingBase)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_lagging_category);
  }
}
