/*
 * Holds an icon, a message view, two text views and a separator as public final fields, so
 * subclasses and callers use them without lookups.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.views.VectorCompatTextView;

public abstract class ToolbarBindingBase extends ViewDataBinding {

    public final AppCompatImageView mIconView;

    public final VectorCompatTextView mMessage;

    public final TextView mPrimaryText;

    public final TextView mSecondaryText;

    public final View mSeparator;

    /**
     * appCompatImageView fills mIconView, textView fills mMessage, and textView2 and textView3
     * fill mPrimaryText and mSecondaryText in that order.
     */
    protected ToolbarBindingBase(Object bindingComponent, View root, int localFieldCount, LinearLayout linearLayout, AppCompatImageView appCompatImageView,
                                 AppCompatImageView imageView, VectorCompatTextView textView, TextView textView2, TextView textView3, View separator) {
        super(bindingComponent, root, localFieldCount);
        this.mIconView = appCompatImageView;
        this.mMessage = textView;
        this.mPrimaryText = textView2;
        this.mSecondaryText = textView3;
        this.mSeparator = separator;
    }
}
