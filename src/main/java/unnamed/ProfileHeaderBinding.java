/*
 * Abstract data binding base for a header layout. Its constructor forwards the component, root and
 * local field count to ViewDataBinding and exposes the RelativeLayout argument as rootLayout.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileHeaderBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;

    protected ProfileHeaderBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout layout, AppCompatImageView imageView1, AppCompatImageView imageView2, TextView textView1, TextView textView2) {
        super(bindingComponent, root, localFieldCount);
        rootLayout = layout;
    }
}
