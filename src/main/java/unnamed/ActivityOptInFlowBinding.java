/*
 * Declares the opt-in flow layout's seven views with ids as final fields, filled once by a
 * subclass constructor. It also provides static methods that inflate or bind the layout through
 * the data binding library. It has no variables, so callers only read these fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.components.ui.optInFlow.ContainerOptInFlowCompose;
import com.valvavan.storekeeper.R;

/**
 * Binding base for activity_opt_in_flow.xml: its views with ids and its variables. OtpInputBindingImpl binds them.
 */
public abstract class ActivityOptInFlowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final FrameLayout buttonContainer;

  /**
   * This field is typed as ContainerOptInFlowCompose, so callers can use that view's own methods
   * without a cast.
   */
  @NonNull
  public final ContainerOptInFlowCompose contentOtpCompose;

  @NonNull
  public final TextView textSubtitleOtpIn;

  @NonNull
  public final TextView titleOtpIn;

  /**
   * This field is typed as a LinearLayout, not as a Toolbar widget.
   */
  @NonNull
  public final LinearLayout toolbar;

  protected ActivityOptInFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack,
      Button buttonConfirm,
      FrameLayout buttonContainer,
      ContainerOptInFlowCompose contentOtpCompose,
      TextView textSubtitleOtpIn,
      TextView titleOtpIn,
      LinearLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.buttonConfirm = buttonConfirm;
    this.buttonContainer = buttonContainer;
    this.contentOtpCompose = contentOtpCompose;
    this.textSubtitleOtpIn = textSubtitleOtpIn;
    this.titleOtpIn = titleOtpIn;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityOptInFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityOptInFlowBinding>inflateInternal(inflater, R.layout.activity_opt_in_flow, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOptInFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the root view gets no layout parameters until it is added to a
    // container.
    return ViewDataBinding.<ActivityOptInFlowBinding>inflateInternal(inflater, R.layout.activity_opt_in_flow, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityOptInFlowBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from activity_opt_in_flow. The cast relies on that
    // layout id.
    return (ActivityOptInFlowBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_opt_in_flow);
  }
}
