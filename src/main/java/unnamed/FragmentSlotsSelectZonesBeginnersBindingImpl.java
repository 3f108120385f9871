/*
 * Wires the beginners' zone selection screen, where the button without an id calls
 * SlotsBeginnersViewModel.navigateToDays when tapped. setViewModel stores the view model, sets a
 * dirty bit and requests a rebind. executeBindings ignores which bits are set: it only clears them
 * and attaches the listener. The click reads mViewModel when it fires, so taps before any view
 * model is set do nothing.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

import android.widget.Button;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.valvavan.rennenia.viewModels.slots.SlotsBeginnersViewModel;

/**
 * Binds fragment_slots_select_zones_beginners.xml to FragmentSlotsSelectZonesBeginnersBinding: its button goes on to
 * the days to book.
 */
public class FragmentSlotsSelectZonesBeginnersBindingImpl extends FragmentSlotsSelectZonesBeginnersBinding implements ClickHandler.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mapContainer, 1);
    sViewsWithIds.put(R.id.zones, 2);
  }

  @NonNull
  private final View mboundView0;

  @NonNull
  private final Button mboundView3;

  @NonNull
  private final View.OnClickListener mCallback3;

  public FragmentSlotsSelectZonesBeginnersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root at 0, the map container and the zones list at 1 and 2, and the button
    // at 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentSlotsSelectZonesBeginnersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (RecyclerView) bindings[2]);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (Button) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Id 3 matches the button's bindings index and the single case in _internalCallbackOnClick.
    mCallback3 = new ClickHandler(this, 3);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-rebind bit and 0x1 is the view model bit, and executeBindings does the
      // same work for either.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((SlotsBeginnersViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SlotsBeginnersViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of the viewModel property are told it changed before the rebind is scheduled.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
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
    // The listener is attached on the first pass and reattached on every later one.
    this.mboundView3.setOnClickListener(mCallback3);
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    SlotsBeginnersViewModel viewModel = mViewModel;
    switch (sourceId) {
      case 3:
        // viewModel.navigateToDays()
        if (viewModel != null) {
          viewModel.navigateToDays();
        }
        break;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
