// Stand-in for the Tencent YSDK anti-addiction service: one notice.
package com.tencent.ysdk.module.antiaddiction.model;

public class AntiAddictRet {
    public int ret;
    public int type;
    public String ruleFamily;
    public String title;
    public String content;
    public String url;
}
