/*
 * Exposes no view fields or variables for activity_slots_beginners, only the inflate overloads and
 * bind, each passing the default binding component. Callers get a binding whose root is the
 * inflated view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for activity_slots_beginners.xml: the views and variables that its callers use.
 */
public abstract class ActivitySlotsBeginnersBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 local fields, because nothing in this layout is observed.
   */
  protected ActivitySlotsBeginnersBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySlotsBeginnersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates the layout; root supplies layout parameters and becomes the parent only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivitySlotsBeginnersBinding>inflateInternal(inflater, R.layout.activity_slots_beginners, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySlotsBeginnersBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivitySlotsBeginnersBinding>inflateInternal(inflater, R.layout.activity_slots_beginners, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a tree already inflated from this layout.
   */
  public static ActivitySlotsBeginnersBinding bind(@NonNull View view) {
    return (ActivitySlotsBeginnersBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_slots_beginners);
  }
}
