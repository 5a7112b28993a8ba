/*
 * Wraps a list of activities as one list row of item type 18, the type that
 * HorizontalActivityProvider binds. The list is checked to be non-null on construction and is the
 * only state. Equality and hash code therefore follow the list's own equals and hashCode, so two
 * items with equal lists are equal.
 */
package app.activity.adapter;

import java.util.List;

import app.model.ItemTypeBean;
import kotlin.jvm.internal.Intrinsics;
import top.renlevio.model.bean.ActivityBean;

public final class HorizontalActivityItem extends ItemTypeBean {
    public final List<ActivityBean> activities;

    public HorizontalActivityItem(List<ActivityBean> list) {
        super(18);
        Intrinsics.checkNotNullParameter(list, "activity");
        this.activities = list;
    }

    @Override
    public int hashCode() {
        List<ActivityBean> list = this.activities;
        if (list != null) {
            return list.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return new StringBuilder("HorizontalActivityBean(activity=").append(this.activities).append(")").toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HorizontalActivityItem) {
                HorizontalActivityItem other = (HorizontalActivityItem) obj;
                if (Intrinsics.areEqual(this.activities, other.activities)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
