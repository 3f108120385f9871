/*
 * Declares the abstract binding for the home layout. It holds eighteen public view and
 * included-binding references, set once in the constructor. It also holds two bindable view-model
 * fields, whose setters a subclass supplies. The static inflate and bind methods go through
 * ViewDataBinding with R.layout.activity_home and the default DataBindingComponent, so callers get
 * the concrete binding the library creates for that layout, typed as this class.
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

import android.widget.LinearLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.valvavan.rennenia.ui.views.chatbubble.ChatBubble;
import com.valvavan.rennenia.ui.views.home.TopLocationView;
import com.valvavan.rennenia.viewModels.home.HomeMapViewModel;
import com.valvavan.rennenia.viewModels.map.HeatMapViewModel;

/**
 * Binding base for activity_home.xml: the views and variables that its callers use.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final LinearLayout bottomNavigationContainer;

  @NonNull
  public final LinearLayout contentSheet;

  /**
   * In ActivityHomeBindingImpl this is the layout's root view, taken from slot 0.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ChatBubble floatingButtonChat;

  @NonNull
  public final LinearLayout heatmapTipsContainer;

  @NonNull
  public final LinearLayout layersContainer;

  @NonNull
  public final LinearLayout layoutBottomSheet;

  /**
   * Included layouts are held as their own binding objects rather than views.
   * ActivityHomeBindingImpl registers each of them as a contained binding.
   */
  @NonNull
  public final LayoutDrawerMenuBinding layoutDrawerMenu;

  @NonNull
  public final TopLocationView layoutLocationInformation;

  @NonNull
  public final LayoutHomeMapButtonsBinding layoutMapBottomButtonsContainer;

  @NonNull
  public final LinearLayout layoutMapContent;

  @NonNull
  public final RainingBinding layoutRainButton;

  @NonNull
  public final LinearLayout layoutSheetHeader;

  @NonNull
  public final OrderNavigationBindingBase layoutToolbar;

  @NonNull
  public final LinearLayout mapContainer;

  @NonNull
  public final RecyclerView recyclerAllOrder;

  @NonNull
  public final ItemDailyTargetBinding targetDaily;

  @Bindable
  protected HeatMapViewModel mHeatMapViewModel;

  /**
   * Read by ActivityHomeBindingImpl.executeBindings, which passes it to the toolbar binding when
   * the 0x2 dirty bit is set.
   */
  @Bindable
  protected HomeMapViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ActivityHomeBindingImpl passes 0. The parameter order must match the order in which the
   * subclass casts its bindings array, or views of the same type, such as the many LinearLayouts,
   * are silently swapped.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bottomContainer, LinearLayout bottomNavigationContainer, LinearLayout contentSheet, DrawerLayout drawerLayout, ChatBubble floatingButtonChat, LinearLayout heatmapTipsContainer, LinearLayout layersContainer, LinearLayout layoutBottomSheet, LayoutDrawerMenuBinding layoutDrawerMenu, TopLocationView layoutLocationInformation, LayoutHomeMapButtonsBinding layoutMapBottomButtonsContainer, LinearLayout layoutMapContent, RainingBinding layoutRainButton, LinearLayout layoutSheetHeader, OrderNavigationBindingBase layoutToolbar, LinearLayout mapContainer, RecyclerView recyclerAllOrder, ItemDailyTargetBinding targetDaily) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.bottomNavigationContainer = bottomNavigationContainer;
    this.contentSheet = contentSheet;
    this.drawerLayout = drawerLayout;
    this.floatingButtonChat = floatingButtonChat;
    this.heatmapTipsContainer = heatmapTipsContainer;
    this.layersContainer = layersContainer;
    this.layoutBottomSheet = layoutBottomSheet;
    this.layoutDrawerMenu = layoutDrawerMenu;
    this.layoutLocationInformation = layoutLocationInformation;
    this.layoutMapBottomButtonsContainer = layoutMapBottomButtonsContainer;
    this.layoutMapContent = layoutMapContent;
    this.layoutRainButton = layoutRainButton;
    this.layoutSheetHeader = layoutSheetHeader;
    this.layoutToolbar = layoutToolbar;
    this.mapContainer = mapContainer;
    this.recyclerAllOrder = recyclerAllOrder;
    this.targetDaily = targetDaily;
  }

  /**
   * Implemented by the subclass, which stores the value, flags it dirty, notifies observers and
   * schedules a rebind.
   */
  public abstract void setHeatMapViewModel(@Nullable HeatMapViewModel heatMapViewModel);

  @Nullable
  public HeatMapViewModel getHeatMapViewModel() {
    // Returns whatever the subclass setter last stored, or null if no setter has run yet.
    return mHeatMapViewModel;
  }

  public abstract void setViewModel(@Nullable HomeMapViewModel viewModel);

  @Nullable
  public HomeMapViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is left detached and gets no parent layout params.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_home. The cast assumes the library returns this
    // layout's binding for it.
    return (ActivityHomeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_home);
  }
}
