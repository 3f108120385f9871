/*
 * Data-binding implementation for the zone-selection fragment that keeps its button in step with a
 * SlotsViewModel. executeBindings reads the view model's hasPendingChangesLiveData, observes it as
 * local field 0, and enables the button only while its value is true. A change in that LiveData
 * returns through onFieldChange, sets bit 0x1 and leads to another pass. Dirty bits are 0x1 for
 * the LiveData, 0x2 for setViewModel and 0x4 for invalidateAll, and only a pass with 0x4 attaches
 * the click listener.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import com.valvavan.rennenia.viewModels.slots.SlotsViewModel;

import com.valvavan.rennenia.databinding.FragmentZonesSelectionBinding;
import com.valvavan.storekeeper.R;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds fragment_zones_selection.xml to FragmentZonesSelectionBinding: the button saves the selected zones, and is
 * enabled while the selection differs from the saved one.
 */
public class FragmentZonesSelectionBindingImpl extends FragmentZonesSelectionBinding implements ClickHandler.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bottomContainer, 1);
    sViewsWithIds.put(R.id.button, 2);
    sViewsWithIds.put(R.id.imageView, 3);
    sViewsWithIds.put(R.id.recyclerViewZones, 4);
    sViewsWithIds.put(R.id.relativeContainer, 5);
    sViewsWithIds.put(R.id.titleText, 6);
  }

  @NonNull
  private final View mboundView0;

  @NonNull
  private final View.OnClickListener mCallback1;

  public FragmentZonesSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots: the root plus six ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentZonesSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: slot 0 is the hasPendingChangesLiveData observation registered in
    // executeBindings.
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[1]
        , (Button) bindings[2]
        , (ImageView) bindings[3]
        , (RecyclerView) bindings[4]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[6]);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Created once, with source id 1 and this binding as callback, and reused each time the
    // listener is attached.
    mCallback1 = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the all bit and is the only bit that leads executeBindings to set the click
      // listener.
      mDirtyFlags = 0x4L;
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
      setViewModel((SlotsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SlotsViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // 0x2 makes the next pass re-read the LiveData from the new view model.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Local field 0 is the only registration, made by updateLiveDataRegistration(0, ...).
      case 0 :
        return onChangeViewModelHasPendingChangesLiveData((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelHasPendingChangesLiveData(LiveData<Boolean> viewModelHasPendingChangesLiveData, int fieldId) {
    // Only a whole-object change marks 0x1, and returning true lets the base class schedule a
    // rebind. Other field ids are ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a change that arrives mid-pass sets fresh bits
      // for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SlotsViewModel viewModel = mViewModel;
    LiveData<Boolean> viewModelHasPendingChangesLiveData = null;
    boolean viewModelHasPendingChangesLiveDataValue = false;

    // 0x7 covers all three bits, so any change re-reads the LiveData. For example, setViewModel
    // leaves 0x2, which passes this test but not the 0x4 test below.
    if ((dirtyFlags & 0x7L) != 0) {
      if (viewModel != null) {
        // read viewModel.hasPendingChangesLiveData
        viewModelHasPendingChangesLiveData = viewModel.getHasPendingChangesLiveData();
      }
      // Runs even when the LiveData is null, so removing the view model also drops the old
      // observation.
      updateLiveDataRegistration(0, viewModelHasPendingChangesLiveData);
      // A null LiveData or a null value leaves the flag false, so the button is disabled.
      if (viewModelHasPendingChangesLiveData != null) {
        // read viewModel.hasPendingChangesLiveData.getValue()
        viewModelHasPendingChangesLiveDataValue = ViewDataBinding.safeUnbox(viewModelHasPendingChangesLiveData.getValue());
      }
      this.button.setEnabled(viewModelHasPendingChangesLiveDataValue);
    }
    // Only after invalidateAll, including the constructor's call, is the listener attached again.
    if ((dirtyFlags & 0x4L) != 0) {
      this.button.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // viewModel.saveSelectedZones()
    SlotsViewModel viewModel = mViewModel;
    // The view model is read at click time, and with none set a click does nothing.
    if (viewModel != null) {
      viewModel.saveSelectedZones();
    }
  }

  /**
   * The constructor's invalidateAll replaces this with 0x4, so the first pass takes both branches.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
