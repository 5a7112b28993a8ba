package app.main.myinfo;

import androidx.lifecycle.Observer;

/**
 * 监听状态变更
 */
public final class NewsFirstItemObserver<T> implements Observer<T> {
    public final MyInfoFragment owner;

    public NewsFirstItemObserver(MyInfoFragment owner) {
        this.owner = owner;
    }

    /**
     * Any change redraws only the first row, and only when the adapter holds at least one item.
     */
    @Override
    public void onChanged(T o) {
        Boolean it = (Boolean) o;
        if (owner.adapter.getData().size() > 0) {
            // 修改第一个 item
            owner.adapter.notifyItemChanged(0);
        }
    }
}
