/*
 * Binds a layout of a title and a subtitle text view without any variables. setVariable returns
 * true for any id and stores nothing, onFieldChange reports no changes, and executeBindings only
 * clears the dirty flag. The views come from mapBindings in the public constructor.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

public class TitleSubtitleBinding extends TitleBindingBase {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS;
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        INCLUDES = null;
        // Maps the title to slot 1 and the subtitle to slot 2; slot 0 is the LinearLayout root.
        VIEWS = new SparseIntArray();
        VIEWS.put(R.id.textView_title, 1);
        VIEWS.put(R.id.textView_sub_title, 2);
    }

    public TitleSubtitleBinding(DataBindingComponent bindingComponent, View view) {
        // Three slots: the root plus the two mapped text views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, INCLUDES, VIEWS));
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

    private TitleSubtitleBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Passes slot 2 (subtitle) before slot 1 (title).
        super(bindingComponent, view, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Sets flag 1 and requests a rebind; hasPendingBindings stays true until executeBindings
        // clears the flag.
        invalidateAll();
    }
}
