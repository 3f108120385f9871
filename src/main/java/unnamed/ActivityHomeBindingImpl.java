package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.rennenia.viewModels.home.HomeMapViewModel;
import com.valvavan.rennenia.viewModels.map.HeatMapViewModel;
import com.valvavan.storekeeper.R;

/**
 * Binds activity_home.xml to ActivityHomeBinding. The layout's views carry no expressions, so executeBindings only
 * runs the included bindings.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(19);
    sIncludes.setIncludes(0,
        new String[] {"item_daily_target"},
        new int[] {18},
        new int[] {R.layout.item_daily_target});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bottomContainer, 1);
    sViewsWithIds.put(R.id.bottomNavigationContainer, 2);
    sViewsWithIds.put(R.id.contentSheet, 3);
    sViewsWithIds.put(R.id.drawerLayout, 4);
    sViewsWithIds.put(R.id.floatingButtonChat, 5);
    sViewsWithIds.put(R.id.heatmapTipsContainer, 6);
    sViewsWithIds.put(R.id.layersContainer, 7);
    sViewsWithIds.put(R.id.layoutBottomSheet, 8);
    sViewsWithIds.put(R.id.layoutDrawerMenu, 9);
    sViewsWithIds.put(R.id.layoutLocationInformation, 10);
    sViewsWithIds.put(R.id.layoutMapBottomButtonsContainer, 11);
    sViewsWithIds.put(R.id.layoutMapContent, 12);
    sViewsWithIds.put(R.id.layoutRainButton, 13);
    sViewsWithIds.put(R.id.layoutSheetHeader, 14);
    sViewsWithIds.put(R.id.layoutToolbar, 15);
    sViewsWithIds.put(R.id.mapContainer, 16);
    sViewsWithIds.put(R.id.recyclerAllOrder, 17);
  }

  @NonNull
  private final View mboundView0;

  public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[3]
        , (androidx.drawerlayout.widget.DrawerLayout) bindings[4]
        , (View) bindings[5]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[9]
        , (com.valvavan.rennenia.ui.views.home.TopLocationView) bindings[10]
        , (LinearLayout) bindings[11]
        , (LinearLayout) bindings[12]
        , (LinearLayout) bindings[13]
        , (LinearLayout) bindings[14]
        , (LinearLayout) bindings[15]
        , (LinearLayout) bindings[16]
        , (RecyclerView) bindings[17]
        , (ItemDailyTargetBinding) bindings[18]);
    setContainedBinding(this.targetDaily);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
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
    if (targetDaily.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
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
  }

  @Override
  public void setViewModel(@Nullable HomeMapViewModel viewModel) {
    this.mViewModel = viewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    targetDaily.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(targetDaily);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
