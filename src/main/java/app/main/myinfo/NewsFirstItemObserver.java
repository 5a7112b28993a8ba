package app.main.myinfo;

import n1.s.t;

/**
 * 监听状态变更
 */
public final class NewsFirstItemObserver<T> implements t {
    public final MyInfoFragment owner;

    public NewsFirstItemObserver(MyInfoFragment owner) {
        this.owner = owner;
    }

    /**
     * Any change redraws only the first row, and only when the adapter holds at least one item.
     */
    @Override
    public void a(Object o) {
        Boolean it = (Boolean) o;
        if (owner.adapter.a_4.size() > 0) {
            // 修改第一个 item
            owner.adapter.notifyItemChanged(0);
        }
    }
}
