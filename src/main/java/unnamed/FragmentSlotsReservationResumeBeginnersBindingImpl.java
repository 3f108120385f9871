/*
 * Binds the beginners' reservation summary screen, which includes a toolbar layout and has one
 * button wired to SlotsBeginnersViewModel.openReservationSummary. Nothing here reads the view
 * model's data, so the only dirty bit stands for a pending pass. Each pass runs the toolbar's
 * pending bindings and then sets the button's listener. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each pass through to the toolbar binding, so the two behave as one.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.rennenia.databinding.FragmentSlotsReservationResumeBeginnersBinding;
import com.valvavan.rennenia.viewModels.slots.SlotsBeginnersViewModel;
import com.valvavan.storekeeper.R;
import unnamed.ViewToolbarBinding;

/**
 * Binds fragment_slots_reservation_resume_beginners.xml to FragmentSlotsReservationResumeBeginnersBinding: its button
 * confirms the bookings and ends the beginners' flow; executeBindings runs the included toolbar's bindings.
 */
public class FragmentSlotsReservationResumeBeginnersBindingImpl extends FragmentSlotsReservationResumeBeginnersBinding implements ClickHandler.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The view_toolbar include sits directly in the root at index 0, and its binding is stored at
    // bindings index 4.
    sIncludes.setIncludes(0,
        new String[] {"view_toolbar"},
        new int[] {4},
        new int[] {R.layout.view_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.leadingText, 1);
    sViewsWithIds.put(R.id.quantityText, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
    sViewsWithIds.put(R.id.trailingText, 5);
  }

  @NonNull
  private final View mboundView0;

  @NonNull
  private final Button mboundView6;

  @NonNull
  private final View.OnClickListener mCallback6;

  public FragmentSlotsReservationResumeBeginnersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root, the three TextViews and the RecyclerView found by id, the toolbar
    // binding at 4 and the button at 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentSlotsReservationResumeBeginnersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (RecyclerView) bindings[3]
        , (ViewToolbarBinding) bindings[4]
        , (TextView) bindings[5]);
    // Registering the toolbar as contained routes its rebind requests through this binding.
    setContainedBinding(this.toolbarLayout);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView6 = (Button) bindings[6];
    this.mboundView6.setTag(null);
    setRootTag(root);
    mCallback6 = new ClickHandler(this, 6);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // The toolbar is invalidated too, so the next pass rebinds it even if only this binding was
    // marked.
    toolbarLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the toolbar counts as pending here, because this binding's executeBindings
    // is what runs it.
    if (toolbarLayout.hasPendingBindings()) {
      return true;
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
    // The click handler reads this field when the button is tapped, so a new value takes effect
    // without a dirty bit or a rebind.
    this.mViewModel = viewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The toolbar gets the same owner, so any LiveData it observes follows this screen's
    // lifecycle.
    toolbarLayout.setLifecycleOwner(lifecycleOwner);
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
    // Runs the toolbar's bindings within this pass, before the listener is set.
    executeBindingsOn(toolbarLayout);
    // Set on every pass with the same listener object.
    this.mboundView6.setOnClickListener(mCallback6);
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    SlotsBeginnersViewModel viewModel = mViewModel;
    switch (sourceId) {
      case 6:
        // viewModel.openReservationSummary()
        if (viewModel != null) {
          viewModel.openReservationSummary();
        }
        break;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
