package app.core.ui;

import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import top.renlevio.R;
import top.renlevio.model.bean.Province;
import top.renlevio.module.EditPersonalInfoActivity;

/**
 * Shows the chosen province and city as "province-city", the form the profile is saved from, and
 * records whether the region came from a location fix (locationSet).
 */
public final class CityPickListener implements OnOptionsSelectListener {
    public final EditPersonalInfoActivity activity;
    public final boolean locationSet;

    public CityPickListener(EditPersonalInfoActivity activity, boolean locationSet) {
        this.activity = activity;
        this.locationSet = locationSet;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View view) {
        Province province = this.activity.getProvinces().get(options1);
        ((TextView) this.activity.findViewCached(R.id.tv_local)).setText(province.name + "-" + province.citys.get(options2).name);
        this.activity.locationSet = this.locationSet;
    }
}
