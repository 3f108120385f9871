/*
 * Binds the connection-error layout: the root constraint layout plus four views found by id. It
 * has no variables or observable fields, so a rebind only clears the dirty flag.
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

public class ConnectionErrorBinding extends ConnectionErrorLayoutBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
	 * there are five slots in all.
	 */
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.imageView_hands, 1);
		sViewsWithIds.put(R.id.textView_connection_error_title, 2);
		sViewsWithIds.put(R.id.textView_connection_error_subtitle, 3);
		sViewsWithIds.put(R.id.button_understood, 4);
	}

	private final ConstraintLayout mboundView0;

	/**
	 * Starts with every bit set, so hasPendingBindings is true until the first executeBindings
	 * clears it.
	 */
	private long mDirtyFlags = -1L;

	public ConnectionErrorBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	private ConnectionErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots are passed in the order the superclass expects: slot 4 button, slot 1 image, slot
		// 3 subtitle, then slot 2 title.
		super(bindingComponent, root, 0, (Button) bindings[4], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
		mboundView0 = (ConstraintLayout) bindings[0];
		mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();// rebind
	}


	/**
	 * Reads the flags under the same lock that invalidateAll() and executeBindings use to write them.
	 */
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			return mDirtyFlags != 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x1L;
			
		}
		requestRebind();
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
		
	}

	/**
	 * Returning false means no field change ever triggers a rebind.
	 */
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	/**
	 * Accepts every variable id and stores nothing.
	 */
	@Override
	public boolean setVariable(int variableId, Object variable) {
		return true;
	}

}
