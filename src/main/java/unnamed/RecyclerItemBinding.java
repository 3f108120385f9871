/*
 * Base binding holding a RecyclerView and two text views. A concrete subclass hands them in
 * through the protected constructor after ViewDataBinding is set up with obj, view and i.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerItemBinding extends ViewDataBinding {

    public final TextView messageText;
    public final RecyclerView recyclerView;
    public final TextView textViewCancel;

    protected RecyclerItemBinding(Object obj,
                                  View view,
                                  int i,
                                  RecyclerView recyclerView,
                                  TextView textView,
                                  TextView textView2) {
        super(obj, view, i);
        this.recyclerView = recyclerView;
        // The first TextView becomes messageText and the second becomes textViewCancel.
        this.messageText = textView;
        this.textViewCancel = textView2;
    }
}
