/*
 * Handles the team-creation screen's clicks, and every mode acts on a CreateTeamActivity host. The
 * modes go back, open the picture selector with a false or true flag, open the content editor,
 * submit the team, or show a date picker. Submitting calls editTeam in edit mode and createTeam
 * otherwise. The picker reports its selection to a CreateTimeListener built on the activity.
 * OptionsLayoutListener wires its custom layout through a holder shared with this method.
 */
package unnamed;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.BasePickerView;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

import kotlin.jvm.internal.Ref;

import app.listeners.post.CreateTimeListener;
import app.listeners.post.OptionsLayoutListener;
import top.renlevio.R;
import top.renlevio.module.post_page.CreateTeamActivity;
import top.renlevio.module.post_page.post_activity.EditContentActivity;

public final class CreateTeamClickListener implements View.OnClickListener {
    public final int mode;
    public final Object host;

    public CreateTeamClickListener(
            int mode,
            Object host
    ) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                ((CreateTeamActivity) host).onBackPressed();
                break;
            }
            case 1: {
                CreateTeamActivity.openPictureSelector((CreateTeamActivity) host, false);
                break;
            }
            case 2: {
                CreateTeamActivity.openPictureSelector((CreateTeamActivity) host, true);
                break;
            }
            case 3: {
                final CreateTeamActivity this$0 = (CreateTeamActivity) host;
                // The editor gets the activity's contentTypes, the fixed values 1 and 2, and the
                // edit-mode flag as it stands at the moment of the click.
                EditContentActivity.start(this$0, ((CreateTeamActivity) this$0).contentTypes, 1, 2, ((CreateTeamActivity) this$0).isEditMode());
                break;
            }
            case 4: {
                if (((CreateTeamActivity) host).isEditMode()) {
                    ((CreateTeamActivity) host).editTeam();
                } else {
                    ((CreateTeamActivity) host).createTeam();
                }
                break;
            }
            case 5: {
                final CreateTeamActivity this$0 = (CreateTeamActivity) host;
                // The holder is created empty so OptionsLayoutListener can take it before the
                // picker exists. Its element is filled only once the picker is built below.
                final Ref.ObjectRef<BasePickerView> pvTime = new Ref.ObjectRef<>();
                pvTime.element = null;
                CreateTimeListener createTimeListener = new CreateTimeListener(this$0);
                PickerOptions aVar = new PickerOptions(2);
                aVar.context = this$0;
                aVar.timeSelectListener = createTimeListener;
                // The loop sets indices 0 to 2 true and 3 to 5 false. In this picker library's
                // type array, those flags show the year, month and day wheels and hide the time
                // wheels.
                boolean[] type = new boolean[6];
                int i = 0;
                while (i < 6) {
                    type[i] = i < 3;
                    i++;
                }
                aVar.type = type;
                Calendar instance = Calendar.getInstance();
                // The picker opens on the activity's createTime, which setTimeInMillis reads as
                // epoch milliseconds.
                instance.setTimeInMillis(this$0.createTime);
                aVar.date = instance;
                // Together these flags show the picker as a dialog that can be dismissed without
                // choosing a date.
                aVar.cancelable = true;
                aVar.isDialog = true;
                // Context.getColor(int) needs API level 23 or later.
                aVar.textColorCenter = this$0.getColor(R.color.home_accent);
                OptionsLayoutListener obj = new OptionsLayoutListener(pvTime);
                aVar.layoutRes = R.layout.picker_time_custom_view;
                aVar.customListener = obj;
                Ref.ObjectRef<BasePickerView> oVar = pvTime;
                // All options are set on aVar before the picker is built from it, and show() is
                // called only after the holder points to the picker.
                oVar.element = new TimePickerView(aVar);
                ((BasePickerView) oVar.element).show();
                break;
            }
            default: {
                throw null;
            }
        }
    }
}
