/*
 * Drives the beginners' slot reservation screen from a SlotsBeginnersViewModel. It shows the view
 * model's date title in a TextView, enables the button only while the reserved flag is true, and
 * routes clicks on two images and the button to the view model. setViewModel and the two observed
 * LiveData values each set their own dirty bit. executeBindings then masks those bits so it redoes
 * only the work that depends on what changed. Clicks read mViewModel when they fire, so they
 * follow the latest view model even before a rebind runs.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.rennenia.databinding.FragmentSlotsReservationBeginnersBinding;
import com.valvavan.rennenia.viewModels.slots.SlotsBeginnersViewModel;
import com.valvavan.storekeeper.R;

/**
 * Binds fragment_slots_reservation_beginners.xml to FragmentSlotsReservationBeginnersBinding: the day's title with its
 * arrows to the day before and after, and the button to the summary, enabled once a slot is booked.
 */
public class FragmentSlotsReservationBeginnersBindingImpl extends FragmentSlotsReservationBeginnersBinding implements ClickHandler.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerViewAvailableZones, 1);
    sViewsWithIds.put(R.id.recyclerViewSlots, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.viewDate, 4);
  }

  @NonNull
  private final View mboundView0;

  @NonNull
  private final ImageView mboundView5;

  @NonNull
  private final TextView mboundView8;

  /** Whether the courier booked a slot here, read once per view model (each read maps a new LiveData). */
  @Nullable
  private LiveData<Boolean> mHasReserved;

  @NonNull
  private final View.OnClickListener mCallback5;

  @NonNull
  private final ImageView mboundView6;

  @NonNull
  private final View.OnClickListener mCallback6;

  @NonNull
  private final Button mboundView7;

  @NonNull
  private final View.OnClickListener mCallback7;

  public FragmentSlotsReservationBeginnersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root at 0, the four views with ids at 1 to 4, and the four views without ids
    // at 5 to 8, which this class keeps privately.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentSlotsReservationBeginnersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields: slot 0 observes the date title LiveData and slot 1 observes the reserved
    // flag LiveData.
    super(bindingComponent, root, 2
        , (RecyclerView) bindings[1]
        , (RecyclerView) bindings[2]
        , (Toolbar) bindings[3]
        , (View) bindings[4]);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView5 = (ImageView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (ImageView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (Button) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (TextView) bindings[8];
    this.mboundView8.setTag(null);
    setRootTag(root);
    // The ids 5, 6 and 7 match the bindings indexes of the two images and the button, and are the
    // values _internalCallbackOnClick switches on.
    mCallback5 = new ClickHandler(this, 5);
    mCallback6 = new ClickHandler(this, 6);
    mCallback7 = new ClickHandler(this, 7);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is the full-rebind bit and falls inside all three masks in executeBindings, so the
      // first pass reads both LiveData values and sets every view.
      mDirtyFlags = 0x8L;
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
      // 0x4 marks a new view model, so executeBindings then re-reads both LiveData values from it
      // and re-registers their observers.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // 0: the day's title, 1: whether a slot is booked.
    if (fieldId == BR._all && (localFieldId == 0 || localFieldId == 1)) {
      synchronized(this) {
        // Slot 0 sets 0x1 and slot 1 sets 0x2, so executeBindings can tell a new title from a new
        // reserved value.
        mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
      }
      // Returning true tells the base that this change needs a rebind; other slots or field ids
      // return false and are ignored.
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SlotsBeginnersViewModel viewModel = mViewModel;
    // 0xd is 0x1 | 0x4 | 0x8, so the title is re-read on its own change, on a new view model or on
    // a full rebind. For example, a reserved-only change sets 0x2, and 0x2 & 0xd is 0, so the
    // title is left alone.
    if ((dirtyFlags & 0xdL) != 0) {
      // read viewModel.dateTitleLiveData
      LiveData<String> dateTitle = viewModel != null ? viewModel.getDateTitleLiveData() : null;
      // Registering slot 0 moves the observer to the current LiveData, or drops it when there is
      // no view model.
      updateLiveDataRegistration(0, dateTitle);
      // Without a view model or a LiveData, null is passed as the text.
      TextViewBindingAdapter.setText(this.mboundView8, dateTitle != null ? dateTitle.getValue() : null);
    }
    // 0xc is 0x4 | 0x8, so the reserved LiveData is fetched and cached in mHasReserved only on a
    // new view model or a full rebind, not when its value changes.
    if ((dirtyFlags & 0xcL) != 0) {
      // read viewModel.hasReservedLiveData
      mHasReserved = viewModel != null ? viewModel.getHasReservedLiveData() : null;
      updateLiveDataRegistration(1, mHasReserved);
    }
    // 0xe is 0x2 | 0x4 | 0x8, so a new reserved value alone reuses the cached mHasReserved: 0x2 &
    // 0xc is 0, but 0x2 & 0xe is 2.
    if ((dirtyFlags & 0xeL) != 0) {
      // safeUnbox turns a null Boolean into false, so the button stays disabled without a view
      // model or while the LiveData holds no value.
      this.mboundView7.setEnabled(ViewDataBinding.safeUnbox(mHasReserved != null ? mHasReserved.getValue() : null));
    }
    // The listeners are set on every pass regardless of the dirty bits, and they are the same
    // three objects each time.
    this.mboundView5.setOnClickListener(mCallback5);
    this.mboundView6.setOnClickListener(mCallback6);
    this.mboundView7.setOnClickListener(mCallback7);
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    SlotsBeginnersViewModel viewModel = mViewModel;
    // A null view model makes each of the three clicks do nothing instead of throwing.
    switch (sourceId) {
      case 5:
        // viewModel.previousDay()
        if (viewModel != null) {
          viewModel.previousDay();
        }
        break;
      case 6:
        // viewModel.nextDay()
        if (viewModel != null) {
          viewModel.nextDay();
        }
        break;
      case 7:
        // viewModel.navigateToBookingResume()
        if (viewModel != null) {
          viewModel.navigateToBookingResume();
        }
        break;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
