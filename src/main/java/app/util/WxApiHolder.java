package app.util;

import com.tencent.mm.opensdk.openapi.IWXAPI;

public final class WxApiHolder {
    public static final WxApiHolder instance = new WxApiHolder();

    /**
     * Set by UFlyApplication when the app starts.
     */
    public static IWXAPI api;
}
