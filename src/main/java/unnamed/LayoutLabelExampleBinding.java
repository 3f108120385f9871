/*
 * Declares the binding type for layout_label_example with one exposed view, textViewShowExample,
 * set once by the constructor and never reassigned. The static inflate and bind methods create or
 * look up the generated subclass for that layout and return it typed as this base. The layout has
 * no variables, so callers only read the view field.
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
 * Binding base for layout_label_example.xml: the label example link of the camera screens.
 */
public abstract class LayoutLabelExampleBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewShowExample;

  protected LayoutLabelExampleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewShowExample) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is final, so the same TextView stays exposed for the binding's lifetime.
    this.textViewShowExample = textViewShowExample;
  }

  @NonNull
  public static LayoutLabelExampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<LayoutLabelExampleBinding>inflateInternal(inflater, R.layout.layout_label_example, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLabelExampleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, leaving the inflated root detached.
    return ViewDataBinding.<LayoutLabelExampleBinding>inflateInternal(inflater, R.layout.layout_label_example, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static LayoutLabelExampleBinding bind(@NonNull View view) {
    // Works on a view already inflated from layout_label_example.
    return (LayoutLabelExampleBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_label_example);
  }
}
