/*
 * Base binding type for a bank account selector item layout. It holds three view references and
 * offers inflate factories that build the concrete binding through
 * ViewDataBinding.inflateInternal.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

/**
 * Abstract binding for R.layout.item_bank_account_selector, exposing imageViewMoreInfo, textViewInput and subtitle.
 */
public abstract class ItemBankAccountSelectorBinding extends ViewDataBinding {

    public final ImageView imageViewMoreInfo;

    public final TextView textViewInput;

    protected ItemBankAccountSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             ImageView imageViewMoreInfo, TextView textViewInput, TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewMoreInfo = imageViewMoreInfo;
        this.textViewInput = textViewInput;
        // Arguments are assigned by position; a caller swapping textViewInput and subtitle swaps the
        // displayed texts.
        this.subtitle = subtitle;
    }

    /**
     * Uses the default binding component and inflates without a parent, so the view is not
     * attached anywhere.
     */
    public static ItemBankAccountSelectorBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBankAccountSelectorBinding inflate(LayoutInflater layoutInflater, Object o) {
        // The cast requires item_bank_account_selector to map to a subclass of this type;
        // otherwise it throws ClassCastException.
        return (ItemBankAccountSelectorBinding)
                ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_bank_account_selector, null, false, o);
    }

    public final TextView subtitle;
}
