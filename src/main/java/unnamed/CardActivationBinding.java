/*
 * Binds the card activation screen, whose only bound content is an included toolbar layout. This
 * binding holds no variables of its own, and its passes just run the toolbar's pending bindings.
 * Invalidation, pending checks and the lifecycle owner are forwarded to the toolbar binding so the
 * two stay in step.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

public class CardActivationBinding extends ActivityPurchaseCardBinding {
	/**
	 * The array has 8 slots. Slot 0 is the content layout, slot 1 is the included view_toolbar
	 * layout declared in setIncludes(), and slots 2 to 7 are the views listed below.
	 */
	private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(8);
	private static final SparseIntArray viewIds;
	private long dirtyFlags = -1L;

	static {
		includes.setIncludes(0, new String[]{"view_toolbar"}, new int[]{1}, new int[]{R.layout.view_toolbar});
		viewIds = new SparseIntArray();
		viewIds.put(R.id.textView_title, 2);
		viewIds.put(R.id.imageView_icon, 3);
		viewIds.put(R.id.textView_information, 4);
		viewIds.put(R.id.textView_more_info, 5);
		viewIds.put(R.id.button_request_card, 6);
		viewIds.put(R.id.button_activate_card, 7);
	}

	public CardActivationBinding(DataBindingComponent component, View root) {
		this(component, root, ViewDataBinding.mapBindings(component, root, 8, includes, viewIds));
	}

	private CardActivationBinding(DataBindingComponent component, View root, Object[] bindings) {
		super(component, root, 1, (Button) bindings[7], (Button) bindings[6], (ConstraintLayout) bindings[0], (ImageView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[2], (ViewToolbarBinding) bindings[1]);

		contentLayout.setTag(null);
		// Links the included toolbar binding to this one as its container.
		this.setContainedBinding(toolbar);
		this.setRootTag(root);
		this.invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if(dirtyFlags != 0L) {
				return true;
			}
		}

		// With no local change pending, the answer depends entirely on the toolbar binding.
		return this.toolbar.hasPendingBindings();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Bit 2 marks a full rebind, and bit 1 is set when the toolbar field changes.
			dirtyFlags = 2L;
		}

		this.toolbar.invalidateAll();
		this.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int index) {
		switch(localFieldId) {
			case 0:
				// Local field 0 is the included toolbar binding, and its field id 0 sets bit 1.
				return this.onActivationChanged((ViewToolbarBinding) object, index);
			default:
				return false;
		}
	}

	private boolean onActivationChanged(ViewToolbarBinding toolbarBinding, int fieldId) {
		if(fieldId != 0) {
			return false;
		} else {
			synchronized(this) {
				dirtyFlags |= 1L;
				return true;
			}
		}
	}

	@Override
	public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleHost) {
		super.setLifecycleOwner(lifecycleHost);
		this.toolbar.setLifecycleOwner(lifecycleHost);
	}

	@Override
	public boolean setVariable(int variableId, Object value) {
		// Returns true for any id without storing the value.
		return true;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			// The flags are cleared without being read, because no view here depends on them and
			// only the toolbar is rebound.
			this.dirtyFlags = 0L;
		}

		ViewDataBinding.executeBindingsOn(this.toolbar);
	}
}
