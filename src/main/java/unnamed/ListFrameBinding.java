/*
 * Abstract data-binding base exposing a layout's button, frame layout and recycler view as final
 * fields set once in the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListFrameBinding extends ViewDataBinding {
    public final Button button;
    public final FrameLayout frameLayout;
    public final RecyclerView recyclerView;

    /**
     * The generated subclass passes these views in after it maps the layout.
     */
    protected ListFrameBinding(Object bindingComponent, View root, int localFieldCount, Button button, FrameLayout frameLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.frameLayout = frameLayout;
        this.recyclerView = recyclerView;
    }
}
