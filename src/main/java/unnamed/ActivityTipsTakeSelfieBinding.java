/*
 * Exposes the selfie tips screen's button and its included toolbar binding, and builds the binding
 * by inflating activity_tips_take_selfie or by binding an existing view. Both inflate overloads
 * use the default binding component; the shorter one inflates without a parent and unattached.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Binding base for activity_tips_take_selfie.xml: the views and variables that its callers use.
 */
public abstract class ActivityTipsTakeSelfieBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonTakeSelfie;

  @NonNull
  public final ViewToolbarBinding layoutToolbar;

  /**
   * Only stores the two parts; the toolbar binding is linked as an include by the subclass, not
   * here.
   */
  protected ActivityTipsTakeSelfieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonTakeSelfie,
      ViewToolbarBinding layoutToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonTakeSelfie = buttonTakeSelfie;
    this.layoutToolbar = layoutToolbar;
  }

  @NonNull
  public static ActivityTipsTakeSelfieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityTipsTakeSelfieBinding>inflateInternal(inflater, R.layout.activity_tips_take_selfie, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTipsTakeSelfieBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityTipsTakeSelfieBinding>inflateInternal(inflater, R.layout.activity_tips_take_selfie, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library's binding for the view and this layout id; the view needs to come from
   * activity_tips_take_selfie.
   */
  public static ActivityTipsTakeSelfieBinding bind(@NonNull View view) {
    return (ActivityTipsTakeSelfieBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_tips_take_selfie);
  }
}
