/*
 * A binding for a peak slot row that fills the view fields of SummarySlotBinding. setSlotModel
 * stores the model and sets bit 0x1, invalidateAll sets bit 0x2, and either one leads through
 * requestRebind to executeBindings. That pass reads and clears the flags in one locked step. When
 * a model is present, it then writes the schedule, zone name, id-based content description,
 * incentive label and streak container visibility. With a null model the views keep whatever they
 * last showed.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.rennenia.slots.binding.ViewBinding;
import com.rennenia.slots.models.SummarySlotModel;
import com.valvavan.storekeeper.R;

/**
 * Binds peak_slot.xml to SummarySlotBinding, as SummarySlotBindingImpl binds the reservation's slot row: the slot's
 * hours and zone, its incentive label, and the streak mark shown only for a streak slot.
 */
public class PeakSlotBindingImpl extends SummarySlotBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The views found by id take indices 5 to 7. The other slots below 9 are filled by mapBindings
    // from the binding tags in the layout.
    sViewsWithIds.put(R.id.summary_layout, 5);
    sViewsWithIds.put(R.id.summary_label, 6);
    sViewsWithIds.put(R.id.textViewPeakHour, 7);
  }

  @NonNull
  private final View mboundView0;

  public PeakSlotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private PeakSlotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the super constructor's parameter order, so changing either side means
    // keeping them aligned index by index.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[5]
        , (ConstraintLayout) bindings[8]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[6]
        , (TextView) bindings[3]
        , (TextView) bindings[7]);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the layout's binding tags on the bound views, which frees each view's tag slot once
    // mapping is done.
    this.container.setTag(null);
    this.summaryLayout.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.totalText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A full rebind replaces a pending model change instead of being combined with it, so only
      // 0x2 remains.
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
    // The layout variable is named summarySlot while the setter is named setSlotModel; both refer
    // to the same model.
    if (BR.summarySlot == variableId) {
      setSlotModel((SummarySlotModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSlotModel(@Nullable SummarySlotModel slotModel) {
    this.slotModel = slotModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.summarySlot);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing under one lock means a change that arrives during the pass sets fresh
      // bits, which are handled in a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SummarySlotModel model = this.slotModel;
    // Mask 0x3 covers both the model bit and the full-rebind bit. For example, flags of 0x2 after
    // invalidateAll still rewrite every view as long as a model is set.
    if ((dirtyFlags & 0x3L) != 0 && model != null) {
      TextViewBindingAdapter.setText(this.subtitleText, model.getSchedule());
      TextViewBindingAdapter.setText(this.totalText, model.getZoneName());
      SlotBindings.setContentDescriptionInt(this.mboundView0, model.getId());
      // The final false is passed unchanged to bindLevelLabel together with the incentive tag and
      // the streak flag.
      SlotBindings.bindLevelLabel(this.titleText, model.getAdditionalData().getIncentiveTag(), model.isStreak(), false);
      // The container is shown only when isStreak is true and hidden for every other slot.
      ViewBinding.setVisible(this.container, model.isStreak());
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
