/*
 * Binding base over the dialog_grade_skill_finish layout. It holds an accept button, a container
 * frame and a text view as public final fields, set once by the subclass constructor. There is no
 * bindable variable, so the static inflate and bind methods plus the fields are the whole
 * interface. Callers set text and click handling on the views themselves.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.views.VectorCompatTextView;
import com.valvavan.storekeeper.R;

/**
 * Binding base for dialog_grade_skill_finish.xml: its views with ids and its variables. AcceptButtonBindingImpl binds them.
 */
public abstract class AcceptButtonBindingBase extends ViewDataBinding {
  @NonNull
  public final Button buttonAccept;

  @NonNull
  public final FrameLayout container;

  /**
   * A VectorCompatTextView rather than a plain TextView, so callers can use that class's own
   * methods on it.
   */
  @NonNull
  public final VectorCompatTextView textViewText;

  /**
   * Views arrive in this order from the subclass after it maps the inflated tree.
   */
  protected AcceptButtonBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonAccept,
      FrameLayout container,
      VectorCompatTextView textViewText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAccept = buttonAccept;
    this.container = container;
    this.textViewText = textViewText;
  }

  @NonNull
  public static AcceptButtonBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters.
    return ViewDataBinding.<AcceptButtonBindingBase>inflateInternal(inflater, R.layout.dialog_grade_skill_finish, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcceptButtonBindingBase inflate(@NonNull LayoutInflater inflater) {
    // Variant with no parent container.
    return ViewDataBinding.<AcceptButtonBindingBase>inflateInternal(inflater, R.layout.dialog_grade_skill_finish, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static AcceptButtonBindingBase bind(@NonNull View view) {
    // Binds an already inflated view of this layout without inflating again.
    return (AcceptButtonBindingBase)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_grade_skill_finish);
  }
}
