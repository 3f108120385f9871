/*
 * Base binding of the route-detail screen, with twenty-one final view fields and the viewModel
 * variable. Creation goes through the static inflate and bind methods, which hand the layout to
 * the data-binding library with the default component. The library builds the concrete subclass,
 * whose constructor fills the final fields once, in the order of its parameters. The view model is
 * read through getViewModel and written only through the subclass's setViewModel.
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

import com.valvavan.rennenia.viewModels.home.RouteDetailViewModel;
import com.valvavan.storekeeper.R;

/**
 * Binding base for activity_route_detail.xml: its views with ids and its variables. RouteDetailBinding binds them.
 */
public abstract class RouteDetailBindingBase extends ViewDataBinding {
  @NonNull
  public final android.widget.Button buttonLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout buttonLayout1;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout buttonLayout2;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout nextStepsLayout;

  @NonNull
  public final android.widget.ImageView imageViewNegativeIcon;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView nextStepsRecycler;

  @NonNull
  public final android.widget.LinearLayout optionsRecycler1;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView routeStepsRecycler;

  /**
   * A binding of an included toolbar layout rather than a view; the toolbar's own views are
   * reached through it.
   */
  @NonNull
  public final ViewToolbarBinding layoutToolbar;

  @NonNull
  public final android.widget.RadioButton radioButton1;

  @NonNull
  public final android.widget.RadioButton radioButton2;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  @NonNull
  public final android.widget.TextView textViewChangeRoute;

  @NonNull
  public final android.widget.TextView textViewNegativeInfo;

  @NonNull
  public final android.widget.TextView textViewPlannedRouteMessage;

  @NonNull
  public final android.widget.TextView textViewPositiveIncentive;

  @NonNull
  public final android.widget.TextView radioButton3;

  @NonNull
  public final android.widget.TextView radioButton4;

  @NonNull
  public final android.widget.TextView textViewTitle;

  @NonNull
  public final android.widget.TextView textViewTitlePositive;

  @NonNull
  public final android.widget.TextView textViewWhatPointLabel;

  /**
   * Bindable generates the BR.viewModel id used to notify observers; the field stays null until
   * setViewModel runs.
   */
  @Bindable
  protected RouteDetailViewModel viewModel;

  protected RouteDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button buttonLayout,
      androidx.constraintlayout.widget.ConstraintLayout buttonLayout1,
      androidx.constraintlayout.widget.ConstraintLayout buttonLayout2,
      androidx.constraintlayout.widget.ConstraintLayout nextStepsLayout,
      android.widget.ImageView imageViewNegativeIcon,
      androidx.recyclerview.widget.RecyclerView nextStepsRecycler,
      android.widget.LinearLayout optionsRecycler1,
      androidx.recyclerview.widget.RecyclerView routeStepsRecycler,
      ViewToolbarBinding layoutToolbar,
      android.widget.RadioButton radioButton1,
      android.widget.RadioButton radioButton2,
      androidx.core.widget.NestedScrollView scrollView,
      android.widget.TextView textViewChangeRoute,
      android.widget.TextView textViewNegativeInfo,
      android.widget.TextView textViewPlannedRouteMessage,
      android.widget.TextView textViewPositiveIncentive,
      android.widget.TextView radioButton3,
      android.widget.TextView radioButton4,
      android.widget.TextView textViewTitle,
      android.widget.TextView textViewTitlePositive,
      android.widget.TextView textViewWhatPointLabel) {
    // The super call must come first; _localFieldCount tells the base how many observable fields
    // the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLayout = buttonLayout;
    this.buttonLayout1 = buttonLayout1;
    this.buttonLayout2 = buttonLayout2;
    this.nextStepsLayout = nextStepsLayout;
    this.imageViewNegativeIcon = imageViewNegativeIcon;
    this.nextStepsRecycler = nextStepsRecycler;
    this.optionsRecycler1 = optionsRecycler1;
    this.routeStepsRecycler = routeStepsRecycler;
    this.layoutToolbar = layoutToolbar;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.scrollView = scrollView;
    this.textViewChangeRoute = textViewChangeRoute;
    this.textViewNegativeInfo = textViewNegativeInfo;
    this.textViewPlannedRouteMessage = textViewPlannedRouteMessage;
    this.textViewPositiveIncentive = textViewPositiveIncentive;
    this.radioButton3 = radioButton3;
    this.radioButton4 = radioButton4;
    this.textViewTitle = textViewTitle;
    this.textViewTitlePositive = textViewTitlePositive;
    this.textViewWhatPointLabel = textViewWhatPointLabel;
  }

  public abstract void setViewModel(@Nullable RouteDetailViewModel viewModel);

  @Nullable
  public RouteDetailViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static RouteDetailBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates activity_route_detail through the library so the layout's generated subclass is
    // returned; when attachToRoot is true the view is added to root, as with
    // LayoutInflater.inflate.
    return ViewDataBinding.<RouteDetailBindingBase>inflateInternal(inflater, R.layout.activity_route_detail, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RouteDetailBindingBase inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no layout
    // params from a parent.
    return ViewDataBinding.<RouteDetailBindingBase>inflateInternal(inflater, R.layout.activity_route_detail, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from activity_route_detail; the cast narrows the library's result
   * to this type.
   */
  public static RouteDetailBindingBase bind(@NonNull View view) {
    return (RouteDetailBindingBase)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_route_detail);
  }
}
