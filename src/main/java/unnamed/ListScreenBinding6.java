/*
 * Abstract data binding that holds an ImageView, a RecyclerView and a TextView as final fields,
 * filled by the protected constructor.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBinding6 extends ViewDataBinding {
    public final ImageView iconImage;
    public final RecyclerView itemList;
    public final TextView emptyText;

    /**
     * Two ImageViews are passed in, but only the first is kept, as iconImage.
     */
    protected ListScreenBinding6(Object obj, View view, int i, ImageView imageView, ImageView imageView2, RecyclerView recyclerView, TextView textView) {
        super(obj, view, i);
        this.iconImage = imageView;
        this.itemList = recyclerView;
        this.emptyText = textView;
    }
}
