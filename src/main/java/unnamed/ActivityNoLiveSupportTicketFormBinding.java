/*
 * Abstract data binding that exposes two LinearLayouts and a Toolbar as final fields. Its
 * generated subclass fills them through the protected constructor.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityNoLiveSupportTicketFormBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final LinearLayout footerLayout;
    public final Toolbar toolbar;

    /**
     * The int is passed straight to ViewDataBinding as its count of observed local fields.
     */
    protected ActivityNoLiveSupportTicketFormBinding(Object obj, View view, int i, LinearLayout linearLayout, LinearLayout linearLayout2, Toolbar toolbar) {
        super(obj, view, i);
        this.container = linearLayout;
        this.footerLayout = linearLayout2;
        this.toolbar = toolbar;
    }
}
