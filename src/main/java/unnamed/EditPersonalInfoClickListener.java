/*
 * Opens the editors behind the personal-info screen's buttons, choosing one by the `which` code
 * and casting `activity` to EditPersonalInfoActivity on each click. Cases 0 and 5 build an
 * OptionsPickerView dialog. Cases 2 and 4 build a bottom-sheet list whose confirm button handles
 * the chosen bean. Case 3 opens the image picker, case 6 asks through an AlertDialog, and cases 1
 * and 7 call saveInfo with true or false. Choices come back only through the listener objects each
 * case hands over, such as AgeSelectListener, CutModeConfirmListener and AvatarResultCallback;
 * onClick itself returns nothing.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.view.WheelView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;

import app.image.GlideImageEngine;
import app.activity.adapter.PickerLayoutInitializer;
import app.core.ui.AgeSelectListener;
import app.core.ui.AvatarResultCallback;
import app.listeners.BeanListAdapter;
import app.core.ui.CityPickListener;
import app.core.ui.CutModeConfirmListener;
import app.core.ui.GenderConfirmListener;
import app.listeners.DismissDialogListener;
import app.core.ui.LocationUpdateConfirmListener;
import app.activity.adapter.DropDownFilterTypeBean;

import top.renlevio.R;
import top.renlevio.model.bean.City;
import top.renlevio.model.bean.Province;
import top.renlevio.module.EditPersonalInfoActivity;

public final class EditPersonalInfoClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Valid values are 0 to 7; any other value throws a
     * NullPointerException when the button is clicked.
     */
    public final int which;
    /**
     * Held as Object and cast to EditPersonalInfoActivity inside each case, so a wrong type shows
     * up only on click.
     */
    public final Object activity;

    public EditPersonalInfoClickListener(int which, Object activity) {
        this.which = which;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // WRAP divider style, shared by the two wheel pickers in cases 0 and 5.
        WheelView.DividerType dividerType = WheelView.DividerType.WRAP;
        switch (this.which) {
            case 0: {
                EditPersonalInfoActivity editPersonalInfoActivity = (EditPersonalInfoActivity) this.activity;
                boolean isInfoComplete = EditPersonalInfoActivity.isInfoComplete;
                Objects.requireNonNull(editPersonalInfoActivity);
                // holds the picker so the custom layout listener can reach it once it is built
                Ref.ObjectRef pickerRef = new Ref.ObjectRef<>();
                pickerRef.element = null;
                AgeSelectListener ageSelectListener = new AgeSelectListener(editPersonalInfoActivity);
                // Both pickers use PickerOptions(1) with the same accent centre colour, custom
                // layout and dialog mode. Only case 5 adds three visible items and double line
                // spacing.
                PickerOptions options = new PickerOptions(1);
                options.context = editPersonalInfoActivity;
                // The chosen index goes to AgeSelectListener, which holds the activity; this
                // method never reads the selection.
                options.optionsSelectListener = ageSelectListener;
                options.dividerType = dividerType;
                options.textColorCenter = editPersonalInfoActivity.getColor(R.color.home_accent);
                PickerLayoutInitializer layoutListener = new PickerLayoutInitializer(pickerRef);
                options.layoutRes = R.layout.picker_destination_custom_view;
                options.customListener = layoutListener;
                options.isDialog = true;
                OptionsPickerView picker = new OptionsPickerView<>(options);
                // The holder receives the picker only here, after construction; before this the
                // layout listener would read the null set above.
                pickerRef.element = picker;
                // Builds 26 entries for ages 0 through 25, each the number plus a unit suffix, so
                // index 18 shows "18年" and the list index equals the age.
                ArrayList arrayList = new ArrayList(26);
                for (int age = 0; age < 26; age++) {
                    arrayList.add(age + "年");
                }
                // Passing null for the second and third lists gives a single wheel.
                picker.setPicker(arrayList, null, null);
                picker.show();
                return;
            }
            case 1: {
                EditPersonalInfoActivity editPersonalInfoActivity2 = (EditPersonalInfoActivity) this.activity;
                boolean isInfoComplete = EditPersonalInfoActivity.isInfoComplete;
                // Case 1 saves with true and case 7 with false; what the flag changes is decided
                // inside saveInfo.
                editPersonalInfoActivity2.saveInfo(true);
                return;
            }
            case 2: {
                EditPersonalInfoActivity editPersonalInfoActivity3 = (EditPersonalInfoActivity) this.activity;
                boolean isInfoComplete = EditPersonalInfoActivity.isInfoComplete;
                Objects.requireNonNull(editPersonalInfoActivity3);
                // Cases 2 and 4 share this pattern: a dialog_bottom_sheet_list view holding a
                // RecyclerView of DropDownFilterTypeBean items and a confirm button.
                BottomSheetDialog dialog = new BottomSheetDialog(editPersonalInfoActivity3);
                View inflate = dialog.getLayoutInflater().inflate(R.layout.dialog_bottom_sheet_list, null, false);
                // Three modes with ids 0, 1 and 2, all starting unselected. The same list object
                // goes to both the adapter and CutModeConfirmListener, so both work on the same
                // bean instances.
                List modes = CollectionsKt.mutableListOf(new DropDownFilterTypeBean[]{new DropDownFilterTypeBean(0, "handler", false),
                        new DropDownFilterTypeBean(1, "cutter", false), new DropDownFilterTypeBean(2, "cutter&handler", false)});
                BeanListAdapter beanListAdapter = new BeanListAdapter(modes);
                RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.bs_recycler);
                recyclerView.setAdapter(beanListAdapter);
                recyclerView.setLayoutManager(new LinearLayoutManager(editPersonalInfoActivity3));
                ((Button) inflate.findViewById(R.id.bs_confirm)).setOnClickListener(new CutModeConfirmListener(dialog, modes, editPersonalInfoActivity3));
                // Touching outside the sheet does not dismiss it.
                dialog.setCanceledOnTouchOutside(false);
                // The content is set before show, so the sheet opens already filled.
                dialog.setContentView(inflate);
                dialog.show();
                return;
            }
            case 3: {
                EditPersonalInfoActivity editPersonalInfoActivity4 = (EditPersonalInfoActivity) this.activity;
                boolean isInfoComplete = EditPersonalInfoActivity.isInfoComplete;
                Objects.requireNonNull(editPersonalInfoActivity4);
                // Gallery picker that also offers the camera, crops to a 1:1 frame bounded at 540
                // by 540 and compresses at quality 100. forResult ends the chain and delivers the
                // picked image to AvatarResultCallback, which holds the activity.
                PictureSelector.create(editPersonalInfoActivity4).openGallery(PictureMimeType.ofImage()).imageEngine(GlideImageEngine.INSTANCE).isCamera(true).selectionMode(1).isOriginalImageControl(false).compressFocusAlpha(false).cropImageWideHigh(540, 540).synOrAsy(false).withAspectRatio(1, 1).isCompress(true).showCropFrame(true).isEnableCrop(true).compressQuality(100).rotateEnabled(true).scaleEnabled(true).isWeChatStyle(true).forResult(new AvatarResultCallback(editPersonalInfoActivity4));
                return;
            }
            case 4: {
                EditPersonalInfoActivity editPersonalInfoActivity5 = (EditPersonalInfoActivity) this.activity;
                boolean isInfoComplete = EditPersonalInfoActivity.isInfoComplete;
                Objects.requireNonNull(editPersonalInfoActivity5);
                BottomSheetDialog dialog2 = new BottomSheetDialog(editPersonalInfoActivity5);
                View inflate2 = dialog2.getLayoutInflater().inflate(R.layout.dialog_bottom_sheet_list, null, false);
                // Two options with ids 0 and 1, both unselected at start. GenderConfirmListener
                // receives the same list as the adapter.
                List genders = CollectionsKt.mutableListOf(new DropDownFilterTypeBean[]{new DropDownFilterTypeBean(0, "男", false),
                        new DropDownFilterTypeBean(1, "女", false)});
                BeanListAdapter beanListAdapter2 = new BeanListAdapter(genders);
                RecyclerView recyclerView2 = (RecyclerView) inflate2.findViewById(R.id.bs_recycler);
                recyclerView2.setAdapter(beanListAdapter2);
                recyclerView2.setLayoutManager(new LinearLayoutManager(editPersonalInfoActivity5));
                ((Button) inflate2.findViewById(R.id.bs_confirm)).setOnClickListener(new GenderConfirmListener(dialog2, genders, editPersonalInfoActivity5));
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
                Ref.ObjectRef pickerRef2 = new Ref.ObjectRef<>();
                pickerRef2.element = null;
                CityPickListener cityPickListener = new CityPickListener(editPersonalInfoActivity6, false);
                PickerOptions options2 = new PickerOptions(1);
                options2.context = editPersonalInfoActivity6;
                options2.optionsSelectListener = cityPickListener;
                options2.dividerType = dividerType;
                options2.textColorCenter = editPersonalInfoActivity6.getColor(R.color.home_accent);
                // Three visible rows at double line spacing; the age picker in case 0 sets
                // neither.
                options2.itemsVisibleCount = 3;
                options2.lineSpacingMultiplier = 2.0F;
                PickerLayoutInitializer layoutListener2 = new PickerLayoutInitializer(pickerRef2);
                options2.layoutRes = R.layout.picker_destination_custom_view;
                options2.customListener = layoutListener2;
                options2.isDialog = true;
                OptionsPickerView picker2 = new OptionsPickerView<>(options2);
                pickerRef2.element = picker2;
                // getProvinces is called once per pass. This first pass collects province names
                // for the first wheel.
                Iterable<Province> provinces = editPersonalInfoActivity6.getProvinces();
                // collectionSizeOrDefault sizes the list from the provinces when they form a
                // Collection, and otherwise starts at capacity 10.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(provinces, 10));
                for (Province province : provinces) {
                    arrayList.add(province.name);
                }
                // The second pass builds one list of city names per province in the same order, so
                // each outer index matches a province index. For provinces [A, B] with cities
                // [[a1], [b1, b2]], picking B fills the second wheel with b1 and b2.
                Iterable<Province> provinces2 = editPersonalInfoActivity6.getProvinces();
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(provinces2, 10));
                for (Province province2 : provinces2) {
                    Iterable<City> iterable = province2.citys;
                    ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (City city : iterable) {
                        arrayList3.add(city.name);
                    }
                    arrayList2.add(arrayList3);
                }
                // No third list is supplied, so the picker links only provinces to cities.
                picker2.setPicker(arrayList, arrayList2, null);
                picker2.show();
                return;
            }
            case 6: {
                EditPersonalInfoActivity editPersonalInfoActivity7 = (EditPersonalInfoActivity) this.activity;
                boolean isInfoComplete = EditPersonalInfoActivity.isInfoComplete;
                Objects.requireNonNull(editPersonalInfoActivity7);
                AlertDialog.Builder builder = new AlertDialog.Builder(editPersonalInfoActivity7);
                builder.setTitle("更新位置？");
                // The positive button hands off to LocationUpdateConfirmListener; the negative
                // button uses the shared DismissDialogListener.INSTANCE.
                LocationUpdateConfirmListener locationUpdateConfirmListener = new LocationUpdateConfirmListener(editPersonalInfoActivity7);
                builder.setPositiveButton("确定", locationUpdateConfirmListener);
                DismissDialogListener locationUpdateCancelListener = DismissDialogListener.INSTANCE;
                builder.setNegativeButton("取消", locationUpdateCancelListener);
                builder.show();
                return;
            }
            case 7: {
                EditPersonalInfoActivity editPersonalInfoActivity8 = (EditPersonalInfoActivity) this.activity;
                boolean isInfoComplete = EditPersonalInfoActivity.isInfoComplete;
                editPersonalInfoActivity8.saveInfo(false);
                return;
            }
            default:
                // Any `which` outside 0 to 7 reaches `throw null`, raising a NullPointerException.
                throw null;
        }
    }
}
