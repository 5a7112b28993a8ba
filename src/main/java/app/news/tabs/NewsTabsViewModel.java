package app.news.tabs;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

import app.home.pager.PagesViewModel;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import top.renlevio.model.bean.ActivityBean;
import top.renlevio.model.bean.ActivityWrapperBean;

/**
 * Holds the filter state for the news tabs. It registers one controller per tab, in this order.
 */
public final class NewsTabsViewModel extends PagesViewModel {

    public int selectedKind = 0; //哪个类型

    public String locationFilter = "全部地点";

    public int tabIndex = 0;// 选择的第几个

    public String timeFilter = "全部地点";

    public Function0<Unit> moreAction; //点击更多,切换tab

    public NewsTabsViewModel() {
        super();
        addController(new NewsViewModel(this));
        addController(new UFlyViewModel(this));
        addController(new TeamLoader(this));
    }

    /**
     * Orders activities by state and unwraps each one to its activityDetail. Numbers that fail to
     * parse count as 0. Items that match no group are left out.
     */
    public final List<ActivityBean> filterActivities(List list) {
        long currentTime = System.currentTimeMillis();

        // 时间段已结束，但还没到开始时间
        List success = new ArrayList();
        for (Object item : list) {
            ActivityWrapperBean activityWrapperBean = (ActivityWrapperBean) item;
            // timeRange is split on spaces. Each part is read as a millisecond time to compare
            // with currentTimeMillis. Example: "1000 2000" gives [1000, 2000].
            Iterable parts = StringsKt.split(activityWrapperBean.activityDetail.applyTime, new String[]{" "}, false, 0);
            List timeList = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
            for (String str : (Iterable<String>) parts) {
                Long j = StringsKt.toLongOrNull(str);
                timeList.add(Long.valueOf(j != null ? j.longValue() : 0L));
            }
            boolean matched = false;
            // Only a two-part range takes part. With any other number of parts, the item can land
            // only in the started group below.
            if (timeList.size() == 2 && currentTime > ((Number) timeList.get(1)).longValue()) {
                Long startDateLong = StringsKt.toLongOrNull(activityWrapperBean.activityDetail.holdTimeStart);
                matched = currentTime < (startDateLong != null ? startDateLong.longValue() : 0L);
            }
            if (matched) {
                success.add(item);
            }
        }

        // 已过开始时间
        List failed = new ArrayList();
        for (Object item : list) {
            Long startDateLong = StringsKt.toLongOrNull(((ActivityWrapperBean) item).activityDetail.holdTimeStart);
            // An unparseable start time reads as 0, so that item always counts as started.
            if (currentTime > (startDateLong != null ? startDateLong.longValue() : 0L)) {
                failed.add(item);
            }
        }

        // 时间段还没开始
        List waiting = new ArrayList();
        for (Object item : list) {
            Iterable parts = StringsKt.split(((ActivityWrapperBean) item).activityDetail.applyTime, new String[]{" "}, false, 0);
            List timeList = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
            for (String str : (Iterable<String>) parts) {
                Long j = StringsKt.toLongOrNull(str);
                timeList.add(Long.valueOf(j != null ? j.longValue() : 0L));
            }
            if (timeList.size() == 2 && ((Number) timeList.get(0)).longValue() > currentTime) {
                waiting.add(item);
            }
        }

        // 当前时间在时间段之内
        List oraging = new ArrayList();
        for (Object item : list) {
            Iterable parts = StringsKt.split(((ActivityWrapperBean) item).activityDetail.applyTime, new String[]{" "}, false, 0);
            List timeList = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
            for (String str : (Iterable<String>) parts) {
                Long j = StringsKt.toLongOrNull(str);
                timeList.add(Long.valueOf(j != null ? j.longValue() : 0L));
            }
            // The comparisons are strict. Example: with range "1000 2000", a time of 1500 is
            // inside, but exactly 1000 or 2000 is not.
            if (timeList.size() == 2 && ((Number) timeList.get(0)).longValue() < currentTime
                    && ((Number) timeList.get(1)).longValue() > currentTime) {
                oraging.add(item);
            }
        }

        //已报名与未报名，前者置顶
        List top = new ArrayList();
        for (Object item : oraging) {
            if (((ActivityWrapperBean) item).applied) {
                top.add(item);
            }
        }
        LinkedHashSet result = new LinkedHashSet(); //使用Set保持顺序，删除重复
        // The order of addAll sets priority. An item keeps the place of the first group it is in,
        // so an applied ongoing item stays on top and is not repeated.
        result.addAll(top);
        result.addAll(oraging);
        result.addAll(waiting);
        result.addAll(failed);
        result.addAll(success);
        //返回前需要对ActivityWrapper拆包
        List result2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(result, 10));
        for (Object item : result) {
            result2.add(((ActivityWrapperBean) item).activityDetail);
        }
        return CollectionsKt.toList(result2);
    }
}
