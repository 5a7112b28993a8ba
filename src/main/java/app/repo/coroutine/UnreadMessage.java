package app.repo.coroutine;

public final class UnreadMessage {
    public int unReadCommentNum;
    public int unReadFavorNum;
    public int unReadAtNum;

    /**
     * 带默认值的构造，defaultMask 中对应位为 1 的字段取 0.
     */
    public UnreadMessage(int unReadCommentNum, int unReadFavorNum, int unReadAtNum, int defaultMask) {
        // Bit 1 zeroes comments, bit 2 favors, bit 4 ats; mask 5 keeps only the favor count.
        int comments = (defaultMask & 1) != 0 ? 0 : unReadCommentNum;
        int favors = (defaultMask & 2) != 0 ? 0 : unReadFavorNum;
        int ats = (defaultMask & 4) != 0 ? 0 : unReadAtNum;
        this.unReadCommentNum = comments;
        this.unReadFavorNum = favors;
        this.unReadAtNum = ats;
    }

    public UnreadMessage() {
        this(0, 0, 0);
    }

    public UnreadMessage(int unReadCommentNum, int unReadFavorNum, int unReadAtNum) {
        this.unReadCommentNum = unReadCommentNum;
        this.unReadFavorNum = unReadFavorNum;
        this.unReadAtNum = unReadAtNum;
    }

    public final boolean hasUnread() {
        // Counts are summed, so a negative value can cancel a positive one and read as nothing
        // unread.
        boolean hasUnread = this.unReadCommentNum + this.unReadFavorNum + this.unReadAtNum != 0;
        if (!hasUnread) {
            // Only when nothing is unread is an UnreadMessage$HasUnreadCheck passed to s.j.a.d.j0;
            // the flag returned is still the one computed above.
            s.j.a.d.j0(l1.a.d1.a, null, null, new UnreadMessage$HasUnreadCheck(null), 3, null);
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
        return this.unReadCommentNum == unreadMessage.unReadCommentNum && this.unReadFavorNum == unreadMessage.unReadFavorNum && this.unReadAtNum == unreadMessage.unReadAtNum;
    }

    public int hashCode() {
        return (((Integer.hashCode(this.unReadCommentNum) * 31) + Integer.hashCode(this.unReadFavorNum)) * 31) + Integer.hashCode(this.unReadAtNum);
    }

    public String toString() {
        return "UnreadMessage(unReadCommentNum=" + this.unReadCommentNum + ", unReadFavorNum=" + this.unReadFavorNum + ", unReadAtNum=" + this.unReadAtNum + ")";
    }
}
