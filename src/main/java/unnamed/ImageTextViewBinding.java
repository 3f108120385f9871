/*
 * Abstract data binding base whose constructor accepts two image views and five text views but
 * stores none of them, passing on only the binding component, root and field count.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextViewBinding extends ViewDataBinding {
    protected ImageTextViewBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ImageView exampleImageView,
        ImageView imageView1,
        TextView label,
        TextView textView1,
        TextView textView2,
        TextView textView3,
        TextView textViewStoreTime) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
