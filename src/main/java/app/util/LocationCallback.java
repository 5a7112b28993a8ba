package app.util;

import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

public final class LocationCallback implements AMapLocationListener {
    public final p1.r.b.l done;
    public final p1.r.a.l onSuccess;
    public final p1.r.a.l onError;

    @Override
    public final void onLocationChanged(AMapLocation it) {
        Log.i("LocationUtil", "startLocation: callback");
        // Cleared before checking the result so a new request is allowed after success or error.
        LocationUtil.locating = false;
        p1.r.b.i.d(it, "it");
        // An error code of 0 means a fix was obtained.
        if (it.getErrorCode()==0) {
            LocationUtil.lastLocation = it;
            // done.a guards both branches: the first result reports, later ones only update
            // lastLocation or log.
            if (!this.done.a) {
                this.done.a = true;
                p1.r.a.l successCallback = this.onSuccess;
                if (successCallback != null) {
                    successCallback.k(it);
                }

            }
        } else {
            if (!this.done.a) {
                this.done.a = true;
                p1.r.a.l errorCallback = this.onError;
                if (errorCallback != null) {
                    String errorInfo = it.getErrorInfo();
                    p1.r.b.i.d(errorInfo, "it.errorInfo");
                    errorCallback.k(errorInfo);
                }
            }

            Log.e("LocationUtil", "startLocation: errCode " + it.getErrorCode() + " errInfo: " + it.getErrorInfo());
        }

    }

    public LocationCallback(p1.r.b.l done, p1.r.a.l onSuccess, p1.r.a.l onError) {
        this.done = done;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }
}
