/*
 * Binding class for the document date item layout, exposing its one TextView as dateText. inflate
 * fills in the default binding component and passes the parent and the attach flag to
 * ViewDataBinding.inflateInternal with R.layout.item_document_date. The result is cast to this
 * type, so that layout must bind to a subclass of this class.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

public abstract class DocumentDateBinding extends ViewDataBinding {

    public final TextView dateText;

    protected DocumentDateBinding(Object obj, View view, int i, TextView textView) {
        super(obj, view, i);
        this.dateText = textView;
    }

    public static DocumentDateBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflateWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DocumentDateBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (DocumentDateBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_document_date, viewGroup, z, obj);
    }

}
