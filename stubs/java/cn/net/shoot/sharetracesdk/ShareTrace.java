// Stand-in for the ShareTrace install attribution service: a trace exists only when a caller playing the service records one.
package cn.net.shoot.sharetracesdk;

import android.app.Application;

public class ShareTrace {
    private static Application application;
    private static volatile AppData installTrace;

    public static void init(Application app) {
        application = app;
    }

    public static void getInstallTrace(ShareTraceInstallListener listener) {
        AppData trace = installTrace;
        if (trace == null) {
            listener.onError(-1, "no install trace");
        } else {
            listener.onInstall(trace);
        }
    }

    public static void recordInstallTrace(AppData trace) {
        installTrace = trace;
    }
}
