/*
 * Hosts a four-page feed pager and drives one NearbyViewModel scoped to this fragment. The label
 * filter, the location callback and the province picker write filter fields into the view model
 * and then ask it to reload a numbered controller. Showing page 2 starts the location-permission
 * flow through EasyPermissions; once both permissions are held, the current location replaces the
 * view model's coordinates and region. The static pendingTab and pendingLabel let other code queue
 * a page and label, which onResume applies once and then resets. The static
 * TrendItemProvider.showFollow is set true on page 1 and cleared on pause.
 */
package app.home.feed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.amap.api.location.AMapLocation;

import java.util.HashMap;
import java.util.List;

import app.activity.adapter.BannerProvider;
import app.activity.adapter.InfoItemProvider;
import app.activity.adapter.LabelFilterProvider;
import app.activity.adapter.ProvinceProvider;
import app.activity.adapter.TrendItemProvider;
import app.activity.adapter.UserListProvider;
import app.home.pager.PageAdapter;
import app.home.pager.PagerFragment;
import app.home.pager.PagesViewModel;
import app.model.ItemTypeBean;
import app.util.LocationUtil;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;
import pub.devrel.easypermissions.helper.PermissionHelper;

import top.renlevio.R;
import top.renlevio.module.search.UserListActivity;

public final class NearbyFragment extends PagerFragment<ItemTypeBean> implements EasyPermissions.PermissionCallbacks {
    /**
     * Lazily builds one LabelFilterProvider. The same instance is registered in the page adapter
     * and used by onResume and the trend item's label callback, so every label selection goes
     * through one filter.
     */
    public final Lazy adapterLazy;
    /**
     * The view model comes from this fragment's own ViewModelStore (see ownerProducer), so it
     * lives as long as the fragment, not the activity.
     */
    public final Lazy viewModelLazy;
    /**
     * -1 means nothing is queued; onResume only acts on values 0 to 3, one per page.
     */
    public static int pendingTab = -1;
    /**
     * Applied together with pendingTab and reset to "" after use, so a queued label is only
     * applied once.
     */
    public static String pendingLabel = "";
    /**
     * Maps view ids to views found by findCachedView; it is cleared when the view is destroyed so
     * old views are not returned.
     */
    public HashMap viewCache2;
    public NearbyFragment() {
        // Returns the fragment itself as the store owner, which keeps the view model private to
        // this fragment instead of shared with the host activity.
        final Function0 ownerProducer = new Function0() {
            @Override
            public Object invoke() {
                return NearbyFragment.this;
            }
        };
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NearbyViewModel.class), new Function0() {
            @Override
            public Object invoke() {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
                Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "ownerProducer().viewModelStore");
                return viewModelStore;
            }
        }, null);
        final class LabelAdapterSupplier extends Lambda implements Function0 {
            LabelAdapterSupplier() {
                super(0);
            }

            @Override
            public Object invoke() {
                return new LabelFilterProvider(new Function1() {
                    @Override
                    public Object invoke(Object o) {
                        String label = (String) o;
                        Intrinsics.checkNotNullParameter(label, "it");
                        NearbyViewModel viewModel = getNearbyViewModel();
                        viewModel.label = label;
                        // Reloads controller 3, the fourth one registered in NearbyViewModel's
                        // constructor; the label filter sits on page 3.
                        viewModel.loadController(3);
                        return Unit.INSTANCE;
                    }
                });
            }
        }

        this.adapterLazy = LazyKt.lazy(new LabelAdapterSupplier());
    }
    /**
     * EasyPermissions calls methods annotated with this request code again once the permissions
     * are granted. The first run asks for the permissions and the rerun reads the location, which
     * is why onPermissionsGranted does nothing.
     */
    @AfterPermissionGranted(111)
    private final void requestPermission() {
        // Both coarse and fine location are required; if either is missing, both are requested
        // again.
        if (!EasyPermissions.hasPermissions(requireContext(), "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")) {
            String[] permissions = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};
            PermissionHelper helper = PermissionHelper.newInstance(this);
            String positiveText = helper.getContext().getString(android.R.string.ok);
            String negativeText = helper.getContext().getString(android.R.string.cancel);
            // Request code 111 must match the annotation above, or the method is not rerun after
            // the grant.
            EasyPermissions.requestPermissions(new PermissionRequest.Builder(this, 111, permissions).setRationale("需要获取位置信息").setPositiveButtonText(positiveText).setNegativeButtonText(negativeText).setTheme(-1).build());
        } else {
            // The located position replaces the view model's and reloads the nearby page.
            LocationUtil.instance.requestLocation(new Function1<AMapLocation, Unit>() {
                @Override
                public Unit invoke(AMapLocation location) {
                    NearbyViewModel viewModel = getNearbyViewModel();
                    viewModel.latitude = location.getLatitude();
                    viewModel.longitude = location.getLongitude();
                    viewModel.province = location.getProvince();
                    viewModel.city = location.getCity();
                    // Controller 2 is reloaded after a new location, matching the nearby page's
                    // index.
                    viewModel.loadController(2);
                    return Unit.INSTANCE;
                }
            }, null);
        }
    }
    @Override
    public void onPermissionsDenied(int requestCode, List<String> denied) {
        Intrinsics.checkNotNullParameter(denied, "perms");
        // A permission without rationale was denied for good; only the settings screen can grant it now.
        boolean permanentlyDenied = false;
        for (String permission : denied) {
            if (!shouldShowRequestPermissionRationale(permission)) {
                permanentlyDenied = true;
                break;
            }
        }
        // The settings dialog is only shown when at least one denied permission is marked "don't
        // ask again"; an ordinary denial shows nothing.
        if (permanentlyDenied) {
            Context context = getContext();
            // TextUtils.isEmpty(null) is true, so each dialog text comes from the string
            // resources.
            String rationale = TextUtils.isEmpty(null) ? context.getString(R.string.rationale_ask_again) : null;
            String title = TextUtils.isEmpty(null) ? context.getString(R.string.title_settings_dialog) : null;
            String positiveText = TextUtils.isEmpty(null) ? context.getString(android.R.string.ok) : null;
            String negativeText = TextUtils.isEmpty(null) ? context.getString(android.R.string.cancel) : null;
            new AppSettingsDialog.Builder(this).setThemeResId(-1).setRationale(rationale).setTitle(title).setPositiveButton(positiveText).setNegativeButton(negativeText).setRequestCode(16061).build().show();
        }
    }
    @Override
    public void initView() {
        super.initView();
        // Only a true value opens the user list; the view model starts the signal at false, so
        // observing it does not open the screen on its own.
        getNearbyViewModel().refreshSignal.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                Boolean it = (Boolean) o;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                if (it) {
                    Context context = NearbyFragment.this.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    UserListActivity.start(context, 0);
                }
            }
        });
        // Page 1 is chosen as the starting page once the observers are in place.
        selectPage(1, false);
    }
    @Override
    public void onPageChanged(int position) {
        // This runs on every page change, so leaving page 1 clears the static flag for all trend
        // items.
        TrendItemProvider.showFollow = position == 1;
        if (position == 2) {
            // The permission and location flow runs again each time page 2 is shown, so returning
            // to it refreshes the location.
            requestPermission();
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        // showFollow is saved into showDelete and cleared here, then set again in onResume. Both
        // fields are static, so other screens see showFollow as false while this fragment is
        // paused.
        TrendItemProvider.showDelete = TrendItemProvider.showFollow;
        TrendItemProvider.showFollow = false;
    }
    @Override
    public void onPermissionsGranted(int requestCode, List<String> granted) {
        Intrinsics.checkNotNullParameter(granted, "perms");
    }
    /**
     * Example: with pendingTab 3 and pendingLabel "x", page 3 opens, "x" is selected and both
     * fields are reset, so the next resume leaves the pager alone.
     */
    @Override
    public void onResume() {
        super.onResume();
        int i = pendingTab;
        if (i >= 0 && i < 4) {
            selectPage(i, false);
            ((LabelFilterProvider) this.adapterLazy.getValue()).selectLabel(pendingLabel);
            pendingTab = -1;
            pendingLabel = "";
        }
        // onPause cleared showFollow, so it is rebuilt from the pager's current page.
        TrendItemProvider.showFollow = ((ViewPager2) findCachedView(R.id.main_pager)).getCurrentItem() == 1;
    }
    @Override
    public void onViewDestroyed() {
        HashMap cache = this.viewCache2;
        if (cache != null) {
            cache.clear();
        }
    }
    /**
     * Creates the cache on first use, then falls back to getView().findViewById and caches the
     * result. It returns null while the fragment has no view.
     */
    @Override
    public View findCachedView(int id) {
        if (this.viewCache2 == null) {
            this.viewCache2 = new HashMap();
        }
        HashMap map = this.viewCache2;
        View view = (View) map.get(id);
        if (view == null) {
            View view1 = getView();
            if (view1 == null) {
                return null;
            }
            view = view1.findViewById(id);
            map.put(id, view);
        }
        return view;
    }
    /**
     * Each call builds a new PageAdapter. Its callback is handed a register function `it`, and the
     * items are registered through it in the order below: trends, province, user list, info,
     * banner, label filter.
     */
    @Override
    public Function0<PageAdapter> createAdapterFactory() {
        return new Function0<PageAdapter>() {
            @Override
            public PageAdapter invoke() {
                return new PageAdapter(new Function1() {
                    @Override
                    public Object invoke(Object o) {
                        Function1 it = (Function1) o;
                        Intrinsics.checkNotNullParameter(it, "it");
                        TrendItemProvider trendItemProvider = new TrendItemProvider(false, null, new Function1() {
                            @Override
                            public Object invoke(Object labelObject) {
                                String label = (String) labelObject;
                                Intrinsics.checkNotNullParameter(label, "label");
                                // Tapping a label on a trend item jumps to page 3 and selects that
                                // label, which in turn triggers the controller-3 reload.
                                NearbyFragment.this.selectPage(3, true);
                                ((LabelFilterProvider) NearbyFragment.this.adapterLazy.getValue()).selectLabel(label);
                                return Unit.INSTANCE;
                            }
                        }, 3);
                        it.invoke(trendItemProvider);
                        ProvinceProvider provinceProvider = new ProvinceProvider(new Function2() {
                            @Override
                            public Object invoke(Object provinceObject, Object cityObject) {
                                String province = (String) provinceObject;
                                String city = (String) cityObject;
                                Intrinsics.checkNotNullParameter(province, "province");
                                Intrinsics.checkNotNullParameter(city, "city");
                                // The city update runs in the fragment's lifecycle scope and waits
                                // until the lifecycle is at least CREATED, so it cannot run
                                // against a fragment that isn't created yet.
                                LifecycleOwnerKt.getLifecycleScope(NearbyFragment.this).launchWhenCreated(new CityUpdateTask(NearbyFragment.this, province, city));
                                return Unit.INSTANCE;
                            }
                        });
                        it.invoke(provinceProvider);
                        it.invoke(new UserListProvider());
                        it.invoke(new InfoItemProvider());
                        it.invoke(new BannerProvider());
                        // This is the shared lazy instance, so the adapter and the fragment's
                        // selectLabel calls act on the same filter.
                        it.invoke((LabelFilterProvider) NearbyFragment.this.adapterLazy.getValue());
                        return Unit.INSTANCE;
                    }
                });
            }
        };
    }
    @Override
    public int getPageColor(int position) {
        // Pages 2 and 3 get the white color; pages 0 and 1 get the page background.
        return position >= 2 ? R.color.home_white : R.color.home_page_background;
    }
    @Override
    public String[] getTitles() {
        // Four titles in page order, matching getPageCount.
        return new String[]{"关注", "广场", "附近", "话题"};
    }
    @Override
    public int getPageCount() {
        return 4;
    }
    @Override
    public PagesViewModel getViewModel() {
        return getNearbyViewModel();
    }
    public final NearbyViewModel getNearbyViewModel() {
        return (NearbyViewModel) this.viewModelLazy.getValue();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache here keeps views from the destroyed hierarchy from being returned
        // after the view is recreated.
        onViewDestroyed();
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions needs the raw result to call onPermissionsGranted or onPermissionsDenied
        // and to rerun the @AfterPermissionGranted method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
