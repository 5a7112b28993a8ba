/*
 * A list row for a section title, carrying item type 5, with optional action text, a text color
 * and a callback held as a Kotlin Function0. All four fields, including the callback, take part in
 * equals, hashCode and toString. The masked constructor supplies defaults, and the one-argument
 * constructor uses it to build a plain title.
 */
package app.model;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class TitleBean extends ItemTypeBean {
    public final Function0<Unit> action;
    public final String actionStr;
    public final int textColor;
    public final String title;

    /**
     * Only title is checked for null; actionStr and action may be null, and textColor is stored
     * without any range check.
     */
    public TitleBean(String title, String actionStr, int textColor, Function0<Unit> action) {
        super(5);
        Intrinsics.checkNotNullParameter(title, "titie");
        this.title = title;
        this.actionStr = actionStr;
        this.textColor = textColor;
        this.action = action;
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof TitleBean) {
                TitleBean titleBean = (TitleBean) o;
                if (Intrinsics.areEqual(this.title, titleBean.title) && Intrinsics.areEqual(this.actionStr, titleBean.actionStr) && this.textColor == titleBean.textColor && Intrinsics.areEqual(this.action, titleBean.action)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * The hash folds in title, actionStr, textColor and action in that order, multiplying by 31
     * between steps, and a null string or callback adds 0.
     */
    @Override // java.lang.Object
    public int hashCode() {
        String titleValue = this.title;
        int actionHash = 0;
        int hashCode = (titleValue != null ? titleValue.hashCode() : 0) * 31;
        String actionStrValue = this.actionStr;
        int hashCode2 = (((hashCode + (actionStrValue != null ? actionStrValue.hashCode() : 0)) * 31) + this.textColor) * 31;
        Function0<Unit> actionValue = this.action;
        if (actionValue != null) {
            actionHash = actionValue.hashCode();
        }
        return hashCode2 + actionHash;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder("TitleBean(titie=");
        sb.append(this.title);
        sb.append(", actionStr=");
        sb.append(this.actionStr);
        sb.append(", textColor=");
        sb.append(this.textColor);
        sb.append(", action=");
        sb.append(this.action);
        sb.append(")");
        return sb.toString();
    }

    // Bit 4 of mask selects the default text color; actionStr and action are always null here
    public TitleBean(String title, String actionStr, int textColor, Function0 action, int mask) {
        this(title, null, (mask & 4) != 0 ? 0 : textColor, null);
        if ((mask & 2) != 0) {
        }
        if ((mask & 8) != 0) {
            action = null;
        }
    }

    /**
     * Mask 14 sets bits 2, 4 and 8. Since 14 & 4 = 4, textColor becomes 0, so the result is a
     * title with no action text, color 0 and no callback.
     */
    public TitleBean(String title) {
        this(title, null, 0, null, 14);
    }
}
