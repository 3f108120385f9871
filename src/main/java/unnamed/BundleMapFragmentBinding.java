/*
 * Abstract data binding for the fragment_bundle_map layout, which exposes that layout's
 * FrameLayout as mapContainer. Both static inflate methods end in ViewDataBinding.inflateInternal,
 * and inflate supplies the default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

public abstract class BundleMapFragmentBinding extends ViewDataBinding {
    public final FrameLayout mapContainer;

    protected BundleMapFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout mapContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mapContainer = mapContainer;
    }

    public static BundleMapFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the component from androidx.databinding.DataBindingUtil.getDefaultComponent().
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BundleMapFragmentBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal returns the binding that the data-binding mapper creates for
        // fragment_bundle_map. The cast throws ClassCastException if that binding is not a
        // subclass of this type.
        return (BundleMapFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bundle_map, root, attachToRoot, component);
    }
}
