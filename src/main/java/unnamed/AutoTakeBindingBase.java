/*
 * Holds typed references to the six id'd views of the auto-acceptance layout and the
 * AutoTakeViewModel variable. Static methods either inflate the layout or wrap a view that is
 * already inflated. The data binding library builds the concrete subclass, whose constructor
 * passes the found views here in parameter order. Callers set the model through setViewModel,
 * which the subclass implements, and read it back through getViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.views.VectorCompatTextView;
import com.valvavan.rennenia.viewModels.profile.AutoTakeViewModel;
import com.valvavan.storekeeper.R;

/**
 * Binding base for old_flow_auto_acceptance_layout.xml: its views with ids and its variables. AutoTakeBindingImpl binds them.
 */
public abstract class AutoTakeBindingBase extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final SwitchCompat switchSelfAcceptance;

  @NonNull
  public final VectorCompatTextView statusView;

  @NonNull
  public final TextView selfAcceptingTextView;

  @NonNull
  public final VectorCompatTextView descriptionView;

  /**
   * Written by the subclass's setViewModel and null until a model is set; getViewModel returns it
   * as it stands.
   */
  @Bindable
  protected AutoTakeViewModel mViewModel;

  /**
   * The views are taken by position. statusView and descriptionView share a type, so swapping them
   * still compiles but points each field at the other's view.
   */
  protected AutoTakeBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout,
      ImageView iconView,
      SwitchCompat switchSelfAcceptance,
      VectorCompatTextView statusView,
      TextView selfAcceptingTextView,
      VectorCompatTextView descriptionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.switchSelfAcceptance = switchSelfAcceptance;
    this.statusView = statusView;
    this.selfAcceptingTextView = selfAcceptingTextView;
    this.descriptionView = descriptionView;
  }

  public abstract void setViewModel(@Nullable AutoTakeViewModel viewModel);

  @Nullable
  public AutoTakeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AutoTakeBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<AutoTakeBindingBase>inflateInternal(inflater, R.layout.old_flow_auto_acceptance_layout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AutoTakeBindingBase inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root has no parent layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<AutoTakeBindingBase>inflateInternal(inflater, R.layout.old_flow_auto_acceptance_layout, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static AutoTakeBindingBase bind(@NonNull View view) {
    // The view must be the root of old_flow_auto_acceptance_layout, and the result is cast to this
    // base type.
    return (AutoTakeBindingBase)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.old_flow_auto_acceptance_layout);
  }
}
