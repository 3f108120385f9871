/*
 * Holds an activity-transition request and a PendingIntent. When the task framework calls accept
 * with a location client and a task source, it checks all three inputs and hands the request and
 * intent to the client's service interface. It also passes a status callback, which is built
 * around the task source so the outcome can reach it.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.location.ActivityTransitionRequest;

public final class ActivityTransitionRequestOp implements com.google.android.gms.common.api.internal.i {

	public final ActivityTransitionRequest activityTransitionRequest;

	@Override
	public final void accept(Object clientObject, Object taskObject) throws RemoteException {

		// Fields are copied to locals first so the checks and the remote call all use the same
		// pair of values.
		final ActivityTransitionRequest request = this.activityTransitionRequest;
		final PendingIntent pIntent = this.pendingIntent;

		// Both casts are unchecked by design: passing any other client or task type fails with
		// ClassCastException before any request is sent.
		final com.google.android.gms.common.internal.b client = (com.google.android.gms.internal.location.i0) clientObject;
		final com.google.android.gms.tasks.e taskSource = (com.google.android.gms.tasks.e) taskObject;

		final com.google.android.gms.common.api.a api = LocationApis.API;
		final TaskResultCallback resultCallback = new TaskResultCallback(taskSource);
		// The three guards run before the service call, each with a message naming the missing
		// argument.
		ArgumentChecks.checkNotNull(request, "activityTransitionRequest must be specified.");
		ArgumentChecks.checkNotNull(pIntent, "PendingIntent must be specified.");
		ArgumentChecks.checkNotNull(resultCallback, "ResultHolder not provided.");
		final com.google.android.gms.common.api.internal.j statusCallback =
				new com.google.android.gms.common.api.internal.j(resultCallback);
		((com.google.android.gms.internal.location.p0) client.C()).i3(
				request,
				pIntent,
				statusCallback
		);


	}
	public final PendingIntent pendingIntent;


	public ActivityTransitionRequestOp(
			ActivityTransitionRequest request,
			PendingIntent pIntent) {
		this.activityTransitionRequest = request;
		this.pendingIntent = pIntent;
	}

}
