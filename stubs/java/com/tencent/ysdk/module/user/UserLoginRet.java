// Stand-in for the Tencent YSDK sign-in service: a login result or record.
package com.tencent.ysdk.module.user;

public class UserLoginRet {
    public int flag;
    public int ret;
    public int loginType;

    public int getLoginType() {
        return loginType;
    }
}
