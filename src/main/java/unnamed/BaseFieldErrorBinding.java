/*
 * Holds the edit text and error text of a form field layout. It offers no inflate or bind, so
 * instances come only from a concrete subclass's constructor.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of FieldErrorBinding: its views with ids and its variables. FieldErrorBinding binds them.
 */
public abstract class BaseFieldErrorBinding extends ViewDataBinding {
  @NonNull
  public final EditText editTextField;

  @NonNull
  public final TextView textViewError;

  protected BaseFieldErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editTextField,
      TextView textViewError) {
    // Each view is stored once in a final field, so a binding keeps the same views for its life.
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextField = editTextField;
    this.textViewError = textViewError;
  }
}
