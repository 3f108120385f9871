/*
 * Abstract data binding for the first photo step screen, which exposes its next-step button. Both
 * inflate methods and bind go through ViewDataBinding with the default DataBindingComponent, which
 * looks up the concrete binding for this layout id.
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
 * Binding base for fragment_step_one_photo.xml: the views and variables that its callers use.
 */
public abstract class StepOneSafePlacePhotoBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonNextStep;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the implementation
   * passes 0.
   */
  protected StepOneSafePlacePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonNextStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNextStep = buttonNextStep;
  }

  @NonNull
  public static StepOneSafePlacePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; either way the binding for the
    // inflated layout is returned.
    return ViewDataBinding.<StepOneSafePlacePhotoBinding>inflateInternal(inflater, R.layout.fragment_step_one_photo, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StepOneSafePlacePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<StepOneSafePlacePhotoBinding>inflateInternal(inflater, R.layout.fragment_step_one_photo, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static StepOneSafePlacePhotoBinding bind(@NonNull View view) {
    return (StepOneSafePlacePhotoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_step_one_photo);
  }
}
