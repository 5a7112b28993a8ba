/*
 * Scans QR codes with the camera and opens the detail page a code names, then closes itself. Each
 * onStart runs checkCameraPermission, which starts the scan at once or asks EasyPermissions for
 * the camera. The answer comes back through onRequestPermissionsResult and either runs startScan
 * through its annotation or reaches onPermissionsDenied. Returning from the settings dialog runs
 * the check again. onStop stops the camera, so onStart must start it again. Every view lookup goes
 * through _$_findCachedViewById, which keeps an id-to-view map in _$_findViewCache.
 */
package top.renlevio.module;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import app.base.BaseActivity;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import top.renlevio.R;
import top.renlevio.module.detail_page.activity_page.ActivityPageActivity;
import top.renlevio.module.detail_page.news_page.NewsPageActivity;
import top.renlevio.module.detail_page.team_page.TeamPageActivity;
import top.renlevio.module.detail_page.trend_page.TrendPageActivity;
import top.renlevio.module.my_page.MyPageActivity;

import app.util2.PermissionResultCallback;
import permission.helper.PermissionHelper;

import unnamed.QRScanClickListener;

public final class QRScanActivity extends BaseActivity implements QRCodeView.Delegate, PermissionResultCallback {
    public static final int DEFAULT_VALUE = 0;

    /**
     * A rationale dialog is shown only when a permission is permanently denied. It uses request
     * code 16061, which onActivityResult matches to check the camera permission again.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Intrinsics.checkNotNullParameter(perms, "perms");
        // If the user declined only once, nothing is shown here, and the next onStart asks again
        // through checkCameraPermission.
        if (PermissionHelper.forActivity(this).hasPermanentlyDenied(perms)) {
            AppSettingsDialog rationaleDialog = new AppSettingsDialog.Builder(this).build();
            rationaleDialog.show();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Nothing is needed here: EasyPermissions itself runs startScan, which is annotated with
        // the same request code.
        Intrinsics.checkNotNullParameter(perms, "perms");
    }

    public void onCameraAmbientBrightnessChanged(boolean z) {
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
    }



    @Override
    public void onScanQRCodeSuccess(String str) {
        // A picture in which no code was found gives null.
        if (str == null) return;
        Uri result = Uri.parse(str);
        String source = result.getQueryParameter("query");
        if (source != null) {
            // the query has the form "<kind>Id:<number>"
            String[] strs = {":"};
            // A limit of 0 means no limit, so "teamId:4:2" gives three parts and is ignored, as is
            // a query with no colon.
            List<String> list = StringsKt.split(source, strs, false, 0);
            if (list.size() == 2) {
                // The prefix test is case-sensitive and runs on the whole query, not on the first
                // part alone.
                if (StringsKt.startsWith(source,"userId",false)) {
                    // toLongOrNull gives null for text that is not a number or does not fit in a
                    // long, so the method returns and the scanner stays open.
                    Long userId = StringsKt.toLongOrNull(list.get(1));
                    if (userId==null) return;
                    Intent intent = new Intent(this, MyPageActivity.class);
                    intent.putExtra("user_id", userId.longValue());
                    startActivity(intent);
                } else if (StringsKt.startsWith(source,"activityId",false)) {
                    Long activityId = StringsKt.toLongOrNull(list.get(1));
                    if (activityId==null) return;
                    Intent intent = new Intent(this, ActivityPageActivity.class);
                    intent.putExtra("activity_id", activityId.longValue());
                    startActivity(intent);
                } else if (StringsKt.startsWith(source,"newsId",false)) {
                    Long newsId = StringsKt.toLongOrNull(list.get(1));
                    if (newsId==null) return;
                    Intent intent = new Intent(this, NewsPageActivity.class);
                    intent.putExtra("news_id", newsId.longValue());
                    startActivity(intent);
                } else if (StringsKt.startsWith(source,"teamId",false)) {
                    Long teamId = StringsKt.toLongOrNull(list.get(1));
                    if (teamId==null) return;
                    Intent intent = new Intent(this, TeamPageActivity.class);
                    intent.putExtra("team_id", teamId.longValue());
                    intent.putExtra("team_in_charge", false);
                    startActivity(intent);
                } else if (StringsKt.startsWith(source,"trendId",false)) {
                    Long trendId = StringsKt.toLongOrNull(list.get(1));
                    if (trendId==null) return;
                    Intent intent = new Intent(this, TrendPageActivity.class);
                    intent.putExtra("trend_id", trendId.longValue());
                    intent.putExtra("show_share", false);
                    startActivity(intent);
                } else {
                    // Unknown kinds return before finish(), so the scanner stays open.
                    return;
                }
                // Only reached after a startActivity, so the scanner closes only once a page has
                // been opened.
                finish();
            }
        }
    }

    /**
     * Created on first use by _$_findCachedViewById and never cleared.
     */
    public HashMap _$_findViewCache;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must come before any lookup, since findViewById searches this content.
        setContentView(R.layout.activity_qr_scan);
        ((ZXingView) _$_findCachedViewById(R.id.qr_scan_zxing)).setDelegate(this);
        ((Toolbar) _$_findCachedViewById(R.id.scan_toolbar)).setNavigationOnClickListener(new QRScanClickListener(0, this));
        ((Button) _$_findCachedViewById(R.id.scan_gallery_button)).setOnClickListener(new QRScanClickListener(1,this));
        ((LinearLayout) _$_findCachedViewById(R.id.scan_my_card_layout)).setOnClickListener(new QRScanClickListener(2, this));
    }

    @Override
    public void onDestroy() {
        // stopCamera() also runs in onStop. The delegate is cleared here before super.onDestroy().
        QRCodeView zxingView = ((ZXingView) _$_findCachedViewById(R.id.qr_scan_zxing));
        zxingView.onDestroy();
        super.onDestroy();
    }


    @Override
    public void onStart() {
        // Runs on every start. Scanning that onStop ended with stopCamera() is set up again through
        // startScan.
        super.onStart();
        checkCameraPermission();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The check runs again whatever resultCode the settings screen returns.
        if (requestCode == 16061) {
            checkCameraPermission();
        }
    }

    @Override
    public void onStop() {
        ((ZXingView) _$_findCachedViewById(R.id.qr_scan_zxing)).stopCamera();
        super.onStop();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions passes the answer on to onPermissionsGranted or onPermissionsDenied, and
        // to the method annotated with this request code.
        EasyPermissions.onRequestPermissionsResult(requestCode,permissions,grantResults,this);
    }

    public final void checkCameraPermission() {
        // The request uses code 111, so a grant leads EasyPermissions back to startScan.
        if (!EasyPermissions.hasPermissions(this,Manifest.permission.CAMERA)) {
            EasyPermissions.requestPermissions(this,"扫码需要相机权限",MY_CAMERA_REQUEST,Manifest.permission.CAMERA);

        } else {
            startScan();
        }
    }




    private static final int MY_CAMERA_REQUEST = 111;

    @AfterPermissionGranted(MY_CAMERA_REQUEST)
    public final void startScan() {
        int qr_scan_zxing = R.id.qr_scan_zxing;
        ((ZXingView) _$_findCachedViewById(qr_scan_zxing)).startCamera();
        QRCodeView zxingView = ((ZXingView) _$_findCachedViewById(qr_scan_zxing));
        // Spotting starts after the camera, and the scan box is shown.
        zxingView.startSpotAndShowRect();
    }

    /**
     * On a miss it calls findViewById and stores the result under the boxed id. A null result is
     * stored too, but it reads as a miss, so the next call searches again.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(i, view);
        }
        return view;
    }
}
