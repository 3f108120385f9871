/*
 * Data-binding base class that exposes a layout's button and RecyclerView as public final fields,
 * set once by the protected constructor that generated subclasses call.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActionRecyclerBinding extends ViewDataBinding {
    public final Button buttonUnderstood;
    public final RecyclerView recyclerView;

    protected ActionRecyclerBinding(Object obj, View view, int i, Button button, RecyclerView recyclerView, TextView emptyText) {
        super(obj, view, i);
        this.buttonUnderstood = button;
        this.recyclerView = recyclerView;
    }
}
