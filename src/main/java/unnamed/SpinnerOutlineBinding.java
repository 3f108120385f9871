/*
 * Base type for the outlined spinner view's binding: it holds the icon, spinner and text holder of
 * view_spinner_outline and a bindable Integer value. setValue is abstract, and getValue returns
 * the last stored value, which is null until one is set. Static inflate and bind build the binding
 * for that layout through the default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for view_spinner_outline.xml: its views with ids and its variables. SpinnerTextBinding binds them.
 */
public abstract class SpinnerOutlineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView textHolder;

  /**
   * Boxed so null can stand for no value; callers unboxing getValue() into an int must check for
   * null first.
   */
  @Bindable
  protected Integer value;

  /**
   * Argument order is icon, spinner, text holder; their differing types keep a subclass from
   * swapping them unnoticed.
   */
  protected SpinnerOutlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon,
      Spinner spinner,
      TextView textHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.spinner = spinner;
    this.textHolder = textHolder;
  }

  public abstract void setValue(@Nullable Integer value);

  @Nullable
  public Integer getValue() {
    return value;
  }

  @NonNull
  public static SpinnerOutlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<SpinnerOutlineBinding>inflateInternal(inflater, R.layout.view_spinner_outline, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SpinnerOutlineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are ignored because there is nothing to build
    // LayoutParams from.
    return ViewDataBinding.<SpinnerOutlineBinding>inflateInternal(inflater, R.layout.view_spinner_outline, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static SpinnerOutlineBinding bind(@NonNull View view) {
    return (SpinnerOutlineBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_spinner_outline);
  }
}
