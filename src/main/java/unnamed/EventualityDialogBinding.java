/*
 * Declares the data-binding base for eventuality_dialog.xml, with one bindable variable, an
 * EventualityDialogModel, and no view fields. EventualityDialogBindingImpl stores the model
 * through setEventualityDialogModel, and getEventualityDialogModel reads it back, returning null
 * until a model is set. inflate and bind go through ViewDataBinding with the default
 * DataBindingComponent.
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

import com.rennenia.earnings.models.EventualityDialogModel;

/**
 * Binding base for eventuality_dialog.xml: the views and variables that its callers use.
 */
public abstract class EventualityDialogBinding extends ViewDataBinding {
  @Bindable
  protected EventualityDialogModel mEventualityDialogModel;

  protected EventualityDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so the subclass can also mark the binding dirty and request a rebind when it stores
   * the value.
   */
  public abstract void setEventualityDialogModel(@Nullable EventualityDialogModel eventualityDialogModel);

  @Nullable
  public EventualityDialogModel getEventualityDialogModel() {
    return mEventualityDialogModel;
  }

  @NonNull
  public static EventualityDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<EventualityDialogBinding>inflateInternal(inflater, R.layout.eventuality_dialog, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EventualityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<EventualityDialogBinding>inflateInternal(inflater, R.layout.eventuality_dialog, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static EventualityDialogBinding bind(@NonNull View view) {
    // Assumes the view came from eventuality_dialog, since the cast expects a binding of this
    // type.
    return (EventualityDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.eventuality_dialog);
  }
}
