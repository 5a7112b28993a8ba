/*
 * Edits the profile of the user held in UserRepo.userInfoLive. onCreate fills the name, years,
 * intro, position, region, sex and avatar from that user and hands each row's clicks to
 * EditPersonalInfoClickListener with indexes 0 to 7. saveInfo asks for confirmation and then
 * launches SaveEditCoroutine in the lifecycle scope. getLocationInfo runs through retryLocation or
 * after permission request 111 is granted, and writes a located province and city into the region
 * label. The static isInfoComplete gates back navigation, while gender, age and locationSet hold
 * edit state between these steps.
 */
package top.renlevio.module;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleOwnerKt;

import com.amap.api.location.AMapLocation;
import com.bumptech.glide.Glide;
import com.squareup.moshi.Types;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;

import app.base.BaseActivity;
import app.listeners.SaveEditCoroutine;
import app.repo.coroutine.UserRepo;
import app.util.ActionRunnable;
import app.util.JsonUtil;
import app.util.LocationUtil;
import app.util.MainHandler;
import app.util.ToastAction;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import okio.BufferedSource;
import okio.Okio;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import top.renlevio.R;
import top.renlevio.model.bean.Province;
import top.renlevio.model.bean.UserBean;
import top.renlevio.widget.NiceImageView;

import app.util2.PermissionResultCallback;
import permission.helper.PermissionHelper;

import unnamed.EditPersonalInfoClickListener;

/**
 * The onPermissionsDenied and onPermissionsGranted methods near the end receive permission results
 * forwarded from onRequestPermissionsResult.
 */
public final class EditPersonalInfoActivity extends BaseActivity implements PermissionResultCallback {
    /**
     * Backs findViewCached and is created on its first call.
     */
    public HashMap viewCache;
    /**
     * These labels are resolved lazily through ViewLookup: index 1 gives the sex label and index 0
     * the position label. The first access must come after setContentView, or the lookup finds
     * nothing.
     */
    public final Lazy sexView$delegate = LazyKt.lazy(new ViewLookup(1, this));
    public final Lazy positionView$delegate = LazyKt.lazy(new ViewLookup(0, this));

    /**
     * The province list is parsed from assets once, on the first getProvinces call, and then kept
     * for the activity's lifetime.
     */
    public final Lazy provinces$delegate = LazyKt.lazy(new ProvinceLoader());
    public String currentValue = "";
    /**
     * gender and age start from the stored user in onCreate; locationSet becomes true only after a
     * successful location fix.
     */
    public int age;
    public int gender;
    public boolean locationSet;

    // Reads the province list from the bundled assets, empty on a parse failure.
    private final class ProvinceLoader extends Lambda implements Function0 {
        ProvinceLoader() {
            super(0);
        }

        @Override
        public Object invoke() {
            try {
                JsonUtil jsonUtil = JsonUtil.INSTANCE;
                // try-with-resources closes the buffered source and then the asset stream, whether
                // parsing succeeds or throws.
                try (InputStream open = EditPersonalInfoActivity.this.getAssets().open("province.json");
                     BufferedSource source = Okio.buffer(Okio.source(open))) {
                    List list;
                    try {
                        // A JSON null or any parse exception gives EmptyList below, so callers of
                        // getProvinces never receive null.
                        list = (List) jsonUtil.getMoshi().adapter(Types.newParameterizedType(List.class, Province.class)).fromJson(source);
                    } catch (Exception exception) {
                        Log.e("JsonUtil", "fromJsonList: ", exception);
                        list = null;
                    }
                    return list == null ? EmptyList.INSTANCE : list;
                }
            } catch (Throwable thrown) {
                // Checked errors from opening the asset can't be declared by invoke, so they are
                // rethrown unwrapped through rethrow.
                throw rethrow(thrown);
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged; the return type
        // only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resetting the flag here means the back block lasts only while this screen exists.
        isInfoComplete = true;
    }

    @Override
    public void onBackPressed() {
        // While the static flag is false, back is refused and a toast asks for complete
        // information instead.
        if (isInfoComplete) {
            super.onBackPressed();
        } else {
            ToastAction toastAction = new ToastAction("请补充完整信息");
            // A toast is shown directly on the main thread and posted to MainHandler from any
            // other thread.
            if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                toastAction.show();
            } else {
                MainHandler.handler.post(new ActionRunnable(toastAction));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_personal_info);
        // With incomplete info the navigation icon is removed, so the toolbar offers nothing to
        // tap for going back.
        if (!isInfoComplete) {
            Toolbar toolbar = (Toolbar) findViewCached(R.id.personal_info_toolbar);
            toolbar.setNavigationIcon(null);
        }
        ((Toolbar) findViewCached(R.id.personal_info_toolbar)).setNavigationOnClickListener(
                new EditPersonalInfoClickListener(1, this));

        // With no user loaded, the fields keep their layout values, and the ll_panage listener
        // inside this block is not set; the row listeners after the block are still attached.
        UserBean value = UserRepo.userInfoLive.getValue();
        if (value != null) {
            ((EditText) findViewCached(R.id.et_name)).setText(value.userName);

            TextView textView = (TextView) findViewCached(R.id.tv_panage);
            // The number is followed by the year suffix; for example, panAge 3 shows as 3年.
            textView.setText(value.panAge + "年");

            ((EditText) findViewCached(R.id.et_intro)).setText(value.intro);

            TextView positionLabel = (TextView) findViewCached(R.id.tv_position);
            String positionName = value.positionString;
            if (positionName == null) {
                positionName = "handler";
            }
            positionLabel.setText(positionName);

            TextView localLabel = (TextView) findViewCached(R.id.tv_local);
            // String concatenation prints a null province or city as the text null.
            localLabel.setText(value.province + "-" + value.city);

            ((LinearLayout) findViewCached(R.id.ll_panage)).setOnClickListener(
                    new EditPersonalInfoClickListener(0, this));
            this.gender = value.sex;
            this.age = value.panAge;

            TextView sexLabel = (TextView) findViewCached(R.id.tv_sex);
            String sexName;
            // A sex of 0 means male and 1 means female; any other value shows as unknown.
            switch (this.gender) {
                case 0:
                    sexName = getString(R.string.male);
                    break;
                case 1:
                    sexName = getString(R.string.female);
                    break;
                default:
                    sexName = getString(R.string.unknown);
                    break;
            }

            sexLabel.setText(sexName);
            // Glide.with(this) ties the avatar load to this activity's lifecycle.
            Glide.with(this).load(value.headImage).into((NiceImageView) findViewCached(R.id.iv_head_img));
        }

        ((LinearLayout) findViewCached(R.id.ll_position)).setOnClickListener(
                new EditPersonalInfoClickListener(2, this));

        ((LinearLayout) findViewCached(R.id.ll_head_img)).setOnClickListener(
                new EditPersonalInfoClickListener(3, this));

        ((LinearLayout) findViewCached(R.id.ll_sex)).setOnClickListener(
                new EditPersonalInfoClickListener(4, this));

        ((LinearLayout) findViewCached(R.id.ll_local)).setOnClickListener(
                new EditPersonalInfoClickListener(5, this));

        ((ImageView) findViewCached(R.id.iv_local)).setOnClickListener(
                new EditPersonalInfoClickListener(6, this));

        ((TextView) findViewCached(
                R.id.activity_personal_info_save)).setOnClickListener(
                new EditPersonalInfoClickListener(7, this));

    }

    /**
     * Asks before saving. Confirming shows progress and launches SaveEditCoroutine with
     * launchWhenCreated, so it runs only while the lifecycle is at least CREATED. Cancelling
     * closes the screen through onBackPressed only when closeAfter is true, and that call still
     * respects isInfoComplete.
     */
    public final void saveInfo(boolean closeAfter) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        String string = "保存修改？";
        builder.setTitle(string);
        DialogInterface.OnClickListener positiveListener = new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int which) {
                EditPersonalInfoActivity activity = EditPersonalInfoActivity.this;
                activity.showProgress();
                LifecycleOwnerKt.getLifecycleScope(activity).launchWhenCreated(new SaveEditCoroutine(activity));
            }
        };
        String str = "确定";
        builder.setPositiveButton(str, positiveListener);
        DialogInterface.OnClickListener negativeListener = new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int which) {
                if (closeAfter) {
                    EditPersonalInfoActivity.this.onBackPressed();
                }
            }
        };
        String str2 = "取消";
        builder.setNegativeButton(str2, negativeListener);
        builder.show();
    }

    /**
     * EasyPermissions calls this method again once request 111 has been granted, through the
     * forwarding in onRequestPermissionsResult.
     */
    @AfterPermissionGranted(111)
    private final void getLocationInfo() {
        showProgress(false);
        final class OnLocationSuccess extends Lambda implements Function1 {
            OnLocationSuccess() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                AMapLocation aMapLocation = (AMapLocation) obj;
                EditPersonalInfoActivity.this.dismissProgress();
                // Success records that the region came from a fix and shows the fix as
                // province-city.
                EditPersonalInfoActivity.this.locationSet = true;
                TextView textView = (TextView) EditPersonalInfoActivity.this.findViewCached(R.id.tv_local);
                textView.setText(aMapLocation.getProvince() + "-" + aMapLocation.getCity());
                return Unit.INSTANCE;
            }
        }
        final class OnLocationFailure extends Lambda implements Function1 {
            OnLocationFailure() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                // Failure passes a message string, which is toasted after hiding progress, with
                // the same main-thread check as onBackPressed.
                String str = (String) obj;
                EditPersonalInfoActivity.this.dismissProgress();
                ToastAction toastAction = new ToastAction(str);
                if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                    toastAction.show();
                } else {
                    MainHandler.handler.post(new ActionRunnable(toastAction));
                }
                return Unit.INSTANCE;
            }
        }
        LocationUtil.instance.requestLocation(new OnLocationSuccess(), new OnLocationFailure());

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets EasyPermissions dispatch the result to onPermissionsGranted or
        // onPermissionsDenied and to @AfterPermissionGranted methods.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial opens the app settings dialog; an ordinary denial does nothing
        // here.
        if (PermissionHelper.forActivity(this).hasPermanentlyDenied(perms)) {
            // The dialog's texts are the library's own.
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    /**
     * Same memoizing lookup as in the other screens; an unresolved id stays null and is searched
     * again next time.
     */
    public View findViewCached(int viewId) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(viewId);
        if (view == null) {
            view = findViewById(viewId);
            viewCache.put(viewId, view);
        }
        return view;
    }

    /**
     * Static entry point that lets other classes run the private getLocationInfo.
     */
    public static final void retryLocation(EditPersonalInfoActivity editPersonalInfoActivity) {
        editPersonalInfoActivity.getLocationInfo();
    }

    /**
     * The first call runs ProvinceLoader on the calling thread, reading and parsing the asset
     * there.
     */
    public final List<Province> getProvinces() {
        return (List) this.provinces$delegate.getValue();
    }

    public EditPersonalInfoActivity() {
    }

    /**
     * Static, so it is shared by every instance; it is read in onCreate and onBackPressed and
     * reset to true in onDestroy.
     */
    public static boolean isInfoComplete = true;
}
