package app.core.ui;

import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import top.renlevio.R;
import top.renlevio.module.EditPersonalInfoActivity;

/**
 * The age wheel lists "0年" to "25年", so the chosen index is the age itself.
 */
public final class AgeSelectListener implements OnOptionsSelectListener {
    public final EditPersonalInfoActivity activity;

    public AgeSelectListener(EditPersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View view) {
        this.activity.age = options1;
        ((TextView) this.activity.findViewCached(R.id.tv_panage)).setText(options1 + "年");
    }
}
