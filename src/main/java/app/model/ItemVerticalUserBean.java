/*
 * A list row that wraps a list of users and carries item type 10. Equality, hash and text form
 * depend only on userList, so two rows with equal lists are equal.
 */
package app.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import top.renlevio.model.bean.UserBean;

public final class ItemVerticalUserBean extends ItemTypeBean {
    public final List<UserBean> userList;

    /**
     * checkNotNullParameter throws on a null userList, so every instance built here holds a
     * non-null list.
     */
    public ItemVerticalUserBean(List<UserBean> userList) {
        super(10);
        Intrinsics.checkNotNullParameter(userList, "userList");
        this.userList = userList;
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ItemVerticalUserBean) {
                if (Intrinsics.areEqual(this.userList, ((ItemVerticalUserBean) o).userList)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * This agrees with equals, because List.hashCode is defined by the elements in order, so equal
     * lists give equal hashes.
     */
    @Override // java.lang.Object
    public int hashCode() {
        List<UserBean> list = this.userList;
        if (list != null) {
            return list.hashCode();
        }
        return 0;
    }

    @Override // java.lang.Object
    public String toString() {
        return new StringBuilder("ItemVerticalUserBean(userList=").append(this.userList).append(")").toString();
    }
}
