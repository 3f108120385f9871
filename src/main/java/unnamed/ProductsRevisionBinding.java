/*
 * Data-binding implementation for a screen with a toolbar, an alert text, a confirm button and a
 * section that includes three step layouts. It maps views and included bindings into nine slots
 * and forwards pending checks, invalidation and execution to the three includes. Dirty bits 0x1,
 * 0x2 and 0x4 record a change in each include, and 0x8 marks a full refresh.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

public class ProductsRevisionBinding extends ActivityProductsRevisionBinding {
	private static final ViewDataBinding.IncludedLayouts VIEW_BINDING_INCLUDES;
	private static final SparseIntArray VIEW_SPARSE_IDS;
	static {
		// Nine slots: the root at 0, the section at 1, the alert view at 2, the includes at 3 to 5
		// and the remaining views at 6 to 8.
		VIEW_BINDING_INCLUDES = new ViewDataBinding.IncludedLayouts(9);
		// The includes sit inside the view at index 1 and fill slots 3, 4 and 5 in the order of
		// the names and layout ids.
		VIEW_BINDING_INCLUDES.setIncludes(1,
				new String[]{
						"layout_weight_price_difference_products_revision_products_step",
						"layout_remaining_products_revision_products_step",
						"layout_how_many_bags_step"
				},
				new int[]{3, 4, 5},
				new int[]{R.layout.layout_weight_price_difference_products_revision_products_step,
						R.layout.layout_remaining_products_revision_products_step,
						R.layout.layout_how_many_bags_step});
		VIEW_SPARSE_IDS = new SparseIntArray();
		VIEW_SPARSE_IDS.put(R.id.include_bags_alert, 2);
		VIEW_SPARSE_IDS.put(R.id.toolbar, 6);
		VIEW_SPARSE_IDS.put(R.id.textView_product_revision_pending_alert, 7);
		VIEW_SPARSE_IDS.put(R.id.button_products_verified, 8);
	}
	/**
	 * All bits set, so hasPendingBindings reports true before any binding has run.
	 */
	private long dirtyFlags = -1L;
	// views
	private final ConstraintLayout rootLayout;
	private final LinearLayout bagsLayout;

	public ProductsRevisionBinding(final DataBindingComponent bindingComponent,
																 final View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9,
				VIEW_BINDING_INCLUDES, VIEW_SPARSE_IDS));
	}
	private ProductsRevisionBinding(final DataBindingComponent bindingComponent, View root,
																	final Object[] bindings) {
		// Three local fields are observed, one per included binding; onFieldChange numbers them 0
		// to 2.
		super(bindingComponent, root, 3
				, (Button) bindings[8]
				, (View) bindings[2]
				, (LeadingInclude) bindings[4]
				, (HeaderInclude) bindings[5]
				, (BasePriceDifferenceProductsBinding) bindings[3]
				, (TextView) bindings[7]
				, (Toolbar) bindings[6]
		);
		// Registering each include as contained routes its rebind requests through this binding.
		setContainedBinding(this.trailingInclude);
		setContainedBinding(this.includeHowManyBagsStep);
		setContainedBinding(this.includeReportWeightPriceDifference);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.bagsLayout = (LinearLayout) bindings[1];
		this.bagsLayout.setTag(null);
		setRootTag(root);
		// invalidate after initialization
		invalidateAll();
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0) {
				return true;
			}
		}
		// Own flags are checked first, then each include, so the screen stays pending until every
		// child is bound.
		if (this.includeReportWeightPriceDifference.hasPendingBindings()) {
			return true;
		}
		if (this.includeHowManyBagsStep.hasPendingBindings()) {
			return true;
		}
		if (this.trailingInclude.hasPendingBindings()) {
			return true;
		}
		return false;
	}
	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 0x8L;
		}
		// Each include is invalidated too, so requestRebind refreshes the whole tree rather than
		// only this level.
		this.includeReportWeightPriceDifference.invalidateAll();
		this.includeHowManyBagsStep.invalidateAll();
		this.trailingInclude.invalidateAll();
		requestRebind();
	}
	@Override
	protected boolean onFieldChange(final int localFieldId, final Object variable, final int fieldId) {
		// Field 0 is the binding held in slot 3, field 1 the LeadingInclude and field 2 the
		// HeaderInclude; any other id reports no change.
		switch (localFieldId) {
			case 0:
				return onChangeRevisionState(
						(BasePriceDifferenceProductsBinding) variable, fieldId);
			case 1:
				return onChangePriceState(
						(LeadingInclude) variable, fieldId);
			case 2:
				return onChangeRemainingState(
						(HeaderInclude) variable, fieldId);
		}
		return false;
	}
	@Override
	public boolean setVariable(final int variableId, final Object variant) {
		return true;
	}
	private boolean onChangeRevisionState(
			final BasePriceDifferenceProductsBinding revisionState, final int localFieldId) {
		// Only fieldId 0, the whole-object change signal, sets the bit; a change to a single
		// property returns false.
		if (localFieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangePriceState(final LeadingInclude priceState,
																		 final int localFieldId) {
		if (localFieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeRemainingState(
			final HeaderInclude remainingState, final int localFieldId) {
		if (localFieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	@Override
	protected void executeBindings() {
		// Flags are cleared under the lock before the includes execute, so a change arriving
		// meanwhile sets a fresh bit.
		synchronized (this) {
			this.dirtyFlags = 0x0L;
		}
		ViewDataBinding.executeBindingsOn(includeReportWeightPriceDifference);
		ViewDataBinding.executeBindingsOn(includeHowManyBagsStep);
		ViewDataBinding.executeBindingsOn(trailingInclude);
	}
}
