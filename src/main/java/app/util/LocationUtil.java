/*
 * Runs single location requests on one shared AMap client. requestLocation turns callers away
 * while a request is pending and checks both location permissions. It then installs a fresh
 * LocationCallback and starts the client. The locating flag and lastLocation are static state
 * shared with LocationCallback, which clears the flag and updates the location.
 */
package app.util;

import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import pub.devrel.easypermissions.EasyPermissions;

import top.renlevio.base.UFlyApplication;

public final class LocationUtil {
    public static final LocationUtil instance = new LocationUtil();

    public static final AMapLocationClient client = new AMapLocationClient(UFlyApplication.getInstance());
    /**
     * One-shot request for the newest fix in high-accuracy mode, with an HTTP timeout of 10000 ms.
     */
    public static final AMapLocationClientOption option =
            new AMapLocationClientOption()
                    .setOnceLocation(true)
                    .setOnceLocationLatest(true)
                    .setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
                    .setHttpTimeOut(10000);
    public static AMapLocation lastLocation = client.getLastKnownLocation();
    public static boolean locating;

    /**
     * 请求一次定位
     *
     * @param onSuccess 定位成功回调
     * @param onError   定位失败回调
     */
    public final void requestLocation(Function1<? super AMapLocation, Unit> onSuccess,
                                      Function1<? super String, Unit> onError) {
        // While a request is pending, a second caller gets an immediate error, and the first
        // request's listener stays in place.
        if (locating) {
            if (onError != null) {
                onError.invoke("请稍后再试");  // Please Try again later
            }

            return;
        }

        // Both coarse and fine permissions are required; without them locating stays false and no
        // request starts.
        if (EasyPermissions.hasPermissions(UFlyApplication.getInstance(), "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION")) {
            // A new flag for each request, so one request's callbacks never see another request's
            // done state.
            Ref.BooleanRef done = new Ref.BooleanRef();
            done.element = false;

            client.setLocationListener(
                    new LocationCallback(done, onSuccess, onError));
            client.setLocationOption(option);
            // Set before startLocation, so any callback that arrives clears a flag that is already
            // set.
            locating = true;

            Log.i("LocationUtil", "startLocation: ");

            client.startLocation();
        } else {
            if (onError != null) {
                onError.invoke("未获取定位权限");  // No Permission
            }
        }
    }
}
