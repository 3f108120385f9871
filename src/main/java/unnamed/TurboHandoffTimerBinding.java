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

/**
 * Base binding for item_turbo_handoff_timer. Subclasses store the three variables and apply them.
 */
public abstract class TurboHandoffTimerBinding extends ViewDataBinding {

    public final Barrier barrier;

    public final Button primaryButton;

    public final Button secondaryButton;

    public final Button tertiaryButton;

    public final TextView messageView;

    /**
     * Boxed types, so each of these may be null.
     */
    protected Integer timerSeconds;

    protected Boolean isLoading;

    protected Boolean isEnabled;

    /**
     * Parameters map by position: acceptButton becomes primaryButton, screenTimer becomes
     * secondaryButton, screenButton becomes tertiaryButton.
     */
    protected TurboHandoffTimerBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier,
                                       Button acceptButton, Button screenTimer, Button screenButton, TextView messageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.primaryButton = acceptButton;
        this.secondaryButton = screenTimer;
        this.tertiaryButton = screenButton;
        this.messageView = messageView;
    }

    public abstract void setTimerSeconds(Integer timerSeconds);

    public abstract void setLoading(Boolean isLoading);

    public abstract void setEnabled(Boolean isEnabled);

    public static TurboHandoffTimerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component from DataBindingUtil.
        return TurboHandoffTimerBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TurboHandoffTimerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                   Object component) {
        // The binding generated for this layout must subclass this type, or the cast throws
        // ClassCastException.
        return (TurboHandoffTimerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_turbo_handoff_timer, root, attachToRoot,
                component);
    }
}
