package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.image.GlideImageEngine;
import app.core.ui.AgePickerLayoutListener;
import app.core.ui.AgeSelectListener;
import app.core.ui.AvatarResultCallback;
import app.listeners.BeanListAdapter;
import app.core.ui.CityPickListener;
import app.core.ui.CityPickerLayoutListener;
import app.core.ui.CutModeConfirmListener;
import app.core.ui.GenderConfirmListener;
import app.core.ui.LocationUpdateCancelListener;
import app.core.ui.LocationUpdateConfirmListener;
import app.activity.adapter.DropDownFilterTypeBean;

import top.renlevio.model.bean.City;
import top.renlevio.model.bean.Province;
import top.renlevio.module.EditPersonalInfoActivity;

/**
 * which 0 to 7 give: age picker, saveInfo(true), mode dialog, avatar picker, gender dialog, city
 * picker, location confirmation, saveInfo(false). Any other value throws a NullPointerException.
 */
public final class EditPersonalInfoClickListener implements View.OnClickListener {
    public final int which;
    public final Object activity;

    public EditPersonalInfoClickListener(int which, Object activity) {
        this.which = which;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Used by both wheel pickers, cases 0 and 5.
        WheelView.b dividerType = WheelView.b.WRAP;
        switch (this.which) {
            case 0: {
                EditPersonalInfoActivity editPersonalInfoActivity = (EditPersonalInfoActivity) this.activity;
                boolean isInfoComplete = EditPersonalInfoActivity.isInfoComplete;
                Objects.requireNonNull(editPersonalInfoActivity);
                // holds the picker so the custom layout listener can reach it once it is built
                p1.r.b.o pickerRef = new p1.r.b.o<>();
                pickerRef.a = null;
                AgeSelectListener ageSelectListener = new AgeSelectListener(editPersonalInfoActivity);
                s.c.a.c.a options = new s.c.a.c.a(1);
                options.h = editPersonalInfoActivity;
                options.a = ageSelectListener;
                options.n = dividerType;
                options.i = editPersonalInfoActivity.getColor(2131099704);
                AgePickerLayoutListener layoutListener = new AgePickerLayoutListener(pickerRef);
                options.f = 2131493054;
                options.c = layoutListener;
                options.k = true;
                s.c.a.f.d picker = new s.c.a.f.d<>(options);
                // Filled only after construction, because the options, including the layout
                // listener that reads pickerRef, must exist before the picker can be built.
                pickerRef.a = picker;
                ArrayList arrayList = new ArrayList(26);
                // 26 entries, from "0年" to "25年", so a selected index equals the number shown.
                for (int age = 0; age < 26; age++) {
                    arrayList.add(age + "年");
                }
                // A single column, so the second and third columns are null.
                picker.j(arrayList, null, null);
                picker.h();
                return;
            }
            case 1: {
                EditPersonalInfoActivity editPersonalInfoActivity2 = (EditPersonalInfoActivity) this.activity;
                boolean isInfoComplete = EditPersonalInfoActivity.isInfoComplete;
                editPersonalInfoActivity2.saveInfo(true);
                return;
            }
            case 2: {
                EditPersonalInfoActivity editPersonalInfoActivity3 = (EditPersonalInfoActivity) this.activity;
                boolean isInfoComplete = EditPersonalInfoActivity.isInfoComplete;
                Objects.requireNonNull(editPersonalInfoActivity3);
                s.g.a.a.i.c dialog = new s.g.a.a.i.c(editPersonalInfoActivity3);
                View inflate = dialog.getLayoutInflater().inflate(2131492946, null, false);
                // Mode ids 0, 1 and 2 follow list order. The same list instance goes to the
                // adapter and to the confirm listener, so keep it a single object.
                List modes = p1.n.e.q(new DropDownFilterTypeBean[]{new DropDownFilterTypeBean(0, "handler", false),
                        new DropDownFilterTypeBean(1, "cutter", false), new DropDownFilterTypeBean(2, "cutter&handler", false)});
                BeanListAdapter beanListAdapter = new BeanListAdapter(modes);
                RecyclerView recyclerView = (RecyclerView) inflate.findViewById(2131296525);
                recyclerView.setAdapter(beanListAdapter);
                recyclerView.setLayoutManager(new LinearLayoutManager(editPersonalInfoActivity3));
                ((Button) inflate.findViewById(2131296524)).setOnClickListener(new CutModeConfirmListener(dialog, modes, editPersonalInfoActivity3));
                // Touching outside does not dismiss this dialog.
                dialog.setCanceledOnTouchOutside(false);
                dialog.setContentView(inflate);
                dialog.show();
                return;
            }
            case 3: {
                EditPersonalInfoActivity editPersonalInfoActivity4 = (EditPersonalInfoActivity) this.activity;
                boolean isInfoComplete = EditPersonalInfoActivity.isInfoComplete;
                Objects.requireNonNull(editPersonalInfoActivity4);
                // Camera allowed, single selection, square 1:1 crop at 540x540, then compression.
                // The result goes to AvatarResultCallback.
                PictureSelector.create(editPersonalInfoActivity4).openGallery(PictureMimeType.ofImage()).imageEngine(GlideImageEngine.INSTANCE).isCamera(true).selectionMode(1).isOriginalImageControl(false).compressFocusAlpha(false).cropImageWideHigh(540, 540).synOrAsy(false).withAspectRatio(1, 1).isCompress(true).showCropFrame(true).isEnableCrop(true).compressQuality(100).rotateEnabled(true).scaleEnabled(true).isWeChatStyle(true).forResult(new AvatarResultCallback(editPersonalInfoActivity4));
                return;
            }
            case 4: {
                EditPersonalInfoActivity editPersonalInfoActivity5 = (EditPersonalInfoActivity) this.activity;
                boolean isInfoComplete = EditPersonalInfoActivity.isInfoComplete;
                Objects.requireNonNull(editPersonalInfoActivity5);
                s.g.a.a.i.c dialog2 = new s.g.a.a.i.c(editPersonalInfoActivity5);
                View inflate2 = dialog2.getLayoutInflater().inflate(2131492946, null, false);
                // Gender ids 0 and 1 follow list order. As with the mode dialog, the adapter and
                // the confirm listener share one list.
                List genders = p1.n.e.q(new DropDownFilterTypeBean[]{new DropDownFilterTypeBean(0, "男", false),
                        new DropDownFilterTypeBean(1, "女", false)});
                BeanListAdapter beanListAdapter2 = new BeanListAdapter(genders);
                RecyclerView recyclerView2 = (RecyclerView) inflate2.findViewById(2131296525);
                recyclerView2.setAdapter(beanListAdapter2);
                recyclerView2.setLayoutManager(new LinearLayoutManager(editPersonalInfoActivity5));
                ((Button) inflate2.findViewById(2131296524)).setOnClickListener(new GenderConfirmListener(dialog2, genders, editPersonalInfoActivity5));
                // Touching outside does not dismiss this dialog.
                dialog2.setCanceledOnTouchOutside(false);
                dialog2.setContentView(inflate2);
                dialog2.show();
                return;
            }
            case 5: {
                EditPersonalInfoActivity editPersonalInfoActivity6 = (EditPersonalInfoActivity) this.activity;
                boolean isInfoComplete = EditPersonalInfoActivity.isInfoComplete;
                Objects.requireNonNull(editPersonalInfoActivity6);
                // holds the picker so the custom layout listener can reach it once it is built
                p1.r.b.o pickerRef2 = new p1.r.b.o<>();
                pickerRef2.a = null;
                CityPickListener cityPickListener = new CityPickListener(editPersonalInfoActivity6, false);
                s.c.a.c.a options2 = new s.c.a.c.a(1);
                options2.h = editPersonalInfoActivity6;
                options2.a = cityPickListener;
                options2.n = dividerType;
                options2.i = editPersonalInfoActivity6.getColor(2131099704);
                options2.o = 3;
                options2.j = 2.0F;
                CityPickerLayoutListener layoutListener2 = new CityPickerLayoutListener(pickerRef2);
                options2.f = 2131493054;
                options2.c = layoutListener2;
                options2.k = true;
                s.c.a.f.d picker2 = new s.c.a.f.d<>(options2);
                pickerRef2.a = picker2;
                // getProvinces is read twice, and both reads must give the same order, because the
                // city list at index i must belong to province i.
                Iterable<Province> provinces = editPersonalInfoActivity6.getProvinces();
                ArrayList arrayList = new ArrayList(s.j.a.d.C(provinces, 10));
                for (Province province : provinces) {
                    arrayList.add(province.name);
                }
                Iterable<Province> provinces2 = editPersonalInfoActivity6.getProvinces();
                ArrayList arrayList2 = new ArrayList(s.j.a.d.C(provinces2, 10));
                for (Province province2 : provinces2) {
                    Iterable<City> iterable = province2.citys;
                    ArrayList arrayList3 = new ArrayList(s.j.a.d.C(iterable, 10));
                    for (City city : iterable) {
                        arrayList3.add(city.name);
                    }
                    // One city list per province, so arrayList2.get(i) holds the cities of
                    // arrayList.get(i). A province with no cities adds an empty list, which keeps
                    // the indices aligned.
                    arrayList2.add(arrayList3);
                }
                // Two linked columns: provinces, then the cities of the selected province. The
                // third column is null.
                picker2.j(arrayList, arrayList2, null);
                picker2.h();
                return;
            }
            case 6: {
                EditPersonalInfoActivity editPersonalInfoActivity7 = (EditPersonalInfoActivity) this.activity;
                boolean isInfoComplete = EditPersonalInfoActivity.isInfoComplete;
                Objects.requireNonNull(editPersonalInfoActivity7);
                // Confirmation before updating the location. The confirm listener is created per
                // click and bound to this activity, while the cancel listener is one shared
                // instance.
                n1.b.c.e.a builder = new n1.b.c.e.a(editPersonalInfoActivity7);
                AlertController.b params = builder.a;
                params.f = "更新位置？";
                LocationUpdateConfirmListener locationUpdateConfirmListener = new LocationUpdateConfirmListener(editPersonalInfoActivity7);
                params.g = "确定";
                params.h = locationUpdateConfirmListener;
                LocationUpdateCancelListener locationUpdateCancelListener = LocationUpdateCancelListener.INSTANCE;
                params.i = "取消";
                params.j = locationUpdateCancelListener;
                builder.d();
                return;
            }
            case 7: {
                EditPersonalInfoActivity editPersonalInfoActivity8 = (EditPersonalInfoActivity) this.activity;
                boolean isInfoComplete = EditPersonalInfoActivity.isInfoComplete;
                // Same as case 1, but with false.
                editPersonalInfoActivity8.saveInfo(false);
                return;
            }
            default:
                throw null;
        }
    }
}
