/*
 * Holds the text field and its outline container from the input outline box layout, with no
 * bindable variables. Instances come from the inflate overloads or from bind on a view already
 * inflated from this layout, each using the default binding component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valvavan.storekeeper.R;

/**
 * Binding base for view_input_outline_box.xml: its views with ids and its variables. TextInputBinding binds them.
 */
public abstract class ViewInputOutlineBoxBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final TextInputLayout textInputLayout;

  /**
   * Both views are stored exactly as the subclass passes them.
   */
  protected ViewInputOutlineBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText textInputEditText,
      TextInputLayout textInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textInputEditText = textInputEditText;
    this.textInputLayout = textInputLayout;
  }

  /**
   * Inflating into root with attachToRoot true also adds the view to root.
   */
  @NonNull
  public static ViewInputOutlineBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ViewInputOutlineBoxBinding>inflateInternal(inflater, R.layout.view_input_outline_box, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the layout's root is inflated detached and is not added anywhere.
   */
  @NonNull
  public static ViewInputOutlineBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ViewInputOutlineBoxBinding>inflateInternal(inflater, R.layout.view_input_outline_box, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the view must come from view_input_outline_box.
   */
  public static ViewInputOutlineBoxBinding bind(@NonNull View view) {
    return (ViewInputOutlineBoxBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_input_outline_box);
  }
}
