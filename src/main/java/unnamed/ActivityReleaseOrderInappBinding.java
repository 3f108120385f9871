/*
 * Abstract data-binding base for a layout with one button and one text view; the constructor hands
 * the binding component, root view and local field count to ViewDataBinding and keeps both views
 * as public fields for subclasses and callers.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.views.VectorCompatTextView;

public abstract class ActivityReleaseOrderInappBinding extends ViewDataBinding{
	public final Button button;
	public final VectorCompatTextView textView;

	protected ActivityReleaseOrderInappBinding(Object dc, View root, int localFieldCount, Button button, VectorCompatTextView textView) {
		super(dc, root, localFieldCount);
		this.button = button;
		this.textView = textView;
	}
}
