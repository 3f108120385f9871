/*
 * Declares an abstract subclass of the tasks class d, typed by StateT, that adds no members.
 */
package unnamed;

public abstract class StateTask<StateT> extends com.google.android.gms.tasks.d<StateT> {

}
