/*
 * Declares the abstract binding for the activity_map_extendend layout. It holds nine view
 * references, set once in the constructor, and has no bindable variables, so callers use it only
 * to reach views. The static inflate and bind methods go through ViewDataBinding with
 * R.layout.activity_map_extendend and the default DataBindingComponent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.views.home.AddressNavigationStepView;
import com.valvavan.rennenia.ui.views.home.NavigateButton;
import com.valvavan.storekeeper.R;

/**
 * Binding base for activity_map_extendend.xml: its views with ids and its variables. AddressNavigationBindingImpl binds them.
 */
public abstract class ActivityMapExtendendBinding extends ViewDataBinding {
  /**
   * Custom views are typed as their own classes, so callers reach their methods without casting.
   */
  @NonNull
  public final AddressNavigationStepView addressNavigationStepView;

  @NonNull
  public final NavigateButton buttonNavigate;

  @NonNull
  public final FrameLayout container;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View containerGradient;

  @NonNull
  public final LinearLayout directionContainer;

  /**
   * The back and close controls are ImageButtons, while the center control is a plain ImageView.
   */
  @NonNull
  public final ImageButton imageViewBack;

  @NonNull
  public final ImageView imageViewCenter;

  @NonNull
  public final ImageButton imageViewClose;

  @NonNull
  public final FrameLayout mapContainer;

  /**
   * The parameter order must match the subclass's casts. A mismatch either throws
   * ClassCastException at construction or silently swaps two views of the same type, such as the
   * two FrameLayouts or the two ImageButtons.
   */
  protected ActivityMapExtendendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AddressNavigationStepView addressNavigationStepView,
      NavigateButton buttonNavigate,
      FrameLayout container,
      View containerGradient,
      LinearLayout directionContainer,
      ImageButton imageViewBack,
      ImageView imageViewCenter,
      ImageButton imageViewClose,
      FrameLayout mapContainer) {
    // _localFieldCount is passed straight to ViewDataBinding, which uses it to size its tracking
    // of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressNavigationStepView = addressNavigationStepView;
    this.buttonNavigate = buttonNavigate;
    this.container = container;
    this.containerGradient = containerGradient;
    this.directionContainer = directionContainer;
    this.imageViewBack = imageViewBack;
    this.imageViewCenter = imageViewCenter;
    this.imageViewClose = imageViewClose;
    this.mapContainer = mapContainer;
  }

  @NonNull
  public static ActivityMapExtendendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the view is added to root. With false, root only supplies layout
    // params.
    return ViewDataBinding.<ActivityMapExtendendBinding>inflateInternal(inflater, R.layout.activity_map_extendend, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMapExtendendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view starts detached.
    return ViewDataBinding.<ActivityMapExtendendBinding>inflateInternal(inflater, R.layout.activity_map_extendend, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMapExtendendBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout and casts the result to this type.
    return (ActivityMapExtendendBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_map_extendend);
  }
}
