/*
 * Listener that LocationUtil.requestLocation gives to the shared AMap client. Each callback clears
 * LocationUtil.locating, and a fix with error code 0 is stored in LocationUtil.lastLocation. The
 * BooleanRef it shares with one request lets at most one of onSuccess or onError run for that
 * request, and either callback may be null.
 */
package app.util;

import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class LocationCallback implements AMapLocationListener {
    public final Ref.BooleanRef done;
    public final Function1 onSuccess;
    public final Function1 onError;

    @Override
    public final void onLocationChanged(AMapLocation it) {
        Log.i("LocationUtil", "startLocation: callback");
        // Cleared first on every callback, success or error, so requestLocation accepts a new
        // request afterwards.
        LocationUtil.locating = false;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // Error code zero is treated as success, and any other code as failure.
        if (it.getErrorCode()==0) {
            LocationUtil.lastLocation = it;
            // done.element guards both branches: the first result reports, later ones only update
            // lastLocation or log.
            if (!this.done.element) {
                this.done.element = true;
                Function1 successCallback = this.onSuccess;
                if (successCallback != null) {
                    successCallback.invoke(it);
                }

            }
        } else {
            if (!this.done.element) {
                this.done.element = true;
                Function1 errorCallback = this.onError;
                if (errorCallback != null) {
                    String errorInfo = it.getErrorInfo();
                    Intrinsics.checkNotNullExpressionValue(errorInfo, "it.errorInfo");
                    errorCallback.invoke(errorInfo);
                }
            }

            // Logged for every failed callback, even after the request has already reported.
            Log.e("LocationUtil", "startLocation: errCode " + it.getErrorCode() + " errInfo: " + it.getErrorInfo());
        }

    }

    public LocationCallback(Ref.BooleanRef done, Function1 onSuccess, Function1 onError) {
        this.done = done;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }
}
