/*
 * Declares the typed handle to the incident countdown layout: a message text view, a
 * GenericCountDown view and one bindable String message. inflate and bind create it through the
 * data binding library's default component. setMessage, implemented by the subclass, stores the
 * message, and getMessage returns the stored value.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

import android.widget.TextView;
import com.valvavan.rennenia.ui.views.GenericCountDown;

/**
 * Binding base for item_incident_countdown.xml: the views and variables that its callers use.
 */
public abstract class ItemIncidentCountdownBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final GenericCountDown countdown;

  /**
   * The last value given to setMessage; it may be null.
   */
  @Bindable
  protected String mMessage;

  /**
   * Views are stored in parameter order, matching bindings slots 1 and 2 in the subclass.
   */
  protected ItemIncidentCountdownBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textViewMessage, GenericCountDown countdown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewMessage = textViewMessage;
    this.countdown = countdown;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  @NonNull
  public static ItemIncidentCountdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates item_incident_countdown; the parent is used for attaching only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemIncidentCountdownBinding>inflateInternal(inflater, R.layout.item_incident_countdown, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIncidentCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemIncidentCountdownBinding>inflateInternal(inflater, R.layout.item_incident_countdown, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ItemIncidentCountdownBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_incident_countdown, cast to this type.
    return (ItemIncidentCountdownBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_incident_countdown);
  }
}
