/*
 * Describes a task by its executor object, typed by client and result type, and by a feature name
 * string.
 */
package unnamed;

public interface TaskSpec<A extends com.google.android.gms.common.api.a.b, ResultT> {

  com.google.android.gms.common.api.internal.k<A, ResultT> getExecutor();

  String getFeatureName();
}
