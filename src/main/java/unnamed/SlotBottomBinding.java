/*
 * Abstract binding for the item_slot_conflict_schedule layout. It exposes the container, icon and
 * label views, plus a SlotBottomModel field for subclasses' setModel implementations.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennenia.slots.models.SlotBottomModel;

public abstract class SlotBottomBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final ImageView icon;
    public final TextView label;
    protected SlotBottomModel model;

    protected SlotBottomBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container, ImageView icon, TextView label) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.icon = icon;
        this.label = label;
    }

    /**
     * Subclasses decide how a new model is stored and which views are rebound.
     */
    public abstract void setModel(@Nullable SlotBottomModel model);

    @NonNull
    public static SlotBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default DataBindingComponent, so callers without custom adapters can use
        // the short form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SlotBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns the binding registered for it; with
        // attachToRoot false, root only provides layout parameters.
        return inflateInternal(inflater, R.layout.item_slot_conflict_schedule, root, attachToRoot, bindingComponent);
    }
}
