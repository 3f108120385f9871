/*
 * Binds a RemovedProductViewModel to the removed-product screen. Two LiveData values from the view
 * model, the current product and the removed product, each fill their own group of views, and
 * buttonAdd forwards clicks to the view model. Each change is recorded as a bit in dirtyFlags: 1
 * for the current product, 2 for the removed product, 4 for a new view model and 8 for a full
 * invalidation. executeBindings() later reads and clears these bits and reruns only the view
 * updates whose mask overlaps them. dirtyFlags is written under synchronized(this) everywhere
 * except its initializer.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.valvavan.rennenia.ui.bindings.DetailProductBinding;
import com.valvavan.rennenia.ui.bindings.ViewBinding;
import com.valvavan.rennenia.ui.genericModel.order.ProductModel;
import com.valvavan.rennenia.ui.views.VectorCompatTextView;
import com.valvavan.rennenia.ui.views.notifications.IconNotification;
import com.valvavan.rennenia.ui.views.picking.ProductExpandedPresentationView;
import com.valvavan.rennenia.ui.views.picking.ProductPresentationView;
import com.valvavan.rennenia.viewModels.order.RemovedProductViewModel;
import com.valvavan.storekeeper.R;

public class ActivityRemovedProductBindingImpl extends ActivityRemovedProductBinding implements ClickHandler.ClickCallback {
	private static final ViewDataBinding.IncludedLayouts includes = null;
	/**
	 * Maps view ids to their slots in the 25-entry array built by mapBindings(). Slots 13 to 24
	 * come from this table, and the constructor reads slots 0 to 12 as well.
	 */
	private static final SparseIntArray viewIds = new SparseIntArray();
	private final ConstraintLayout rootLayout;
	private final LinearLayout tagLayout;
	private final TextView tagLabel;
	private final ConstraintLayout imageLayout;
	private final TextView priceValueLabel;
	private final LinearLayout extraInfoLayout;
	private final TextView extraInfoLabel;
	private final View.OnClickListener clickListener;
	/**
	 * The value -1 sets every bit, and the constructor's invalidateAll() replaces it with 8.
	 */
	private long dirtyFlags = -1L;

	static {
		viewIds.put(R.id.toolbar, 13);
		viewIds.put(R.id.iconNotification_client, 14);
		viewIds.put(R.id.view_divider_toolbar, 15);
		viewIds.put(com.appsflyer.R.id.scrollView, 16);
		viewIds.put(R.id.textView_sold_out, 17);
		viewIds.put(R.id.layout_image, 18);
		viewIds.put(R.id.product_presentation, 19);
		viewIds.put(R.id.textView_price, 20);
		viewIds.put(R.id.textView_ean, 21);
		viewIds.put(R.id.textView_plu, 22);
		viewIds.put(R.id.layout_action_bottom, 23);
		viewIds.put(R.id.product_expanded_presentation, 24);
	}

	public ActivityRemovedProductBindingImpl(DataBindingComponent component, View root) {
		// 25 is the size of the view array, so every index the private constructor reads, from 0
		// to 24, has to fit below it.
		this(component, root, ViewDataBinding.mapBindings(component, root, 25, includes, viewIds));
	}

	private ActivityRemovedProductBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
		// 2 is the number of local observable fields, ids 0 and 1. It matches the two
		// updateLiveDataRegistration() calls in executeBindings() and the two cases in
		// onFieldChange().
		super(component, root, 2, (Button) bindings[12], (IconNotification) bindings[14], (ImageView) bindings[5], (ImageView) bindings[3], (LinearLayout) bindings[23], (LinearLayout) bindings[18], (ProductExpandedPresentationView) bindings[24], (ProductPresentationView) bindings[19], (ScrollView) bindings[16], (VectorCompatTextView) bindings[21], (VectorCompatTextView) bindings[22], (VectorCompatTextView) bindings[20], (TextView) bindings[4], (TextView) bindings[17], (TextView) bindings[6], (TextView) bindings[1], (Toolbar) bindings[13], (View) bindings[15]);

		buttonAdd.setTag(null);
		imageLeft.setTag(null);
		imageRight.setTag(null);
		// The views at slots 0, 2 and 7 to 11 are not passed to the parent constructor, so this
		// class keeps its own references to them.
		rootLayout = (ConstraintLayout) bindings[0];
		rootLayout.setTag(null);
		tagLayout = (LinearLayout) bindings[10];
		tagLayout.setTag(null);
		tagLabel = (TextView) bindings[11];
		tagLabel.setTag(null);
		imageLayout = (ConstraintLayout) bindings[2];
		imageLayout.setTag(null);
		priceValueLabel = (TextView) bindings[7];
		priceValueLabel.setTag(null);
		extraInfoLayout = (LinearLayout) bindings[8];
		extraInfoLayout.setTag(null);
		extraInfoLabel = (TextView) bindings[9];
		extraInfoLabel.setTag(null);
		titleText.setTag(null);
		subtitleText.setTag(null);
		textViewUserName.setTag(null);
		this.setRootTag(root);
		// Created before invalidateAll() queues the first rebind, whose bit 8 attaches it to buttonAdd.
		this.clickListener = new ClickHandler(this, 1);
		this.invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Any bit still set is a change that executeBindings() has not consumed yet.
			if(dirtyFlags != 0L) {
				return true;
			}
		}

		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Bit 8 alone reruns every section, since each mask in executeBindings() includes it.
			dirtyFlags = 8L;
		}

		this.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int index) {
		// localFieldId is the id given to updateLiveDataRegistration(). Any other id reports no
		// change.
		switch(localFieldId) {
			case 0:
				return this.onProductChanged((LiveData) object, index);
			case 1:
				return this.onDetailsChanged((LiveData) object, index);
			default:
				return false;
		}
	}

	/**
	 * Only field id 0 counts. Returning true asks for a rebind, and bit 1 then selects the mask-13
	 * section, which reads the current product.
	 */
	private boolean onProductChanged(LiveData<ProductModel> liveData, int fieldId) {
		if(fieldId != 0) {
			return false;
		} else {
			synchronized(this) {
				dirtyFlags |= 1L;
				return true;
			}
		}
	}

	/**
	 * This mirrors onProductChanged() for local field 1, the removed-product LiveData. Its bit 2
	 * selects the mask-14 section.
	 */
	private boolean onDetailsChanged(LiveData<ProductModel> liveData, int fieldId) {
		if(fieldId != 0) {
			return false;
		} else {
			synchronized(this) {
				dirtyFlags |= 2L;
				return true;
			}
		}
	}

	@Override
	public final void _internalCallbackOnClick(int localFieldId, View view) {
		// localFieldId and view are never read, so any click dispatches the product action. A
		// click that arrives before setViewModel() does nothing because viewModel is null.
		RemovedProductViewModel viewModel = this.viewModel;
		boolean hasViewModel;

		hasViewModel = false;

		if(viewModel != null) {
			hasViewModel = true;
		}

		if(hasViewModel) {
			viewModel.dispatchProductAction();
		}
	}

	@Override
	public boolean setVariable(int variableId, Object value) {
		boolean variableSet = true;

		// 118 is the same id that setViewModel() passes to notifyPropertyChanged(). Any other id
		// returns false and stores nothing.
		if(118 == variableId) {
			this.setViewModel((RemovedProductViewModel) value);
		} else {
			variableSet = false;
		}

		return variableSet;
	}

	@Override
	public void setViewModel(RemovedProductViewModel viewModel) {
		this.viewModel = viewModel;

		// Bit 4 falls in both mask 13 and mask 14, so a new view model re-reads and re-registers
		// both LiveData values. Bit 8 stays clear, so the click listener is not attached again.
		synchronized(this) {
			dirtyFlags |= 4L;
		}

		this.notifyPropertyChanged(118);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		// The flags are copied and zeroed under the lock. A change that arrives during this pass
		// therefore sets fresh bits for a later pass instead of being lost.
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		// The view model is read once into a local, so the whole pass uses a single instance.
		RemovedProductViewModel viewModel = this.viewModel;
		boolean hasSubstitution = false;
		ProductModel removedProduct;
		boolean hasCurrentProduct;
		boolean extraInfoVisible;
		String extraInfo;
		String tagText;
		String priceLabel;
		ProductModel currentProduct;
		double totalPriceValue;
		String image;
		boolean tagVisible;
		// 15 is the union of bits 1, 2, 4 and 8. When none of them is set, the outer else gives
		// every value its empty default.
		if((15L & dirtyFlags) != 0L) {
			// 13 is bits 1, 4 and 8: the current product changed, the view model changed, or
			// everything was invalidated.
			if((dirtyFlags & 13L) != 0L) {
				LiveData<ProductModel> currentProductLiveData;

				if(viewModel != null) {
					currentProductLiveData = viewModel.getCurrentProductLiveData();
				} else {
					currentProductLiveData = null;
				}

				// Local field 0 matches case 0 in onFieldChange(), which sets bit 1. It is passed even when
				// null.
				this.updateLiveDataRegistration(0, currentProductLiveData);

				if(currentProductLiveData != null) {
					currentProduct = currentProductLiveData.getValue();
				} else {
					currentProduct = null;
				}

				hasCurrentProduct = currentProduct != null;

				if(currentProduct != null) {
					image = currentProduct.getImage();
				} else {
					image = null;
				}
			} else {
				// These are placeholders only, because the mask-13 view block below is skipped in
				// this case.
				currentProduct = null;
				hasCurrentProduct = false;
				image = null;
			}

			// 14 is bits 2, 4 and 8. Example: a new removed product alone sets bit 2, so this
			// block and the mask-14 view block run, while imageRight and the title are left
			// untouched.
			if((dirtyFlags & 14L) != 0L) {
				LiveData<ProductModel> removedProductLiveData;

				if(viewModel != null) {
					removedProductLiveData = viewModel.getRemovedProductLiveData();
				} else {
					removedProductLiveData = null;
				}

				// Local field 1 matches case 1 in onFieldChange(), which sets bit 2.
				this.updateLiveDataRegistration(1, removedProductLiveData);

				if(removedProductLiveData != null) {
					removedProduct = removedProductLiveData.getValue();
				} else {
					removedProduct = null;
				}

				String substitutionType;
				if(removedProduct != null) {
					extraInfoVisible = removedProduct.hasComments();
					totalPriceValue = removedProduct.getTotalPriceValue();
					// getOrderTag() is called again on the next lines. Both tagVisible and tagText
					// depend on it returning non-null.
					tagVisible = removedProduct.getOrderTag() != null;
					extraInfo = removedProduct.getComments();
					tagText = removedProduct.getOrderTag() != null ? removedProduct.getOrderTag().getContent() : null;
					substitutionType = removedProduct.getSubstitutionState();
					priceLabel = removedProduct.getUserFirstName();
				} else {
					// With no removed product, the price view still receives 0.0 and the tag and
					// comment layouts are hidden.
					totalPriceValue = 0.0D;
					extraInfoVisible = false;
					tagVisible = false;
					extraInfo = null;
					tagText = null;
					substitutionType = null;
					priceLabel = null;
				}

				// hasSubstitution keeps its initial false unless a substitution state exists. Only
				// whether that state is null is used here.
				if(substitutionType != null) {
					hasSubstitution = true;
				}
			} else {
				// These defaults are never shown, because the mask-14 view block runs only when
				// this branch is skipped.
				removedProduct = null;
				tagVisible = false;
				extraInfo = null;
				tagText = null;
				extraInfoVisible = false;
				priceLabel = null;
				totalPriceValue = 0.0D;
			}
		} else {
			// This branch is reached only when no bit is set, so none of the view blocks below
			// runs.
			removedProduct = null;
			totalPriceValue = 0.0D;
			currentProduct = null;
			tagVisible = false;
			extraInfo = null;
			tagText = null;
			extraInfoVisible = false;
			image = null;
			hasCurrentProduct = false;
			priceLabel = null;
		}

		if((dirtyFlags & 8L) != 0L) {
			// Only bit 8 attaches the listener. That happens on the first pass and after each
			// invalidateAll(), not on data changes.
			ViewBinding.setSingleClickListener(this.buttonAdd, this.clickListener);
		}

		if((dirtyFlags & 14L) != 0L) {
			// The left image, tag, price, comments, substitution tag and user name all come from
			// the removed product.
			ViewBinding.setVisibleIf(this.imageLeft, hasSubstitution);
			DetailProductBinding.setProductIcon(this.imageLeft, removedProduct);
			ViewBinding.setVisibleIf(this.tagLayout, tagVisible);
			TextViewBindingAdapter.setText(this.tagLabel, tagText);
			ImageBindings.setPrice(this.priceValueLabel, totalPriceValue);
			ViewBinding.setVisibleIf(this.extraInfoLayout, extraInfoVisible);
			TextViewBindingAdapter.setText(this.extraInfoLabel, extraInfo);
			DetailProductBinding.setSubstitutionTag(this.subtitleText, removedProduct);
			// textViewUserName shows the removed product's user first name, which is held in the
			// local priceLabel.
			TextViewBindingAdapter.setText(this.textViewUserName, priceLabel);
		}

		if((dirtyFlags & 13L) != 0L) {
			ImageView imageRight = this.imageRight;
			// image is null when there is no current product. The placeholder drawable is passed
			// alongside it in every case.
			ImageBindings.loadImageFull(imageRight, image, ResourceCompat.getDrawable(imageRight.getContext(), R.drawable.ic_product_placeholder), null, null, false);
			// The image area is visible only while the current product is non-null.
			ViewBinding.setVisibleIf(this.imageLayout, hasCurrentProduct);
			DetailProductBinding.setNameDescriptionItem(this.titleText, currentProduct, null, null);
		}

	}
}
