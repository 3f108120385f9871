/*
 * Binds the home layout, which hosts five included layouts. mapBindings fills 19 slots from the
 * static tables, and the constructor hands them to the base, registers the included bindings as
 * children and clears tags. Three dirty bits are used: 0x1 for the heat map model, 0x2 for the
 * home model and 0x4 for a full invalidation. Setting either model flags its bit, notifies
 * observers and requests a rebind. The next executeBindings pass forwards the home model to the
 * toolbar binding when bit 0x2 is set, then runs every child's bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

import android.widget.LinearLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.valvavan.rennenia.ui.views.chatbubble.ChatBubble;
import com.valvavan.rennenia.ui.views.home.TopLocationView;
import com.valvavan.rennenia.viewModels.home.HomeMapViewModel;
import com.valvavan.rennenia.viewModels.map.HeatMapViewModel;

/**
 * Binds activity_home.xml to ActivityHomeBinding. The layout carries no expressions, so executeBindings only
 * runs the included bindings.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // setIncludes takes a host slot, layout names, child slots and layout ids. Slot 0 hosts the
    // drawer menu at 9, slot 4 hosts three layouts at 18, 13 and 11, and slot 12 hosts the toolbar
    // at 15. Names, slots and ids pair up by position, so reordering one array without the others
    // swaps bindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(19);
    sIncludes.setIncludes(0,
        new String[] {"layout_drawer_menu"},
        new int[] {9},
        new int[] {R.layout.layout_drawer_menu});
    sIncludes.setIncludes(4,
        new String[] {"item_daily_target", "view_rain_button", "layout_home_map_buttons"},
        new int[] {18, 13, 11},
        new int[] {R.layout.item_daily_target, R.layout.view_rain_button, R.layout.layout_home_map_buttons});
    sIncludes.setIncludes(12,
        new String[] {"layout_navigation_toolbar"},
        new int[] {15},
        new int[] {R.layout.layout_navigation_toolbar});
    sViewsWithIds = new SparseIntArray();
    // Each id maps to the slot the constructor casts. Slots 0, 4, 9, 11, 12, 13, 15 and 18 are
    // absent because they are the root, include hosts or included bindings.
    sViewsWithIds.put(R.id.bottomContainer, 1);
    sViewsWithIds.put(R.id.bottomNavigationContainer, 2);
    sViewsWithIds.put(R.id.contentSheet, 3);
    sViewsWithIds.put(R.id.floatingButtonChat, 5);
    sViewsWithIds.put(R.id.heatmapTipsContainer, 6);
    sViewsWithIds.put(R.id.layersContainer, 7);
    sViewsWithIds.put(R.id.layoutBottomSheet, 8);
    sViewsWithIds.put(R.id.layoutLocationInformation, 10);
    sViewsWithIds.put(R.id.layoutSheetHeader, 14);
    sViewsWithIds.put(R.id.mapContainer, 16);
    sViewsWithIds.put(R.id.recyclerAllOrder, 17);
  }

  @NonNull
  private final CoordinatorLayout mboundView4;

  public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the base constructor's parameter order, not slot order; for example,
    // drawerLayout comes from slot 0 but is the fourth argument.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[3]
        , (DrawerLayout) bindings[0]
        , (ChatBubble) bindings[5]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[8]
        , (LayoutDrawerMenuBinding) bindings[9]
        , (TopLocationView) bindings[10]
        , (LayoutHomeMapButtonsBinding) bindings[11]
        , (LinearLayout) bindings[12]
        , (RainingBinding) bindings[13]
        , (LinearLayout) bindings[14]
        , (OrderNavigationBindingBase) bindings[15]
        , (LinearLayout) bindings[16]
        , (RecyclerView) bindings[17]
        , (ItemDailyTargetBinding) bindings[18]);
    // Makes each included binding a child of this one, so its rebind requests go through this
    // binding.
    setContainedBinding(this.layoutMapBottomButtonsContainer);
    setContainedBinding(this.layoutRainButton);
    setContainedBinding(this.layoutToolbar);
    setContainedBinding(this.targetDaily);
    setContainedBinding(this.layoutDrawerMenu);
    // Clears the tags on the root and on the slot 12 host, which were found by tag rather than by
    // id.
    this.drawerLayout.setTag(null);
    this.layoutMapContent.setTag(null);
    // The CoordinatorLayout in slot 4 hosts three includes. It has no public field and is kept
    // here so its tag can be cleared.
    this.mboundView4 = (CoordinatorLayout) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0x4 is set here. Bits 0x1 and 0x2 stay clear until the matching setter runs.
      mDirtyFlags = 0x4L;
    }
    // Each included binding is invalidated as well, so this call marks the whole tree.
    layoutDrawerMenu.invalidateAll();
    layoutMapBottomButtonsContainer.invalidateAll();
    layoutRainButton.invalidateAll();
    layoutToolbar.invalidateAll();
    targetDaily.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Checks this binding's own flags first, then each child in turn, and returns true at the
    // first pending one.
    if (layoutDrawerMenu.hasPendingBindings()) {
      return true;
    }
    if (layoutMapBottomButtonsContainer.hasPendingBindings()) {
      return true;
    }
    if (layoutRainButton.hasPendingBindings()) {
      return true;
    }
    if (layoutToolbar.hasPendingBindings()) {
      return true;
    }
    if (targetDaily.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Dispatches on the BR id. An unknown id returns false without storing anything.
    if (BR.heatMapViewModel == variableId) {
      setHeatMapViewModel((HeatMapViewModel) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((HomeMapViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHeatMapViewModel(@Nullable HeatMapViewModel heatMapViewModel) {
    this.mHeatMapViewModel = heatMapViewModel;
    synchronized(this) {
      // For example, right after construction the flags are 0x4, and this makes them 0x5.
      mDirtyFlags |= 0x1L;
    }
    // Notifies the property-change callbacks registered on this binding before the rebind is
    // scheduled.
    notifyPropertyChanged(BR.heatMapViewModel);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable HomeMapViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // For example, 0x4 becomes 0x6. executeBindings then computes 0x6 & 0x2 = 0x2, which is
      // non-zero, and passes the model to the toolbar.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Each included binding gets the same lifecycle owner as this one.
    layoutDrawerMenu.setLifecycleOwner(lifecycleOwner);
    layoutMapBottomButtonsContainer.setLifecycleOwner(lifecycleOwner);
    layoutRainButton.setLifecycleOwner(lifecycleOwner);
    layoutToolbar.setLifecycleOwner(lifecycleOwner);
    targetDaily.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a setter that runs during this pass
      // sets fresh bits for the next pass instead of having them wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The toolbar binds the home's view model (its status text and its clicks, such as the route detail).
    if ((dirtyFlags & 0x2L) != 0) {
      // This runs before executeBindingsOn(layoutToolbar) below, so the toolbar binds the new
      // model in this same pass.
      layoutToolbar.setViewModel(mViewModel);
    }
    // Runs each included binding's pending work synchronously as part of this pass.
    executeBindingsOn(layoutMapBottomButtonsContainer);
    executeBindingsOn(layoutRainButton);
    executeBindingsOn(layoutToolbar);
    executeBindingsOn(targetDaily);
    executeBindingsOn(layoutDrawerMenu);
  }

  /**
   * Replaced by 0x4 when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
