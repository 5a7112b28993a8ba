/*
 * Data holder for one choice row: a fixed name and hint and a mutable checked flag that the
 * adapter and the check listener rewrite. Equality and hashing cover all three fields, so flipping
 * checked changes both.
 */
package app.listeners.post;

import kotlin.jvm.internal.Intrinsics;

public final class ChooseItemBean {
    public boolean checked;
    public final String hint;
    public final String name;

    /**
     * When the mask contains the bit with value 4, the given checked is replaced by false: mask 4
     * always yields unchecked, and mask 0 keeps the argument.
     */
    public ChooseItemBean(String name, String hint, boolean checked, int i) {
        // bit 4 of the mask selects the default for checked
        if ((i & 4) != 0) {
            checked = false;
        }
        this.name = name;
        this.hint = hint;
        this.checked = checked;
    }

    public ChooseItemBean(String name, String hint) {
        this(name, hint, false, 4);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ChooseItemBean) {
                ChooseItemBean chooseItemBean = (ChooseItemBean) obj;
                if (Intrinsics.areEqual(this.name, chooseItemBean.name) && Intrinsics.areEqual(this.hint, chooseItemBean.hint) && this.checked == chooseItemBean.checked) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.name;
        int i = 0;
        // The hash uses the 31-multiplier pattern over name, hint and checked, with a null string
        // counting as 0 and true as 1.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.hint;
        if (str2 != null) {
            i = str2.hashCode();
        }
        int i2 = (hashCode + i) * 31;
        boolean z = this.checked;
        return i2 + (z ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ChooseItemBean(name=");
        builder.append(this.name);
        builder.append(", hint=");
        builder.append(this.hint);
        builder.append(", checked=");
        builder.append(this.checked);
        builder.append(")");
        return builder.toString();
    }
}
