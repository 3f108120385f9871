/*
 * Abstract data-binding base that exposes a layout's image, frame container and recycler list as
 * public fields for a subclass to fill.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final FrameLayout container;
    public final RecyclerView recyclerView;


    protected ListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ImageView imageView, FrameLayout container, RecyclerView recyclerView) {
        // The local field count tells the base class how many observable fields it tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.container = container;
        this.recyclerView = recyclerView;
    }
}
