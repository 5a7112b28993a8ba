package activity.detail;

import android.widget.ImageView;

/**
 * Marks tab 2 as selected in the shared holder and moves the highlight background to its icon.
 */
public final class SelectTabTwoAction extends p1.r.b.j implements p1.r.a.a {
    public final p1.r.b.m selectedTab;
    public final ImageView selectedIcon;
    public final ImageView otherIcon;

    public SelectTabTwoAction(p1.r.b.m tab, ImageView imageView, ImageView imageView2) {
        super(0);
        this.selectedTab = tab;
        this.selectedIcon = imageView;
        this.otherIcon = imageView2;
    }

    @Override // p1.r.a.a
    public Object b() {
        this.selectedTab.a = 2;
        this.selectedIcon.setBackgroundResource(2131230848);
        // Clears the other icon so only one tab is highlighted at a time.
        this.otherIcon.setBackgroundResource(0);
        return p1.l.a;
    }
}
