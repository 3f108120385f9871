/*
 * Plays one ValueAnimator per matching view state. addStateTuple() registers state specs with
 * their animators in order, and setState() picks the first tuple whose spec matches. When the
 * match changes, setState() cancels the running animator and starts the new one. A shared end
 * listener clears runningAnimator when that animator finishes, and jumpToEnd() finishes it at
 * once.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.util.StateSet;

import java.util.ArrayList;

public final class StateAnimatorHelper {
    private final ArrayList<StateTuple> stateTuples = new ArrayList<StateTuple>();

    private StateTuple activeTuple = null;

    ValueAnimator runningAnimator = null;

    private final Animator.AnimatorListener animatorEndListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(final Animator anim) {
            // Compares identity because a cancelled or earlier animator can end after another has
            // started; only the current one is cleared.
            if (StateAnimatorHelper.this.runningAnimator == anim) {
                StateAnimatorHelper.this.runningAnimator = null;
            }
        }
    };

    private void cancelRunningAnimator() {
        if (this.runningAnimator != null) {
            this.runningAnimator.cancel();
            this.runningAnimator = null;
        }
    }

    private void startTuple(final StateAnimatorHelper.StateTuple newTuple) {
        this.runningAnimator = newTuple.animator;
        this.runningAnimator.start();
    }

    public void addStateTuple(final int specs[], final ValueAnimator animator) {
        final StateAnimatorHelper.StateTuple newTuple = new StateAnimatorHelper.StateTuple(specs, animator);
        animator.addListener(this.animatorEndListener);
        this.stateTuples.add(newTuple);
    }

    public void jumpToEnd() {
        if (this.runningAnimator != null) {
            this.runningAnimator.end();
            this.runningAnimator = null;
        }
    }

    public void setState(final int[] states) {
        StateAnimatorHelper.StateTuple newTuple = null;
        // List order sets priority: the first matching tuple wins, and no match leaves newTuple
        // null.
        for (int i = 0, count = this.stateTuples.size(); i < count; i++) {
            final StateAnimatorHelper.StateTuple tuple = this.stateTuples.get(i);
            if (StateSet.stateSetMatches(tuple.stateSpec, states)) {
                newTuple = tuple;
                break;
            }
        }
        // The same tuple, null to null included, leaves the running animation untouched.
        if (newTuple == this.activeTuple) {
            return;
        }
        // An animator is only started while a tuple is active, so cancelling is skipped when none
        // is.
        if (this.activeTuple != null) {
            cancelRunningAnimator();
        }
        this.activeTuple = newTuple;
        // No match leaves nothing playing after the cancel above.
        if (newTuple != null) {
            startTuple(newTuple);
        }
    }

    static class StateTuple {
        final ValueAnimator animator;

        final int[] stateSpec;

        StateTuple(final int[] stateSpec, final ValueAnimator animator) {
            this.stateSpec = stateSpec;
            this.animator = animator;
        }
    }
}
