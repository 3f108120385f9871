/*
 * Registration follows the kept ids: the tracker holds this object as a listener only while at
 * least one spec was accepted. A change of value, specs or listener re-checks matches. The
 * listener gets onSelected when the value is non-null and fails matches, and onDeselected
 * otherwise. Nothing is sent while no ids are kept or no listener is set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the ids of the specs it accepts and tells its listener about them whenever the tracked
 * value or the specs change.
 */
public abstract class SelectionTracker<T> implements ValueListener<T> {

    private final List<String> selectedIds = new ArrayList<>();
    private ValueTracker<T> tracker;
    private T currentValue;
    private Listener listener;

    SelectionTracker(ValueTracker<T> tracker) {
        this.tracker = tracker;
    }

    /** Returns {@code true} if the spec's id is to be kept. */
    abstract boolean isSelectable(TaskSpec spec);

    /** Checks the tracked value. */
    abstract boolean matches(T value);

    private void notifyListener(Listener listener, T currentValue) {
        if (this.selectedIds.isEmpty() || listener == null) {
            return;
        }
        // A null value or one that passes matches leads to onDeselected. The listener receives the
        // live id list, not a copy.
        if (currentValue != null && !matches(currentValue)) {
            listener.onSelected(this.selectedIds);
        } else {
            listener.onDeselected(this.selectedIds);
        }
    }

    @Override
    public void setValue(T value) {
        // Stores the value before notifying, so isSelected already sees it during the callback.
        this.currentValue = value;
        notifyListener(listener, value);
    }

    public boolean isSelected(String backgroundId) {
        // True only for a kept id while the current value is non-null and passes matches.
        return currentValue != null
                && matches(currentValue)
                && selectedIds.contains(backgroundId);
    }

    public void updateSelection(Iterable<TaskSpec> specs) {
        // The old ids are replaced, not merged. For three specs where two are selectable, the list
        // holds those two ids.
        selectedIds.clear();
        for (TaskSpec spec : specs) {
            if (isSelectable(spec)) {
                selectedIds.add(spec.id);
            }
        }

        if (selectedIds.isEmpty()) {
            tracker.removeListener(SelectionTracker.this);
        } else {
            tracker.addListener(SelectionTracker.this);
        }

        notifyListener(listener, currentValue);
    }

    public void clearSelection() {
        // Clears and unregisters without telling the listener, unlike updateSelection.
        if (!selectedIds.isEmpty()) {
            selectedIds.clear();
            tracker.removeListener(SelectionTracker.this);
        }
    }

    public void setListener(Listener listener) {
        // Setting the same listener again does nothing. A new listener is told the current state
        // at once if any ids are kept, and null simply stops notifications.
        if (this.listener != listener) {
            this.listener = listener;
            notifyListener(listener, currentValue);
        }
    }

    public interface Listener {
        void onSelected(List<String> workSpecId);
        void onDeselected(List<String> workSpecId);
    }
}
