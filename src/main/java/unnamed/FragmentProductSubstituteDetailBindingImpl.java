/*
 * Builds the product substitute detail binding. mapBindings fills an 18-slot array with views
 * found by id and with two included layouts bound into their own bindings. The slots go to the
 * base class constructor by position. Every lifecycle call (invalidate, pending check, execute and
 * lifecycle owner) is forwarded to both included bindings. setVariable accepts only the view
 * model, which setViewModel stores without scheduling a pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.viewModels.productsubstitute.ProductSubstituteDetailViewModel;
import com.valvavan.rennenia.ui.views.VectorCompatTextView;
import com.valvavan.rennenia.ui.views.picking.ProductPresentationView;
import com.valvavan.storekeeper.R;

/**
 * Binds fragment_product_substitute_detail.xml to FragmentProductSubstituteDetailBinding. The layout's views carry no expressions, so executeBindings only
 * runs the included bindings.
 */
public class FragmentProductSubstituteDetailBindingImpl extends FragmentProductSubstituteDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 18 slots, the same size as the mapBindings array. The includes under the root (slot 0) go to
    // slots 7 and 9, paired by position with their tags and layouts.
    sIncludes = new ViewDataBinding.IncludedLayouts(18);
    sIncludes.setIncludes(0,
        new String[] {"layout_product_additional_instructions", "layout_original_product"},
        new int[] {7, 9},
        new int[] {R.layout.layout_product_additional_instructions, R.layout.layout_original_product});
    // Slot 0 is the root and slots 7 and 9 are the includes, so no id is mapped to those slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.primaryButton, 1);
    sViewsWithIds.put(R.id.secondaryButton, 2);
    sViewsWithIds.put(R.id.actionContainer, 3);
    sViewsWithIds.put(R.id.placeholderImage, 4);
    sViewsWithIds.put(R.id.productImage, 5);
    sViewsWithIds.put(R.id.placeholderLayout, 6);
    sViewsWithIds.put(R.id.detailsContainer, 8);
    sViewsWithIds.put(R.id.productPresentation, 10);
    sViewsWithIds.put(R.id.nameLabel, 11);
    sViewsWithIds.put(R.id.brandLabel, 12);
    sViewsWithIds.put(R.id.priceLabel, 13);
    sViewsWithIds.put(R.id.quantityLabel, 14);
    sViewsWithIds.put(R.id.stockLabel, 15);
    sViewsWithIds.put(R.id.descriptionLabel, 16);
    sViewsWithIds.put(R.id.footerLabel, 17);
  }

  @NonNull
  private final View mboundView0;

  public FragmentProductSubstituteDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 slots: the root, 15 id views and 2 included bindings.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private FragmentProductSubstituteDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are cast by position, so their order must match the base constructor's parameters and
    // the slot numbers above. Slot 7 is the additional instructions binding, and slot 9 is the
    // original product layout's binding, typed IncludedSummaryBinding.
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (Button) bindings[2]
        , (RelativeLayout) bindings[3]
        , (ImageView) bindings[4]
        , (ImageView) bindings[5]
        , (LinearLayout) bindings[6]
        , (LayoutProductAdditionalInstructionsBinding) bindings[7]
        , (LinearLayout) bindings[8]
        , (IncludedSummaryBinding) bindings[9]
        , (ProductPresentationView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (VectorCompatTextView) bindings[13]
        , (VectorCompatTextView) bindings[14]
        , (VectorCompatTextView) bindings[15]
        , (TextView) bindings[16]
        , (TextView) bindings[17]);
    // Contained bindings send their rebind requests through this binding, so this binding's
    // executeBindings runs both of them.
    setContainedBinding(this.includedPrice);
    setContainedBinding(this.includedSummary);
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
    // Invalidating the includes as well means the next pass refreshes all three bindings.
    includedPrice.invalidateAll();
    includedSummary.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either include counts as pending, because executeBindings runs it.
    if (includedPrice.hasPendingBindings()) {
      return true;
    }
    if (includedSummary.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      // Any other id leads to a return value of false.
      setViewModel((ProductSubstituteDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ProductSubstituteDetailViewModel viewModel) {
    // Only stores the view model. Nothing here marks the binding dirty or requests a rebind, so no
    // view changes because of this call.
    this.mViewModel = viewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The includes get the same lifecycle owner, so their rebinds follow the same lifecycle as
    // this binding.
    includedPrice.setLifecycleOwner(lifecycleOwner);
    includedSummary.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Cleared before the includes run, under the lock shared with invalidateAll.
      mDirtyFlags = 0;
    }
    // Runs whatever pending work each include has, with the price binding before the summary
    // binding.
    executeBindingsOn(includedPrice);
    executeBindingsOn(includedSummary);
  }

  /**
   * All ones until the constructor's invalidateAll sets it to 1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
