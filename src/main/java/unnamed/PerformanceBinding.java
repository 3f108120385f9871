/*
 * Displays a reached level in a layout with an icon, a title, a web view, a container and an OK
 * button. setModel writes the title and HTML description straight into the views. The binding's
 * dirty-flag cycle exists, but executeBindings only clears the flags and binds no expressions.
 * Variable id 118 is accepted and forwarded to setViewModel.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rennenia.perfomance.genericModels.NewReachedLevelModelView;
import com.valvavan.rennenia.ui.viewModels.metrics.PerformanceSystemViewModel;
import com.valvavan.storekeeper.R;

public class PerformanceBinding extends FragmentPerformanceSystemNewReachedLevelBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // All five child views get explicit slots 1 to 5, and slot 0 is the root ConstraintLayout
        // in the 6-slot bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView_icon, 1);
        sViewsWithIds.put(R.id.textView_title, 2);
        sViewsWithIds.put(R.id.webView, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.button_ok, 5);
    }

    public PerformanceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PerformanceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (FrameLayout) bindings[4]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (WebView) bindings[3]
            );
        // Only the root's tag is cleared; the other views are reached through their ids in
        // sViewsWithIds.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is a full invalidation; it only makes hasPendingBindings true until the next
            // pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 118 is the same variable id used for view models elsewhere, so this returns true for it
        // and false for all other ids.
        if (118 == variableId) {
            setViewModel((PerformanceSystemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(PerformanceSystemViewModel ViewModel) {
    }

    /** Shows the reached level: its title, and its description (HTML) in the web view. */
    @Override
    public void setModel(NewReachedLevelModelView model) {
        if (model == null) {
            // A null model leaves whatever title and page are already shown.
            return;
        }
        titleText.setText(model.getTitle());
        // No base URL is given, so the HTML is loaded on its own with the stated MIME type and
        // UTF-8 encoding.
        webView.loadDataWithBaseURL(null, model.getLevelDescription(), "text/html", "UTF-8", null);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
