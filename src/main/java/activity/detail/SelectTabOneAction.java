/*
 * Option-select action that records choice 1 in a shared Ref.IntRef, marks its own icon checked
 * and clears the other one. Its counterpart SelectTabTwoAction writes 2 the same way, so whichever
 * runs last decides the value read from the IntRef.
 */
package activity.detail;

import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import top.renlevio.R;

public final class SelectTabOneAction extends Lambda implements Function0 {
    public final Ref.IntRef selectedTab;
    public final ImageView selectedIcon;
    public final ImageView otherIcon;

    public SelectTabOneAction(Ref.IntRef tab, ImageView imageView, ImageView imageView2) {
        super(0);
        this.selectedTab = tab;
        this.selectedIcon = imageView;
        this.otherIcon = imageView2;
    }

    @Override // Function0
    public Object invoke() {
        this.selectedTab.element = 1;
        this.selectedIcon.setBackgroundResource(R.drawable.pay_checked);
        // Resource 0 removes the background, so only the selected icon shows the check mark.
        this.otherIcon.setBackgroundResource(0);
        return Unit.INSTANCE;
    }
}
