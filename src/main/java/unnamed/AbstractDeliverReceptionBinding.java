/*
 * Binding base over the activity_deliver_reception layout. It exposes a button, an image, two
 * texts and the toolbar as public final fields, set once by the subclass constructor. A bindable
 * DeliverReceptionViewModel is held here, and the subclass supplies the setter. The usual order is
 * inflate or bind through the static methods, then setViewModel; the view fields are usable right
 * after inflation, before any model is set.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.viewModels.support.live.DeliverReceptionViewModel;
import com.valvavan.storekeeper.R;

/**
 * Binding base for activity_deliver_reception.xml: its views with ids and its variables. DeliverReceptionBinding binds them.
 */
public abstract class AbstractDeliverReceptionBinding extends ViewDataBinding {
  @NonNull
  public final Button deliverButton;

  @NonNull
  public final ImageView imageViewDeliverReception;

  @NonNull
  public final TextView evidenceText;

  @NonNull
  public final TextView textViewTakePhotoReception;

  /**
   * Included layout, so it is exposed as its own binding rather than a plain view.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  @Bindable
  protected DeliverReceptionViewModel viewModel;

  /**
   * Views arrive in this parameter order from the subclass after it maps the inflated tree.
   */
  protected AbstractDeliverReceptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button deliverButton,
      ImageView imageViewDeliverReception,
      TextView evidenceText,
      TextView textViewTakePhotoReception,
      ViewToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deliverButton = deliverButton;
    this.imageViewDeliverReception = imageViewDeliverReception;
    this.evidenceText = evidenceText;
    this.textViewTakePhotoReception = textViewTakePhotoReception;
    this.toolbar = toolbar;
  }

  /**
   * Null is permitted; the subclass decides how the views react to a missing model.
   */
  public abstract void setViewModel(@Nullable DeliverReceptionViewModel viewModel);

  @Nullable
  public DeliverReceptionViewModel getViewModel() {
    // Null until setViewModel is first called.
    return viewModel;
  }

  @NonNull
  public static AbstractDeliverReceptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The static inflate and bind methods return the concrete binding through the default
    // DataBindingComponent. With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<AbstractDeliverReceptionBinding>inflateInternal(inflater, R.layout.activity_deliver_reception, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AbstractDeliverReceptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout parameters are applied to the root view.
    return ViewDataBinding.<AbstractDeliverReceptionBinding>inflateInternal(inflater, R.layout.activity_deliver_reception, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static AbstractDeliverReceptionBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; it is wrapped in its binding without inflating
    // again.
    return (AbstractDeliverReceptionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_deliver_reception);
  }
}
