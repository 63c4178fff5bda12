// Stand-in for the Tencent YSDK sign-in service: a login result or record.
package com.tencent.ysdk.module.user;

public class UserLoginRet {
    public int flag;
    public int ret;
    public int platform;
    public int loginType;
    public String msg;

    public int getLoginType() {
        return loginType;
    }

    @Override
    public String toString() {
        return "UserLoginRet{flag=" + flag + ", ret=" + ret + ", msg=" + msg + ", platform=" + platform + ", loginType=" + loginType + "}";
    }
}
