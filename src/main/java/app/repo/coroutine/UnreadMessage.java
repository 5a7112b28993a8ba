/*
 * Holds three unread counters, for comments, favors and @-mentions, and compares, hashes and
 * prints by their values. The four-argument constructor zeroes each counter whose bit is set in a
 * mask. hasUnread reports whether the counters add up to something other than zero.
 */
package app.repo.coroutine;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public final class UnreadMessage {
    public int unreadComments;
    public int unreadFavors;
    public int unreadAts;

    /**
     * 带默认值的构造，defaultMask 中对应位为 1 的字段取 0.
     */
    public UnreadMessage(int unReadCommentNum, int unReadFavorNum, int unReadAtNum, int defaultMask) {
        // Bit 1 zeroes comments, bit 2 favors and bit 4 ats; for example, mask 5 with (3, 4, 7)
        // gives comments 0, favors 4 and ats 0.
        int comments = (defaultMask & 1) != 0 ? 0 : unReadCommentNum;
        int favors = (defaultMask & 2) != 0 ? 0 : unReadFavorNum;
        int ats = (defaultMask & 4) != 0 ? 0 : unReadAtNum;
        this.unreadComments = comments;
        this.unreadFavors = favors;
        this.unreadAts = ats;
    }

    /**
     * Delegates to the three-argument constructor, so all counters start at zero.
     */
    public UnreadMessage() {
        this(0, 0, 0);
    }

    public UnreadMessage(int unReadCommentNum, int unReadFavorNum, int unReadAtNum) {
        this.unreadComments = unReadCommentNum;
        this.unreadFavors = unReadFavorNum;
        this.unreadAts = unReadAtNum;
    }

    public final boolean hasUnread() {
        // True when the sum is non-zero; with non-negative counts such as (0, 3, 0), that means at
        // least one counter is above zero.
        boolean hasUnread = this.unreadComments + this.unreadFavors + this.unreadAts != 0;
        if (!hasUnread) {
            // Only when nothing is unread is a HasUnreadCheck launched; the flag returned is still
            // the one computed above.
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HasUnreadCheck());
        }
        return hasUnread;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnreadMessage)) {
            return false;
        }
        UnreadMessage unreadMessage = (UnreadMessage) obj;
        return this.unreadComments == unreadMessage.unreadComments && this.unreadFavors == unreadMessage.unreadFavors && this.unreadAts == unreadMessage.unreadAts;
    }

    public int hashCode() {
        // 31-based combination; for example, (1, 2, 3) gives ((1*31)+2)*31+3 = 1026.
        return (((Integer.hashCode(this.unreadComments) * 31) + Integer.hashCode(this.unreadFavors)) * 31) + Integer.hashCode(this.unreadAts);
    }

    public String toString() {
        return "UnreadMessage(unreadComments=" + this.unreadComments + ", unreadFavors=" + this.unreadFavors + ", unreadAts=" + this.unreadAts + ")";
    }
}
