/*
 * Binding holder for the item_top_home_offline layout that exposes its two text views. inflate
 * supplies the default DataBindingUtil component and forwards to inflateWithComponent. That method
 * has ViewDataBinding.inflateInternal inflate that layout and casts the result, so the binding
 * generated for the layout must be a subclass of this type or the cast fails.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

public abstract class ItemTopHomeOfflineBinding extends ViewDataBinding {

    public final TextView subtitleText;
    public final TextView textViewInfoDiamond;

    protected ItemTopHomeOfflineBinding(Object obj,
                                        View view,
                                        int i,
                                        TextView textView,
                                        TextView textView2) {
        super(obj, view, i);
        // Arguments are positional: the first TextView becomes textViewInfoDiamond and the second
        // becomes subtitleText, the reverse of the order the fields are declared in.
        this.textViewInfoDiamond = textView;
        this.subtitleText = textView2;
    }

    public static ItemTopHomeOfflineBinding inflate(LayoutInflater layoutInflater,
                                                    ViewGroup viewGroup,
                                                    boolean z) {
        return inflateWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTopHomeOfflineBinding inflateWithComponent(LayoutInflater layoutInflater,
                                                                ViewGroup viewGroup, boolean z,
                                                                Object obj) {
        return (ItemTopHomeOfflineBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.item_top_home_offline,
                viewGroup,
                z,
                obj);
    }
}
