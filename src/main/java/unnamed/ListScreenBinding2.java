/*
 * Abstract data binding base for a layout with a submit button, a RecyclerView and a
 * VectorCompatTextView. Its constructor forwards the component, root and local field count to
 * ViewDataBinding and stores the three views in public final fields.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.rennenia.ui.views.VectorCompatTextView;

public abstract class ListScreenBinding2 extends ViewDataBinding {
    public final Button submitButton;

    protected ListScreenBinding2(Object bindingComponent, View root, int localFieldCount, Button submit, RecyclerView recyclerView, VectorCompatTextView textView) {
        super(bindingComponent, root, localFieldCount);
        submitButton = submit;
        itemsList = recyclerView;
        titleText = textView;
    }

    public final RecyclerView itemsList;
    public final VectorCompatTextView titleText;
}
