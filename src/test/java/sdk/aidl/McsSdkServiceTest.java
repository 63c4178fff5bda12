/*
 * Tests the McsSdkService proxy and Stub.asInterface against a Binder subclass that decodes
 * transactions itself. The proxy must write the interface token, then a presence flag, then the
 * Bundle, and asBinder must return the remote binder. asInterface must return the local object
 * when the binder has one attached for the descriptor, and null for a null binder.
 */
package sdk.aidl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class McsSdkServiceTest {
    private static final String DESCRIPTOR = "com.mcs.aidl.IMcsSdkService";

    /**
     * Decodes each call the way a generated AIDL stub does. It checks the token, reads a non-zero
     * int as "a Bundle follows" and zero as null, keeps the result in arrival order and replies
     * with no exception.
     */
    private static class RemoteService extends Binder {
        final List<Bundle> received = new ArrayList<>();

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // enforceInterface throws if the proxy wrote a different descriptor, so a wrong token
            // fails the test.
            data.enforceInterface(DESCRIPTOR);
            received.add(data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
            reply.writeNoException();
            return true;
        }
    }

    @Test
    public void sendBundleWritesTheTokenAndTheBundleToTheRemoteBinder() throws Exception {
        RemoteService remote = new RemoteService();
        McsSdkService service = McsSdkService.Stub.asInterface(remote);
        Bundle bundle = new Bundle();
        bundle.putString("event", "start");
        service.sendBundle(bundle);
        // A null Bundle must go across as a zero flag with nothing after it, which arrives as a
        // null entry.
        service.sendBundle(null);
        assertEquals("start", remote.received.get(0).getString("event"));
        assertNull(remote.received.get(1));
        assertSame(remote, service.asBinder());
    }

    @Test
    public void aBinderOfThisProcessIsUsedDirectly() {
        Binder binder = new Binder();
        McsSdkService local = new McsSdkService() {
            @Override
            public void sendBundle(Bundle bundle) {
            }

            @Override
            public IBinder asBinder() {
                return binder;
            }
        };
        // attachInterface makes queryLocalInterface return local for this descriptor, so
        // asInterface must hand it back instead of building a proxy.
        binder.attachInterface(local, DESCRIPTOR);
        assertSame(local, McsSdkService.Stub.asInterface(binder));
        assertNull(McsSdkService.Stub.asInterface(null));
    }
}
