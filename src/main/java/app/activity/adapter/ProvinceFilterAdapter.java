/*
 * Item provider for the team filter row, which offers a location picker and a type picker. It
 * builds one DropDownFilterTypeBean per entry of TypeChooseActivity.teamTypes, all checked, and
 * hands that list to a TypeChooseAdapter used by the type sheet. The province list is parsed from
 * the province.json asset only on the first getProvinces call. Selections reach the screen through
 * the onSelected callback given to the constructor.
 */
package app.activity.adapter;

import android.util.Log;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.squareup.moshi.Types;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import okio.BufferedSource;
import okio.Okio;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.model.ItemTypeBean;
import app.listeners.post.ChooseItemBean;
import app.util.JsonUtil;
import top.renlevio.R;
import top.renlevio.model.bean.City;
import top.renlevio.model.bean.Province;
import top.renlevio.module.post_page.TypeChooseActivity;

public final class ProvinceFilterAdapter extends BaseItemProvider {
  /**
   * Called with a kind code and a value string; FilterConfirmListener passes 1 and the
   * comma-joined type names.
   */
  public final Function2<Integer, String, Unit> onSelected;

  /**
   * LazyKt.lazy is synchronized by default, so a successful load runs once and is cached; if the
   * loader throws, the next access tries again.
   */
  public final Lazy provinces$delegate;

  /**
   * Each bean's id equals its position in teamTypes; the same list backs typeAdapter and is read
   * by FilterConfirmListener.
   */
  public final List<DropDownFilterTypeBean> filterTypes;

  public final TypeChooseAdapter typeAdapter;

  // Item view type of this provider
  @Override
  public int getItemViewType() {
    return 19;
  }

  // Loads the province list from assets, headed by an "all locations" entry
  final class ProvinceLoader extends Lambda implements Function0 {
    @Override
    public Object invoke() {
      try {
        List empty = CollectionsKt.emptyList();

        ArrayList list = new ArrayList<>();
        // Built by hand with one empty-named city, so the result always holds at least this entry
        // even when parsing fails.
        list.add(new Province("全部地点", CollectionsKt.listOf(new City("", empty))));
        JsonUtil jsonUtil = JsonUtil.INSTANCE;
        InputStream stream = ProvinceFilterAdapter.this.getContext().getAssets().open("province.json");
        Intrinsics.checkNotNullExpressionValue(stream, "context.assets.open(\"province.json\")");
        BufferedSource source = Okio.buffer(Okio.source(stream));
        List parsed;
        try {
          // Parse errors are logged and treated as null, so a malformed file yields only the first
          // entry; a failure inside open happens before this try and goes to the outer catch
          // instead.
          parsed = (List) jsonUtil.getMoshi().adapter(Types.newParameterizedType(List.class, Province.class)).fromJson(source);
        } catch (Exception e) {
          Log.e("JsonUtil", "fromJsonList: ", e);
          parsed = null;
        } finally {
          // Closing the Okio source also closes the asset stream.
          source.close();
        }
        list.addAll(parsed != null ? parsed : empty);

        return list;
      } catch (Throwable thrown) {
        // Exceptions from open, such as IOException, leave invoke unchanged even though invoke
        // declares no checked exceptions.
        throw rethrow(thrown);
      }
    }

    ProvinceLoader() {
      super(0);
    }

    // Rethrows any exception, checked or not, unchanged
    @SuppressWarnings("unchecked")
    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased, so it performs no runtime check; the original throwable is thrown
      // as it is.
      throw (T) thrown;
    }
  }

  // Layout resource of this provider
  @Override
  public int getLayoutId() {
    return R.layout.item_team_filter;
  }

  @Override
  public void convert(BaseViewHolder helper, Object o) {
    ItemTypeBean item = (ItemTypeBean) o;
    Intrinsics.checkNotNullParameter(helper, "helper");
    Intrinsics.checkNotNullParameter(item, "item");

    // Both listeners capture this row's holder so they can update its views; a new pair is created
    // on every bind.
    helper.getView(R.id.item_team_filter_locate_layout).setOnClickListener(new AreaPickerClickListener(this, helper));
    helper.getView(R.id.item_team_filter_type_layout).setOnClickListener(new FilterDialogOpener(this, helper));
  }

  @SuppressWarnings("unchecked")
  public ProvinceFilterAdapter(Function2<? super Integer, ? super String, Unit> dateChanger) {
    super();
    Intrinsics.checkNotNullParameter(dateChanger, "dateChanger");

    // The unchecked cast only narrows the generic bounds; the same function object is stored.
    this.onSelected = (Function2<Integer, String, Unit>) dateChanger;
    this.provinces$delegate = LazyKt.lazy(new ProvinceLoader());
    Iterable teamTypes = TypeChooseActivity.teamTypes;
    ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(teamTypes, 10));
    int index = 0;

    for (Object item : teamTypes) {
      int next = index + 1;
      // index only goes negative if teamTypes holds more than Integer.MAX_VALUE items, and in that
      // case the loop stops with an overflow error.
      if (index < 0) {
        CollectionsKt.throwIndexOverflow();
        throw null;
      }
      ChooseItemBean type = (ChooseItemBean) item;
      list.add(new DropDownFilterTypeBean(index, type.name, true));
      index = next;
    }

    // Copied into a mutable list that is then shared by typeAdapter and FilterConfirmListener.
    this.filterTypes = CollectionsKt.toMutableList((Collection) list);
    this.typeAdapter = new TypeChooseAdapter(this.filterTypes);
  }

  public static final ArrayList getProvinces(ProvinceFilterAdapter adapter) {
    // The first call runs ProvinceLoader and later calls return the cached list; the cast relies
    // on the loader returning an ArrayList.
    return (ArrayList) adapter.provinces$delegate.getValue();
  }

}
