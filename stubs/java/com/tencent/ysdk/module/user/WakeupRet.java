// Stand-in for the Tencent YSDK sign-in service: a wake-up result.
package com.tencent.ysdk.module.user;

public class WakeupRet {
    public int flag;
}
