package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

public class TotalProductsBinding extends BaseTotalProductsBinding {

	private static final ViewDataBinding.i includedViewIds;
	private static final SparseIntArray viewIdMap;
	private final RelativeLayout rootLayout;

	private long dirtyFlags = -1;

	public TotalProductsBinding(wt1 bindingComponent, View view) {
		this(bindingComponent, view, ViewDataBinding.O(bindingComponent, view, 3, includedViewIds, viewIdMap));
	}

	static {
		includedViewIds = null;
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.textView_title_total_products, 1);
		viewIdMap.put(R.id.textView_total_products, 2);
	}

	private TotalProductsBinding(
			wt1 bindingComponent, View view, Object[] objects) {
		super(bindingComponent, view, 0,
				(TextView) objects[1],
				(TextView) objects[2]);
		rootLayout = (RelativeLayout) objects[0];
		rootLayout.setTag(null);

		d0(view);
		K();
	}

	@Override
	public void K() {
		synchronized (this) {
			dirtyFlags = 1;
		}
		V();
	}

	@Override
	public boolean I() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	protected boolean R(int index, Object variable, int type) {
		return false;
	}

	@Override
	public boolean g0(int variableId, Object variable) {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected void w() {
		synchronized (this) {
			dirtyFlags = 0;
		}
	}
}
