/*
 * Abstract data binding for the item_turbo_handoff_timer layout. It holds the layout's barrier,
 * three buttons and message view, plus three nullable state values. Subclasses implement the
 * setters that store the timer seconds and the loading and enabled flags; the getters return
 * whatever was stored, or null before that. Both inflate methods go through inflateInternal, and
 * the shorter one supplies the default binding component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavan.storekeeper.R;

public abstract class TurboHandoffTimerBinding extends ViewDataBinding {

    public final Barrier barrier;

    public final Button buttonFinishWait;

    public final Button buttonFinishWaitAndCollect;

    public final Button buttonWaitMore;

    public final TextView messageView;

    /**
     * These are boxed types, so each value starts as null, not 0 or false. A caller that unboxes a
     * getter result before any setter call gets a NullPointerException.
     */
    protected Integer mTimerSeconds;

    protected Boolean mLoading;

    protected Boolean mIsEnabled;

    /**
     * Parameters map by position: acceptButton becomes buttonFinishWait, screenTimer becomes
     * buttonFinishWaitAndCollect, screenButton becomes buttonWaitMore.
     */
    protected TurboHandoffTimerBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier,
                                       Button acceptButton, Button screenTimer, Button screenButton, TextView messageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.buttonFinishWait = acceptButton;
        this.buttonFinishWaitAndCollect = screenTimer;
        this.buttonWaitMore = screenButton;
        this.messageView = messageView;
    }

    public abstract void setTimerSeconds(Integer timerSeconds);

    public Integer getTimerSeconds() {
        return mTimerSeconds;
    }

    public abstract void setLoading(Boolean loading);

    public Boolean getLoading() {
        return mLoading;
    }

    public abstract void setIsEnabled(Boolean isEnabled);

    public Boolean getIsEnabled() {
        return mIsEnabled;
    }

    public static TurboHandoffTimerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so callers do not have to supply one.
        return TurboHandoffTimerBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TurboHandoffTimerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                   Object component) {
        // The cast assumes the layout's binding class extends this one. attachToRoot is passed
        // through unchanged.
        return (TurboHandoffTimerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_turbo_handoff_timer, root, attachToRoot,
                component);
    }
}
