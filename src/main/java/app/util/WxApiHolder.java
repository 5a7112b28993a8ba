package app.util;

import com.tencent.mm.opensdk.openapi.IWXAPI;

public final class WxApiHolder {
    public static final WxApiHolder instance = new WxApiHolder();

    /**
     * Null until something assigns it; check before use.
     */
    public static IWXAPI api;
}
