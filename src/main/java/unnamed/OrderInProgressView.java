/*
 * List item view for an order in progress. At construction it inflates its layout into itself and
 * keeps the binding. bind then writes the item's value into the title view. getView returns this
 * FrameLayout itself.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.valvavan.components.list.items.GenericItemView;
import com.valvavan.storekeeper.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class OrderInProgressView extends FrameLayout implements GenericItemView<ValueHolder4> {
    private ItemBaseBinding binding;

    public OrderInProgressView(Context context) {
        super(context);
        inflateLayout();
    }

    private void inflateLayout() {
        // With attachToRoot true, the inflated layout becomes a child of this FrameLayout, so
        // nothing else has to add it.
        binding = (ItemBaseBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_state_order_in_progress, this, true);
    }


    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setOnClickListener(Function1<? super ValueHolder4, Unit> onItemListener) {

    }

    @Override
    public ValueHolder4 getData() {
        return null;
    }

    @Override
    public void setOnItemListener(Function1<? super View, Unit> function1) {

    }

    @Override
    public void bind(ValueHolder4 data) {
        // data must be non-null; a null value inside it is shown as the text "null" by
        // String.valueOf.
        binding.titleView.setText(String.valueOf(data.getValue()));
    }

    @Override
    public void binds(Object data) {
        bind((ValueHolder4) data);
    }
}
