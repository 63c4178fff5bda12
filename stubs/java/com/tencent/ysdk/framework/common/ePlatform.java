// Stand-in for the Tencent YSDK sign-in service: the sign-in platforms the app names.
package com.tencent.ysdk.framework.common;

public enum ePlatform {
    None, Guest
}
