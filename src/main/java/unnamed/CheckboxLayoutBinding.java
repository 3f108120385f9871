/*
 * Abstract data-binding class for a checkbox layout that keeps only the CheckBox as a field; the
 * guidelines and title text passed to the constructor are not stored.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CheckboxLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  protected CheckboxLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, CheckBox checkBox, Guideline guideline2, Guideline guideline3,
      TextView titleTextView, Guideline verticalGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }

  @NonNull
  public static CheckboxLayoutBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind with the app-wide default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckboxLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind maps the view to the generated binding registered for the layout id
    // LayoutIdsCheckbox.checkboxLayout, and the result is cast to this type.
    return (CheckboxLayoutBinding) ViewDataBinding.bind(component, view, LayoutIdsCheckbox.checkboxLayout);
  }
}
