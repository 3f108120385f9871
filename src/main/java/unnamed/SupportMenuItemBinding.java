/*
 * Data-binding class for the item_no_live_support_menu layout with one VectorCompatTextView and a
 * bound SupportMenuResponse. inflate passes the default binding component to the deprecated
 * inflateWithComponent, which inflates through ViewDataBinding.inflateInternal.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.network.models.helpCenter.SupportMenuResponse;
import com.valvavan.rennenia.ui.views.VectorCompatTextView;
import com.valvavan.storekeeper.R;

public abstract class SupportMenuItemBinding extends ViewDataBinding {
    public final VectorCompatTextView textView;
    protected SupportMenuResponse supportMenu;

    public abstract void setMenu(SupportMenuResponse menu);

    @Deprecated
    public static SupportMenuItemBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean bl, Object object) {
        // The result is typed by inference from the generic return, so it holds only if the
        // layout's generated binding is this class.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_no_live_support_menu, viewGroup, bl, object);
    }

    public static SupportMenuItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean bl) {
        // The default component is whatever was set on DataBindingUtil, which may be none.
        return SupportMenuItemBinding.inflateWithComponent(layoutInflater, viewGroup, bl, DataBindingUtil.getDefaultComponent());
    }

    protected SupportMenuItemBinding(Object object, View view, int localFieldCount, VectorCompatTextView vectorCompatTextView) {
        super(object, view, localFieldCount);
        this.textView = vectorCompatTextView;
    }
}
