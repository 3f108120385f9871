/*
 * Binds a RelativeLayout row holding a title and a total text view found by id. The layout has no
 * variables, so setVariable accepts any id and executeBindings only clears the dirty flag that
 * invalidateAll set.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

public class TotalProductsBinding extends ItemTotalOrderProductBinding {

	private static final ViewDataBinding.IncludedLayouts includedViewIds;
	private static final SparseIntArray viewIdMap;
	private final RelativeLayout rootLayout;

	/**
	 * Starts at -1 until the constructor's invalidateAll sets it to 1; 0 means no bindings are
	 * pending.
	 */
	private long dirtyFlags = -1;

	public TotalProductsBinding(DataBindingComponent bindingComponent, View view) {
		// mapBindings fills an array of 3 views: index 0 is the root, and indices 1 and 2 are the
		// two text views mapped in viewIdMap.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includedViewIds, viewIdMap));
	}

	static {
		includedViewIds = null;
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.textView_title_total_products, 1);
		viewIdMap.put(R.id.textView_total_products, 2);
	}

	private TotalProductsBinding(
			DataBindingComponent bindingComponent, View view, Object[] objects) {
		super(bindingComponent, view, 0,
				(TextView) objects[1],
				(TextView) objects[2]);
		rootLayout = (RelativeLayout) objects[0];
		// The root's tag is cleared before setRootTag tags the view with this binding.
		rootLayout.setTag(null);

		setRootTag(view);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	protected boolean onFieldChange(int index, Object variable, int type) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Returns true for every id, so a caller is never told that the variable is unknown to
		// this layout.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0;
		}
	}
}
