/*
 * Binds a notification layout of an icon, a title and a subtitle without any variables.
 * setVariable returns true for any id and stores nothing, onFieldChange reports no changes, and
 * executeBindings only clears the dirty flag. The view references are found once by mapBindings in
 * the public constructor and handed to the base class.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

public class NotificationBindingBaseImpl extends NotificationBindingBase {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS;

    static {
        INCLUDES = null;
        // Maps each view id to its slot in the array from mapBindings: icon 1, title 2, subtitle
        // 3; slot 0 is the root.
        VIEWS = new SparseIntArray();
        VIEWS.put(R.id.icon, 1);
        VIEWS.put(com.valvavan.storekeeper.R.id.textView_title, 2);
        VIEWS.put(com.valvavan.storekeeper.R.id.textView_subtitle, 3);
    }
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public NotificationBindingBaseImpl(DataBindingComponent bindingComponent, View view) {
        // Four slots: the root plus the three mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, INCLUDES, VIEWS));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    private NotificationBindingBaseImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Passes slot 1 (icon), then slot 3 (subtitle), then slot 2 (title), in that order.
        super(bindingComponent, view, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        // The root is kept here because the base constructor does not take it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Sets flag 1 and requests a rebind; hasPendingBindings stays true until executeBindings
        // clears the flag.
        invalidateAll();
    }
}
