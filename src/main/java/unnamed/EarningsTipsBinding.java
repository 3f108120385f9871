/*
 * Data binding for a static tips screen. It declares no variables, so a binding pass only clears
 * its dirty bits. The class maps eleven views, a ScrollView root plus ten id-only views, and hands
 * the ten to the parent. The dirty-flag methods keep the usual protocol, so the framework can
 * still request and run a pass.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

public class EarningsTipsBinding extends FragmentSlotsReservationAdvantagesBeginnersBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Each layout id gets a fixed slot from 1 to 10 in the mapped array; with the root in slot 0
     * that makes the 11 slots passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ScrollView scrollView;
    private long mDirtyFlags = -1L;

    static {
        SparseIntArray b = sViewsWithIds = new SparseIntArray();
        b.put(R.id.textView_title, 1);
        b.put(R.id.imageView_money_cash, 2);
        b.put(R.id.textView_title_money_cash, 3);
        b.put(R.id.textView_subtitle_money_cash, 4);
        b.put(R.id.imageView_calendar_check, 5);
        b.put(R.id.textView_title_calendar_check, 6);
        b.put(R.id.textView_subtitle_calendar_check, 7);
        b.put(R.id.imageView_graphic_up, 8);
        b.put(R.id.textView_title_graphic_up, 9);
        b.put(R.id.textView_subtitle_graphic_up, 10);
    }

    public EarningsTipsBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, includes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Every id is reported as handled, and the value is discarded.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the dirty bits so hasPendingBindings reports false after a pass.
            mDirtyFlags = 0L;
        }
    }

    private EarningsTipsBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArray) {
        // The parent receives the views in its own parameter order, not slot order: images from
        // slots 5, 8 and 2, then texts from slots 7, 10, 4, 1, 6, 9 and 3. Changing this order
        // would bind the wrong views.
        super(
                dataBindingComponent,
                view,
                0,
                (ImageView) objArray[5],
                (ImageView) objArray[8],
                (ImageView) objArray[2],
                (TextView) objArray[7],
                (TextView) objArray[10],
                (TextView) objArray[4],
                (TextView) objArray[1],
                (TextView) objArray[6],
                (TextView) objArray[9],
                (TextView) objArray[3]
        );
        scrollView = (ScrollView) objArray[0];
        scrollView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
