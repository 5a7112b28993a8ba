/*
 * Lazy initializer for FeedBackActivity's intent extras. Index 0 reads the title extra and index 1
 * the URL extra, and each falls back to a built-in default when the extra is absent.
 */
package top.renlevio.module;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExtraLookup extends Lambda implements Function0 {
    public final Object target;
    public final int index;

    @Override
    public final Object invoke() {
        String str;
        switch (index) {
            case 0: {
                str = ((FeedBackActivity) target).getIntent().getStringExtra("title_str");
                if (str == null) {
                    str = "意见反馈";
                }
                return str;
            }
            case 1: {
                str = ((FeedBackActivity) target).getIntent().getStringExtra("url_str");
                if (str == null) {
                    str = "https://www.wjx.cn/m/91229901.aspx";
                }
                return str;
            }
            default:
                // Any other index makes invoke throw a NullPointerException, because throw null
                // throws one.
                throw null;
        }
    }


    /**
     * target must be a FeedBackActivity; the cast happens only inside invoke.
     */
    public ExtraLookup(int index, Object target) {
        super(0);
        this.index = index;
        this.target = target;
    }
}
