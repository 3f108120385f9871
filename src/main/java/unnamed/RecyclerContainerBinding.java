/*
 * Abstract data-binding base for a layout with a next button, a FrameLayout container, a close
 * image and a RecyclerView, exposed as @NonNull public final fields that a subclass supplies in
 * constructor order.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerContainerBinding extends ViewDataBinding {

    @NonNull
    public final Button buttonNext;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView rcvResources;

    protected RecyclerContainerBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            Button buttonNext,
            FrameLayout container,
            ImageView ivClose,
            RecyclerView rcvResources, TextView ordersTitle
    ) {
        // The binding component, root view and observable field count go to ViewDataBinding. The
        // view references are then stored once and never reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonNext = buttonNext;
        this.container = container;
        this.ivClose = ivClose;
        this.rcvResources = rcvResources;
    }

}
