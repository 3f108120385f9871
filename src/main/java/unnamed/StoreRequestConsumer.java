/*
 * Forwards the stored operation name to an UploadOperation. accept casts its first argument to
 * GmsServiceClient and its second to a tasks e, then takes the service from C() and casts it to
 * UploadOperation. It calls sendResultWithId with the name and a TaskStatusCallback that wraps the
 * client and the second argument.
 */
package unnamed;

import android.os.RemoteException;

final class StoreRequestConsumer implements com.google.android.gms.common.api.internal.i {
  private final ApiClient client;
  private final String operationName;

  @Override
  public final void accept(Object obj, Object obj2) throws RemoteException {
    ApiClient client = this.client;
    String str = this.operationName;
    com.google.android.gms.common.internal.b serviceClient = (GmsServiceClient) obj;
    com.google.android.gms.tasks.e completionSource = (com.google.android.gms.tasks.e) obj2;
    ((UploadOperation) serviceClient.C())
        .sendResultWithId(
            str, new TaskStatusCallback(client, completionSource));
  }

  StoreRequestConsumer(ApiClient client, String operationName) {
    this.client = client;
    this.operationName = operationName;
  }
}
