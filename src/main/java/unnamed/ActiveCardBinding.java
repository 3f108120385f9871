/*
 * Binding base over the active_card layout. It exposes no view fields, only a bindable
 * ActiveCardsResponse that the subclass stores through setCard. Callers obtain the binding with
 * the static inflate or bind methods and reach the views through its root.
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

import com.rennenia.earnings.models.ActiveCardsResponse;

/**
 * Binding base for active_card.xml: the views and variables that its callers use.
 */
public abstract class ActiveCardBinding extends ViewDataBinding {
  @Bindable
  protected ActiveCardsResponse mCard;

  /**
   * There are no view parameters, since the layout has no views with ids.
   */
  protected ActiveCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null is allowed by the annotation.
   */
  public abstract void setCard(@Nullable ActiveCardsResponse card);

  @Nullable
  public ActiveCardsResponse getCard() {
    // Null until setCard is first called.
    return mCard;
  }

  @NonNull
  public static ActiveCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActiveCardBinding>inflateInternal(inflater, R.layout.active_card, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActiveCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Variant with no parent container.
    return ViewDataBinding.<ActiveCardBinding>inflateInternal(inflater, R.layout.active_card, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActiveCardBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout without inflating again.
    return (ActiveCardBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.active_card);
  }
}
