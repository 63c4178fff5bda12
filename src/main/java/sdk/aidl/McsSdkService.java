/*
 * Defines a one-method binder interface that carries a Bundle across processes. asInterface
 * returns the local object when the binder lives in this process and otherwise wraps it in Proxy.
 * Proxy.sendBundle writes the interface token, a presence flag and the bundle into a parcel and
 * sends it as the first transaction code. If the remote side does not handle that code and
 * sDefaultImpl is set, the call goes to that fallback instead.
 */
package sdk.aidl;

public interface McsSdkService extends android.os.IInterface
{
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements sdk.aidl.McsSdkService
  {
    /**
     * Cast an IBinder object into an com.mcs.aidl.IMcsSdkService interface,
     * generating a proxy if needed.
     */
    public static sdk.aidl.McsSdkService asInterface(android.os.IBinder obj)
    {
      if ((obj==null)) {
        return null;
      }
      // queryLocalInterface only returns an object registered under this same descriptor in this
      // process; for any other binder a proxy is built.
      android.os.IInterface iin = obj.queryLocalInterface("com.mcs.aidl.IMcsSdkService");
      if (((iin!=null)&&(iin instanceof sdk.aidl.McsSdkService))) {
        return ((sdk.aidl.McsSdkService)iin);
      }
      return new sdk.aidl.McsSdkService.Stub.Proxy(obj);
    }
    public static sdk.aidl.McsSdkService getDefaultImpl() {
      return Stub.Proxy.sDefaultImpl;
    }
    private static class Proxy implements sdk.aidl.McsSdkService
    {
      private android.os.IBinder remote;
      Proxy(android.os.IBinder remote)
      {
        this.remote = remote;
      }
      @Override public android.os.IBinder asBinder()
      {
        return remote;
      }
      @Override public void sendBundle(android.os.Bundle bundle) throws android.os.RemoteException
      {
        android.os.Parcel data = android.os.Parcel.obtain();
        android.os.Parcel reply = android.os.Parcel.obtain();
        try {
          data.writeInterfaceToken("com.mcs.aidl.IMcsSdkService");
          // The leading int tells the reader whether a bundle follows: 1 means its contents come
          // next, 0 stands for null.
          if ((bundle!=null)) {
            data.writeInt(1);
            bundle.writeToParcel(data, 0);
          }
          else {
            data.writeInt(0);
          }
          boolean _status = remote.transact(android.os.IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
          // transact returns false when the remote side did not handle the code; only then, and
          // only if sDefaultImpl is set, does the call go to that fallback.
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().sendBundle(bundle);
            return;
          }
          // Rethrows any exception the remote side wrote into the reply.
          reply.readException();
        }
        finally {
          // Both parcels are recycled on every path, including the early return and exceptions.
          reply.recycle();
          data.recycle();
        }
      }
      public static sdk.aidl.McsSdkService sDefaultImpl;
    }
  }
  public void sendBundle(android.os.Bundle bundle) throws android.os.RemoteException;
}
