// Stand-in for the ShareTrace install attribution service: the data of one install.
package cn.net.shoot.sharetracesdk;

public class AppData {
    public String paramsData;
    public String channel;

    @Override
    public String toString() {
        return "AppData{paramsData=" + paramsData + ", channel=" + channel + "}";
    }
}
