/*
 * Abstract data-binding base for a layout with a swipe button and three text views; of the views
 * the constructor receives, only the last one, view3, is kept, and it is exposed as rootView.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.ui.views.slidebutton.OrderSwipeButton;

public abstract class OrderSwipeButtonBinding extends ViewDataBinding {
    public final View rootView;

    protected OrderSwipeButtonBinding(Object object, View root, int localFieldCount, OrderSwipeButton orderSwipeButton, TextView textView, TextView textView2,
                                      TextView textView3, View view3) {
        super(object, root, localFieldCount);
        rootView = view3;
    }
}
