package app.activity.adapter;

import android.util.Log;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import app.model.ItemTypeBean;
import app.core.ui.type.TypeItem;
import app.util.JsonUtil;
import top.renlevio.model.bean.City;
import top.renlevio.model.bean.Province;
import top.renlevio.module.post_page.TypeChooseActivity;

/**
 * Provider for view type 19: it binds two click targets, one for the area picker and one for the
 * type-filter dialog, and reports a confirmed type choice through onSelected.
 */
public final class ProvinceFilterAdapter extends s.a.a.a.a.c.a {
  public final p1.r.a.p<Integer, String, p1.l> onSelected;

  public final p1.c provinces$delegate;

  public final List<DropDownFilterTypeBean> filterTypes;

  public final TypeChooseAdapter typeAdapter;

  // Item view type of this provider
  @Override
  public int d() {
    return 19;
  }

  // Loads the province list from assets, headed by an "all locations" entry
  final class ProvinceLoader extends p1.r.b.j implements p1.r.a.a {
    @Override
    public Object b() {
      try {
        // This list is also the fallback when parsing yields null, so a failed parse adds nothing.
        List empty = p1.n.h.a_4;

        ArrayList list = new ArrayList<>();
        // The synthetic entry always sits at index 0, so every province from province.json appears
        // one position later in the returned list.
        list.add(new Province("全部地点", s.j.a.d.m0(new City("", empty))));
        JsonUtil jsonUtil = JsonUtil.INSTANCE;
        InputStream stream = ProvinceFilterAdapter.this.c().getAssets().open("province.json");
        p1.r.b.i.d(stream, "context.assets.open(\"province.json\")");
        s1.g source = s.j.a.d.s(s.j.a.d.B0(stream));
        List parsed;
        // A parse failure is logged and handled like an empty file, leaving only the first entry;
        // a failure to open the asset is not caught here.
        try {
          parsed = (List) jsonUtil.moshi().b(s.j.a.d.p0(List.class, Province.class)).c(source);
        } catch (Exception e) {
          Log.e("JsonUtil", "fromJsonList: ", e);
          parsed = null;
        }
        list.addAll(parsed != null ? parsed : empty);

        return list;
      } catch (Throwable thrown) {
        throw rethrow(thrown);
      }
    }

    ProvinceLoader() {
      super(0);
    }

    // Rethrows any exception, checked or not, unchanged
    @SuppressWarnings("unchecked")
    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  // Layout resource of this provider
  @Override
  public int e() {
    return 2131492994;
  }

  @Override
  public void a(BaseViewHolder helper, Object o) {
    ItemTypeBean item = (ItemTypeBean) o;
    p1.r.b.i.e(helper, "helper");
    p1.r.b.i.e(item, "item");

    helper.getView(2131296899).setOnClickListener(new AreaPickerClickListener(this, helper));
    helper.getView(2131296901).setOnClickListener(new FilterDialogOpener(this, helper));
  }

  @SuppressWarnings("unchecked")
  public ProvinceFilterAdapter(p1.r.a.p<? super Integer, ? super String, p1.l> dateChanger) {
    super();
    p1.r.b.i.e(dateChanger, "dateChanger");

    this.onSelected = (p1.r.a.p<Integer, String, p1.l>) dateChanger;
    this.provinces$delegate = s.j.a.d.l0(new ProvinceLoader());
    Iterable teamTypes = TypeChooseActivity.teamTypes;
    ArrayList list = new ArrayList<>(s.j.a.d.C(teamTypes, 10));
    int index = 0;

    // Each team type becomes a bean whose id is its position in TypeChooseActivity.teamTypes, and
    // all start checked, so confirming without changes reports every type.
    for (Object item : teamTypes) {
      int next = index + 1;
      // index goes negative only after overflow past Integer.MAX_VALUE elements; that case ends in
      // an exception instead of issuing a negative id.
      if (index < 0) {
        p1.n.e.t();
        throw null;
      }
      TypeItem type = (TypeItem) item;
      list.add(new DropDownFilterTypeBean(index, type.name, true));
      index = next;
    }

    this.filterTypes = p1.n.e.y(list);
    // filterTypes is the list FilterConfirmListener later reads to find the checked beans.
    this.typeAdapter = new TypeChooseAdapter(this.filterTypes);
  }

  /**
   * The cast relies on the loader always returning an ArrayList headed by the synthetic entry.
   */
  public static final ArrayList getProvinces(ProvinceFilterAdapter adapter) {
    return (ArrayList) adapter.provinces$delegate.getValue();
  }

}
