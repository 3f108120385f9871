package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerButtonBinding extends ViewDataBinding {
    public final Button actionButton;
    public final RecyclerView recyclerView;

    protected RecyclerButtonBinding(Object obj, View view, int i, Button button, RecyclerView recyclerView2) {
        super(obj, view, i);
        this.actionButton = button;
        this.recyclerView = recyclerView2;
    }
}
