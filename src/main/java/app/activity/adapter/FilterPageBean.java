/*
 * Holds one entry of a typed list: a view type that selects a layout and an action that receives
 * the inflated item view to fill it. Equality and hashing use both fields, so two entries match
 * only when their actions also compare equal.
 */
package app.activity.adapter;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FilterPageBean {
    public final int viewType;

    public final Function1<View, Unit> action;

    public final int getViewType() {
        return this.viewType;
    }

    public FilterPageBean(int viewType, Function1<? super View, Unit> action) {
        super();

        Intrinsics.checkNotNullParameter(action, "action");

        this.viewType = viewType;
        this.action = (Function1<View, Unit>)action;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FilterPageBean) {
                FilterPageBean bean = (FilterPageBean)other;
                if (this.viewType == bean.viewType && Intrinsics.areEqual(this.action, bean.action)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Combines the fields as 31 * hash(viewType) + hash(action). For viewType 2 and an action
        // hashing to 100, that gives 62 + 100 = 162.
        int result = Integer.hashCode(this.viewType);
        int hashCode = 31 * result;
        Function1 action = this.action;

        hashCode += action != null ? action.hashCode() : 0;
        return hashCode;
    }

    @Override
    public String toString() {
        return "DropDownFilterPagerBean(viewType=" + this.viewType + ", action=" + this.action + ")";
    }
}
