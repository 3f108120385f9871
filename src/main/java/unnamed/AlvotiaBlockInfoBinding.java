/*
 * Holds typed references to a button, a recycler list and a text view from an inflated layout, on
 * top of the data binding base class. The static inflate method looks up the default binding
 * component and passes it to inflateWithComponent. That method inflates one fixed layout resource
 * through the base class and casts the result to this type. Because the class is abstract, the
 * object returned is always a concrete subclass built for that layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavan.storekeeper.R;

public abstract class AlvotiaBlockInfoBinding extends ViewDataBinding {
    public final Button button;
    public final RecyclerView recyclerView;
    public final TextView textView;

    /**
     * The image view and frame layout arguments are accepted but never assigned, so only three of
     * the five views are reachable through this binding's fields.
     */
    protected AlvotiaBlockInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
            ,Button button
            ,ImageView imageView13
            ,FrameLayout frameLayout3
            ,RecyclerView recyclerView3
            ,TextView textView17
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.recyclerView = recyclerView3;
        this.textView = textView17;
    }

    public static AlvotiaBlockInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the binding component as type Object.
     *
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    public static AlvotiaBlockInfoBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root,
                                                                boolean attachToRoot, Object component) {
        // The cast succeeds only when the binding created for this layout resource is this type or
        // a subclass of it; any other type throws ClassCastException.
        return (AlvotiaBlockInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_alvotia_block_info, root, attachToRoot, component);
    }
}
