/*
 * Binder interface to a remote session; each of its three calls may throw RemoteException.
 */
package unnamed;

public interface IRemoteSession extends android.os.IInterface
{
  public int getVersion() throws android.os.RemoteException;
  public boolean isSameRemote(unnamed.IRemoteSession value) throws android.os.RemoteException;
  public void remove() throws android.os.RemoteException;
}
