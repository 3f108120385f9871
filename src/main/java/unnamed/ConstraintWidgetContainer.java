/*
 * Groups constraint widgets under a parent widget: add moves a widget here from its previous
 * container, remove detaches and resets it, and solver-variable resets and hierarchy updates walk
 * the children recursively.
 */
package unnamed;

import androidx.constraintlayout.core.Cache;
import androidx.constraintlayout.core.widgets.ConstraintWidget;

import java.util.ArrayList;

public class ConstraintWidgetContainer extends ConstraintWidget {
    public ArrayList<ConstraintWidget> children = new ArrayList<>();

    public ConstraintWidgetContainer() {
    }

    public ConstraintWidgetContainer(int width, int height) {
        super(width, height);
    }

    public void removeAllChildren() {
        children.clear();
    }

    @Override
    public void resetSolverVariables(Cache system) {
        super.resetSolverVariables(system);
        // Size is read once, so the loop assumes no child is added or removed during the reset.
        int numChildren = children.size();
        for (int i = 0; i < numChildren; i++) {
            ConstraintWidget widget = children.get(i);
            widget.resetSolverVariables(system);
        }
    }

    public void add(ConstraintWidget widget) {
        children.add(widget);
        // Detaches the widget from its previous parent, which must be a ConstraintWidgetContainer
        // or the cast throws.
        if (widget.getParent() != null) {
            ((ConstraintWidgetContainer) widget.getParent()).remove(widget);
        }
        widget.setParent(this);
    }

    @Override
    public void reset() {
        // Children are dropped without being reset or reparented, unlike remove().
        children.clear();
        super.reset();
    }

    public ArrayList<ConstraintWidget> getChildren() {
        return children;
    }

    public void updateHierarchy() {
        if (children == null) {
            return;
        }

        final int widgetsCount = children.size();
        for (int i = 0; i < widgetsCount; i++) {
            ConstraintWidget child = children.get(i);
            if (child instanceof ConstraintWidgetContainer) {
                ((ConstraintWidgetContainer) child).updateHierarchy();
            }
        }

    }

    public void remove(ConstraintWidget widget) {
        children.remove(widget);
        widget.reset();
    }
}
