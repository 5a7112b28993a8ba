package app.home.feed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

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

import n1.s.h0;
import n1.s.i0;
import n1.s.t;

import p1.r.b.p;

import s.j.a.d;

import top.renlevio.module.search.UserListActivity;

/**
 * Four-page home feed. Page 1 is shown first, page 2 asks for location, and page 3 filters by
 * label. pendingTab and pendingLabel let other screens pick a page before this fragment resumes.
 */
public final class NearbyFragment extends PagerFragment<ItemTypeBean> implements u1.a.a.c {
    public final p1.c adapterLazy;
    public final p1.c viewModelLazy;
    /**
     * These are static, so a request waits until the next onResume; -1 means nothing is pending.
     */
    public static int pendingTab = -1;
    public static String pendingLabel = "";
    public HashMap viewCache2;
    public NearbyFragment() {
        final p1.r.a.a ownerProducer = new p1.r.a.a() {
            @Override
            public Object b() {
                return NearbyFragment.this;
            }
        };
        // The view model is scoped to this fragment's own store, not the activity's.
        this.viewModelLazy = n1.j.b.d.t(this, p.a(NearbyViewModel.class), new p1.r.a.a() {
            @Override
            public Object b() {
                h0 viewModelStore = ((i0) ownerProducer.b()).getViewModelStore();
                p1.r.b.i.b(viewModelStore, "ownerProducer().viewModelStore");
                return viewModelStore;
            }
        }, null);
        final class LabelAdapterSupplier extends p1.r.b.j implements p1.r.a.a {
            LabelAdapterSupplier() {
                super(0);
            }

            @Override
            public Object b() {
                return new LabelFilterProvider(new p1.r.a.l() {
                    @Override
                    public Object k(Object o) {
                        String label = (String) o;
                        p1.r.b.i.e(label, "it");
                        NearbyViewModel viewModel = getNearbyViewModel();
                        // The label is set before reloading page 3 so that the reload uses the new
                        // filter.
                        viewModel.label = label;
                        viewModel.reloadPage(3);
                        return p1.l.a;
                    }
                });
            }
        }

        // One lazy instance is shared by the page adapter, onResume and the trend label click, so
        // all of them act on the same selection.
        this.adapterLazy = d.l0(new LabelAdapterSupplier());
    }
    @u1.a.a.a(111)
    private final void requestPermission() {
        // With both location permissions held, the location is requested at once. Otherwise a
        // rationale dialog asks for both under request code 111.
        if (!d.a0(requireContext(), "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")) {
            String[] permissions = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};
            u1.a.a.k.e helper = new u1.a.a.k.e(this);
            String positiveText = helper.b().getString(android.R.string.ok);
            String negativeText = helper.b().getString(android.R.string.cancel);
            d.v0(new u1.a.a.e(helper, permissions, 111, "需要获取位置信息", positiveText, negativeText, -1, null));
        } else {
            LocationUtil.instance.requestLocation(null, null);
        }
    }
    @Override
    public void a(int requestCode, List<String> denied) {
        p1.r.b.i.e(denied, "perms");
        // A permission without rationale was denied for good; only the settings screen can grant it now.
        boolean permanentlyDenied = false;
        for (String permission : denied) {
            if (!shouldShowRequestPermissionRationale(permission)) {
                permanentlyDenied = true;
                break;
            }
        }
        if (permanentlyDenied) {
            Context context = getContext();
            // TextUtils.isEmpty(null) is always true, so all four texts always come from
            // resources.
            String rationale = TextUtils.isEmpty(null) ? context.getString(2131820758) : null;
            String title = TextUtils.isEmpty(null) ? context.getString(2131821236) : null;
            String positiveText = TextUtils.isEmpty(null) ? context.getString(android.R.string.ok) : null;
            String negativeText = TextUtils.isEmpty(null) ? context.getString(android.R.string.cancel) : null;
            new u1.a.a.b(this, -1, rationale, title, positiveText, negativeText, 16061, 0, null).d();
        }
    }
    @Override
    public void initView() {
        super.initView();
        // A true value opens the user list; false, the initial value, does nothing.
        getNearbyViewModel().refreshSignal.e(this, new t() {
            @Override
            public void a(Object o) {
                Boolean it = (Boolean) o;
                p1.r.b.i.d(it, "it");
                if (it) {
                    Context context = NearbyFragment.this.requireContext();
                    p1.r.b.i.d(context, "requireContext()");
                    UserListActivity.start(context, 0);
                }
            }
        });
        // The fragment starts on page 1, not page 0.
        PagerFragment.selectPage$default(this, 1, false, 2, null);
    }
    @Override
    public void onPageChanged(int position) {
        // showFollow is true only while page 1 is current.
        TrendItemProvider.showFollow = position == 1;
        if (position == 2) {
            // The location permission is checked again on every visit to page 2.
            requestPermission();
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        // showFollow is saved into showDelete and cleared here, then restored in onResume. Both
        // fields are static, so other screens see showFollow as false while this fragment is
        // paused.
        TrendItemProvider.showDelete = TrendItemProvider.showFollow;
        TrendItemProvider.showFollow = false;
    }
    @Override
    public void b(int requestCode, List<String> granted) {
        p1.r.b.i.e(granted, "perms");
    }
    @Override
    public void onResume() {
        super.onResume();
        int i = pendingTab;
        // Only tabs 0 to 3 are accepted. Both fields are reset afterwards, so a request is applied
        // once.
        if (i >= 0 && i < 4) {
            PagerFragment.selectPage$default(this, i, false, 2, null);
            ((LabelFilterProvider) this.adapterLazy.getValue()).selectLabel(pendingLabel);
            pendingTab = -1;
            pendingLabel = "";
        }
        TrendItemProvider.showFollow = TrendItemProvider.showDelete;
    }
    @Override
    public void onViewDestroyed() {
        HashMap cache = this.viewCache2;
        if (cache != null) {
            cache.clear();
        }
    }
    @Override
    public View findCachedView(int id) {
        // The cache is created on the first lookup and cleared in onViewDestroyed, so views from
        // an old hierarchy are not returned.
        if (this.viewCache2 == null) {
            this.viewCache2 = new HashMap();
        }
        HashMap map = this.viewCache2;
        View view = (View) map.get(id);
        if (view == null) {
            View view1 = getView();
            if (view1 == null) {
                // Nothing is cached before the view exists. An id that is not found stores null
                // and is looked up again next time.
                return null;
            }
            view = view1.findViewById(id);
            map.put(id, view);
        }
        return view;
    }
    @Override
    public p1.r.a.a<PageAdapter> createAdapterFactory() {
        return new p1.r.a.a<PageAdapter>() {
            @Override
            public PageAdapter b() {
                return new PageAdapter(new p1.r.a.l() {
                    @Override
                    public Object k(Object o) {
                        p1.r.a.l it = (p1.r.a.l) o;
                        p1.r.b.i.e(it, "it");
                        TrendItemProvider trendItemProvider = new TrendItemProvider(false, null, new p1.r.a.l() {
                            @Override
                            public Object k(Object labelObject) {
                                String label = (String) labelObject;
                                p1.r.b.i.e(label, "label");
                                // A label tap in a trend switches to page 3 before selecting the
                                // label there.
                                NearbyFragment.this.selectPage(3, true);
                                ((LabelFilterProvider) NearbyFragment.this.adapterLazy.getValue()).selectLabel(label);
                                return p1.l.a;
                            }
                        }, 3);
                        it.k(trendItemProvider);
                        ProvinceProvider provinceProvider = new ProvinceProvider(new p1.r.a.p() {
                            @Override
                            public Object i(Object provinceObject, Object cityObject) {
                                String province = (String) provinceObject;
                                String city = (String) cityObject;
                                p1.r.b.i.e(province, "province");
                                p1.r.b.i.e(city, "city");
                                // Picking a province and city only starts a CityUpdateTask;
                                // nothing changes synchronously here.
                                n1.s.n_2.a(NearbyFragment.this).e(new CityUpdateTask(this, province, city, null));
                                return p1.l.a;
                            }
                        });
                        it.k(provinceProvider);
                        it.k(new UserListProvider());
                        it.k(new InfoItemProvider());
                        it.k(new BannerProvider());
                        // The shared lazy instance is registered here, not a new provider.
                        it.k((LabelFilterProvider) NearbyFragment.this.adapterLazy.getValue());
                        return p1.l.a;
                    }
                });
            }
        };
    }
    @Override
    public int getPageColor(int position) {
        // Pages 2 and 3 share one colour, and pages 0 and 1 share the other.
        return position >= 2 ? 2131100017 : 2131099841;
    }
    @Override
    public String[] getTitles() {
        // The four titles match getPageCount, and their order defines page indexes 0 to 3.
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
        // The view cache is cleared after the base class has torn down the view.
        onViewDestroyed();
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        p1.r.b.i.e(permissions, "permissions");
        p1.r.b.i.e(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        d.q0(requestCode, permissions, grantResults, this);
    }
}
