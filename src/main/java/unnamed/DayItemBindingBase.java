/*
 * Data binding base for item_reservation_summary_view.xml: it exposes the root ConstraintLayout
 * and the date TextView, and keeps the bindable DayModel. A subclass implements setModel, which
 * decides how the model reaches the views. getModel only reads back the stored field. The static
 * inflate and bind methods go through ViewDataBinding with the default binding component and cast
 * the result to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennenia.slots.models.DayModel;
import com.valvavan.storekeeper.R;

/**
 * Binding base for item_reservation_summary_view.xml: its views with ids and its variables. DayItemBinding binds them.
 */
public abstract class DayItemBindingBase extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView dateText;

  /**
   * Null until setModel is called; the layout's expressions read it through this field.
   */
  @Bindable
  protected DayModel model;

  protected DayItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout,
      TextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.dateText = dateText;
  }

  /**
   * The only way to set the model, so a subclass can rebind the views when it changes.
   */
  public abstract void setModel(@Nullable DayModel model);

  @Nullable
  public DayModel getModel() {
    return model;
  }

  @NonNull
  public static DayItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root; root may be null only when
    // it is false.
    return ViewDataBinding.<DayItemBindingBase>inflateInternal(inflater, R.layout.item_reservation_summary_view, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DayItemBindingBase inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DayItemBindingBase>inflateInternal(inflater, R.layout.item_reservation_summary_view, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static DayItemBindingBase bind(@NonNull View view) {
    // The cast relies on view having been inflated from item_reservation_summary_view.
    return (DayItemBindingBase)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_reservation_summary_view);
  }
}
