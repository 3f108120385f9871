/*
 * Binds a confirm-weight layout to a ConfirmWeightProductViewModel, showing the total price from
 * the view model's live weight model in weightView. Changes are tracked as bits in dirtyFlags: 1
 * for a LiveData change, 2 for a new view model and 4 for invalidateAll. After requestRebind the
 * data binding runtime calls executeBindings, which clears the bits and recomputes. The LiveData
 * is registered as local field 0, so its updates come back through onFieldChange.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.valvavan.rennenia.ui.genericModel.ConfirmWeightModel;
import com.valvavan.rennenia.viewModels.product.BaseConfirmWeightProductViewModel;
import com.valvavan.rennenia.viewModels.product.ConfirmWeightProductViewModel;
import com.valvavan.storekeeper.R;

public class ConfirmWeightBindingImpl extends ConfirmWeightBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views that have ids but no binding expression go to slots 2 and 3 of the array mapBindings
    // fills; the root and weight view take slots 0 and 1.
    sViewsWithIds.put(R.id.imageView_money, 2);
    sViewsWithIds.put(R.id.textView_price_description, 3);
  }

  // views
  private final ConstraintLayout rootLayout;
  /**
   * Starts with all bits set, so bindings count as pending from construction onward.
   */
  private long dirtyFlags = -1;

  public ConfirmWeightBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ConfirmWeightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (ImageView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.weightView.setTag(null);
    setRootTag(root);
    // Forces a first full bind so the price text is set even before any view model arrives.
    this.invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, replacing pending bits with the single invalidate bit, which
      // still falls inside the mask 7 that executeBindings tests.
      dirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the LiveData registered in executeBindings, so a value change marks bit
        // 1 and reports a change.
        return onChangeModelData((LiveData<ConfirmWeightModel>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeModelData(LiveData<ConfirmWeightModel> modelData, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 118 is accepted; any other id returns false so the caller can tell the
    // variable does not belong to this layout.
    if (118 == variableId) {
      setViewModel((ConfirmWeightProductViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(ConfirmWeightProductViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Marking bit 2 makes the next executeBindings read the LiveData from the new view model.
      dirtyFlags |= 2L;
    }
    notifyPropertyChanged(118);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing the flags under one lock means a change arriving during binding sets
      // fresh bits for another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<ConfirmWeightModel> modelData = null;
    java.lang.Double modelDataTotalPrice = null;
    BaseConfirmWeightProductViewModel viewModel = this.viewModel;
    ConfirmWeightModel modelDataValueModel = null;

    if ((dirtyFlags & 7L) != 0) {
      if (viewModel != null) {
        // read viewModel.getWeightModelLive
        modelData = viewModel.getWeightModelLive();
      }
      // Runs even when modelData is null, so the observer of a previous view model's LiveData is
      // dropped.
      updateLiveDataRegistration(0, modelData);

      if (modelData != null) {
        // read viewModel.weightModelLive.getValue()
        modelDataValueModel = modelData.getValue();
      }

      // A missing view model, LiveData or value each leave the total price null, and null is still
      // passed to the setter below.
      if (modelDataValueModel != null) {
        // read viewModel.weightModelLive.getValue().getTotalPrice()
        modelDataTotalPrice = modelDataValueModel.getTotalPrice();
      }
    }
    if ((dirtyFlags & 7L) != 0) {
      // Any of the three bits triggers this; a LiveData update with total price 12.5 passes 12.5,
      // while no view model passes null.
      SaleTypeBindings.setTotalPriceText(this.weightView, modelDataTotalPrice);
    }
  }
  /* flag mapping
        flag 0 (0x1L): viewModel.weightModelLive
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
