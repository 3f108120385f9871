/*
 * Data binding that copies fields of an OrderDetail view model into the icons and texts of a card
 * layout, using helper binders for formatting. Setting the model or invalidating marks a flag
 * under the object lock and requests a rebind. executeBindings then takes and clears the flags,
 * reads the model once and pushes each value to its view. No observable fields are tracked, so
 * changes inside the model appear only after setViewModel or invalidateAll is called again.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;
import com.rennenia.baseorders.models.ActionPoint;

import java.util.List;

public class DialogBindingBaseImpl extends DialogBindingBase
{
	/**
	 * Dirty bits: 1 means the view model changed, 2 means everything must be rebound. Guarded by
	 * this object's lock.
	 */
	private long pendingFlags;

	private final CardView rootCard;

	private static final ViewDataBinding.IncludedLayouts includes;

	private static final SparseIntArray viewsWithIds;

	/**
	 * Five views with ids are given binding slots 13 to 17. The other slots of the 18 passed to
	 * mapBindings are filled from the layout itself.
	 */
	static
	{
		includes    = null;
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.layout_info, 13);
		viewsWithIds.put(R.id.imageView_location_store, 14);
		viewsWithIds.put(R.id.imageView_charges, 15);
		viewsWithIds.put(R.id.imageView_check, 16);
		viewsWithIds.put(R.id.textView_state, 17);
	}

	public DialogBindingBaseImpl(DataBindingComponent bindingComponent, View root)
	{
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includes, viewsWithIds));
	}

	@Override
	public boolean hasPendingBindings()
	{
		synchronized (this)
		{
			return pendingFlags != 0;
		}
	}

	@Override
	public void invalidateAll()
	{
		synchronized (this)
		{
			// Assigns rather than ORs, so a pending model bit is replaced. Bit 2 still passes the
			// mask in executeBindings, so all views are rebound.
			pendingFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable)
	{
		boolean isRet = false;
		// Only variable id 118 is accepted, and its value is cast to OrderDetail. Any other id
		// returns false and changes nothing.
		if (118 == variableId)
		{
			isRet = true;
			setViewModel((OrderDetail) variable);
		}
		return isRet;
	}

	@Override
	public void setViewModel(OrderDetail orderDetail)
	{
		this.mViewModel = orderDetail;
		synchronized (this)
		{
			// Setting bit 1 is what lets the next executeBindings pass its mask check.
			pendingFlags |= 1L;
		}
		notifyPropertyChanged(118);
		super.requestRebind();
	}

	@Override
	protected void executeBindings()
	{
		long dirtyFlags;
		synchronized (this)
		{
			// The flags are read and cleared together under the lock. A change made during binding
			// then sets new bits for the next pass instead of being lost.
			dirtyFlags = pendingFlags;
			pendingFlags = 0L;
		}

		String limits = null;
		String currency = null;
		String categoryType = null;
		String name      = null;
		String storeType = null;
		String storeName = null;
		String taxCategory    = null;
		String addressText        = null;
		String referenceAddress = null;
		String additionalInfo  = null;
		String referenceName    = null;
		String paymentMethod  = null;

		boolean cashLess = false;

		double distance = 0;
		double discountAmount = 0;

		int pickUpPointsSize = 0;

		List<ActionPoint> pickUpPoints = null;

		final OrderDetail orderDetail = this.mViewModel;
		// Mask 3 covers both bits: pending 1 or 2 gives a non-zero result, and pending 0 skips all
		// work. With a null model every local keeps its default (null, 0, false), and the binders
		// below still run with those values.
		if ((dirtyFlags & 3) != 0)
		{
			if (orderDetail != null)
			{
				// categoryType and storeType both read getStoreType. limits and taxCategory both
				// read getState.
				categoryType = orderDetail.getStoreType();
				distance = orderDetail.getStoreUserDistance();
				storeName   = orderDetail.getCustomerName();
				storeType       = orderDetail.getStoreType();
				name         = orderDetail.getId();
				referenceAddress = orderDetail.getReferenceAddress();
				additionalInfo     = orderDetail.getWhim();
				discountAmount = orderDetail.getDeliveryFee();
				limits              = orderDetail.getState();
				currency         = orderDetail.getValvavanFavor();
				referenceName   = orderDetail.getReferenceName();
				addressText        = orderDetail.getAddressText();
				taxCategory        = orderDetail.getState();
				pickUpPoints     = orderDetail.getActionPoints();
				cashLess      = orderDetail.isCashLess();
				paymentMethod = orderDetail.getPaymentMethod();
				// The size stays 0 when the list is null.
				if (pickUpPoints != null)
				{
					pickUpPointsSize = pickUpPoints.size();
				}
			}
			else
			{
				cashLess = false;
			}
		}

		if ((dirtyFlags & 3) != 0)
		{
			OrderViewBinder.setCustomerIcon(this.imageViewIcon, categoryType);
			OrderViewBinder.setStoreTypeIcon(this.imageViewArrow, storeType);
			TextViewBindingAdapter.setText(this.textViewTitle, addressText);
			// last argument is a drawable resource id
			OrderViewBinder.setPickUpPoints(this.layoutDetails, storeType, referenceAddress, pickUpPoints, R.drawable.ic_pick_up_point);
			OrderViewBinder.setEarningsText(this.textViewAddress, discountAmount);
			OrderViewBinder.setCustomerNameText(this.textViewDistance, storeName, categoryType);
			OrderViewBinder.setWhimDescription(this.textViewDate, additionalInfo, categoryType, currency, pickUpPointsSize);
			ImageBindings.setFormattedText(this.textViewPrice, R.string.orders_pick_up, referenceName);
			OrderViewBinder.setStatusText(this.textViewStatus, name, cashLess, taxCategory, categoryType);
			OrderViewBinder.setPaymentTextByState(this.textViewNote, paymentMethod, limits);
			OrderViewBinder.setDistanceRemainingText(this.textViewAction, distance);
			OrderViewBinder.setOrderInProgressText(this.textViewLabel, storeType);
		}
	}

	private DialogBindingBaseImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
	{
		super(bindingComponent, root, 0, (ImageView) bindings[15], (ImageView) bindings[16], (ImageView) bindings[8],
			  (ImageView) bindings[14], (ImageView) bindings[1], (LinearLayout) bindings[13], (TextView) bindings[10],
			  (LinearLayout) bindings[6], (TextView) bindings[11], (TextView) bindings[9], (TextView) bindings[7],
			  (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[17],
			  (TextView) bindings[12], (TextView) bindings[2]);
		// All bits are set so binding is pending from construction. invalidateAll below then
		// replaces this with 2.
		pendingFlags = -1L;
		// Tags on the bound views are cleared once mapBindings has located them.
		this.imageViewIcon.setTag(null);
		this.imageViewArrow.setTag(null);
		this.rootCard = (CardView) bindings[0];
		this.rootCard.setTag(null);
		this.textViewTitle.setTag(null);
		this.layoutDetails.setTag(null);
		this.textViewAddress.setTag(null);
		this.textViewDistance.setTag(null);
		this.textViewDate.setTag(null);
		this.textViewPrice.setTag(null);
		this.textViewStatus.setTag(null);
		this.textViewNote.setTag(null);
		this.textViewAction.setTag(null);
		this.textViewLabel.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
	{
		// Returns false for every field, since the binding registers no observed fields (a local
		// field count of 0 is passed to super).
		return false;
	}
}
