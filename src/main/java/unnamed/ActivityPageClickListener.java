/*
 * Click listener serving three buttons of ActivityPageActivity, with index choosing the action: 0
 * goes back, 1 shares, and 2 opens a bottom-sheet payment picker. The picker shows the activity's
 * list adapter and share text and keeps the chosen method in an IntRef shared with both option
 * actions and the confirm listener. It hides an option whose app cannot handle payment. Any other
 * index throws NullPointerException.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import app.activity.adapter.PayClickListener;
import activity.detail.SelectTabOneAction;
import activity.detail.SelectTabTwoAction;
import app.util.WxApiHolder;
import kotlin.jvm.internal.Ref;
import top.renlevio.R;
import top.renlevio.base.ShareActivity;
import top.renlevio.module.detail_page.activity_page.ActivityPageActivity;

public final class ActivityPageClickListener implements View.OnClickListener {
    // selects which click action this instance performs
    public final int index;
    /**
     * Cast to ActivityPageActivity by every case, so any other object fails with
     * ClassCastException.
     */
    public final Object target;

    @Override
    public final void onClick(final View view) {
        switch (this.index) {
            case 0: {
                ((ActivityPageActivity) this.target).onBackPressed();
                break;
            }
            case 1: {
                final ShareActivity activityPageActivity = (ActivityPageActivity) this.target;
                final int defaultPosition = ActivityPageActivity.DEFAULT_POSITION;
                activityPageActivity.share();
                break;
            }
            case 2: {
                final ActivityPageActivity activityPageActivity = (ActivityPageActivity) this.target;
                final int defaultPosition = ActivityPageActivity.DEFAULT_POSITION;
                // A new sheet and view are built on each click, so no selection carries over
                // between openings.
                final BottomSheetDialog dialog = new BottomSheetDialog(activityPageActivity);
                // Inflated without a parent; the sheet receives it later through setContentView.
                final View contentView = dialog.getLayoutInflater().inflate(R.layout.dialog_post_pay, null, false);
                final RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.dialog_post_pay_recycler);
                recyclerView.setLayoutManager(new LinearLayoutManager(activityPageActivity));
                // The list uses the activity's own adapter, so it shows whatever that adapter
                // currently holds.
                recyclerView.setAdapter(activityPageActivity.listAdapter);
                contentView.findViewById(R.id.dialog_post_pop_cancel).setOnClickListener(new SelectionClickListener(2, dialog));
                final View titleView = contentView.findViewById(R.id.dialog_post_pop_title);
                ((TextView) titleView).setText(activityPageActivity.shareText);
                // Starts at 0. The same IntRef goes to both selection actions and to
                // PayClickListener, so a change made by one is seen by the others when confirm is
                // pressed.
                final Ref.IntRef payType = new Ref.IntRef();
                payType.element = 0;
                final ImageView firstOptionIcon = (ImageView) contentView.findViewById(R.id.dialog_post_pay_wechat_cb);
                final ImageView secondOptionIcon = (ImageView) contentView.findViewById(R.id.dialog_post_pay_alipay_cb);
                // Each action gets its own icon first and the other option's icon second.
                final SelectTabOneAction selectTabOneAction = new SelectTabOneAction(payType, firstOptionIcon, secondOptionIcon);
                final SelectTabTwoAction selectTabTwoAction = new SelectTabTwoAction(payType, secondOptionIcon, firstOptionIcon);
                final View wechatLayout = contentView.findViewById(R.id.dialog_post_pay_wechat);
                wechatLayout.setOnClickListener(new SelectionClickListener(0, selectTabOneAction));
                final View aliPayLayout = contentView.findViewById(R.id.dialog_post_pay_alipay);
                aliPayLayout.setOnClickListener(new SelectionClickListener(1, selectTabTwoAction));
                // WxApiHolder.api must be set before this click, as it is used without a null
                // check.
                final IWXAPI api = WxApiHolder.api;
                // hide the WeChat option when the installed WeChat is too old
                if (api.getWXAppSupportAPI() < 570425345) {
                    wechatLayout.setVisibility(View.GONE);
                    // The divider between the options goes too; if both options are hidden it is
                    // simply set GONE twice.
                    final View payLine = contentView.findViewById(R.id.dialog_post_pay_line);
                    payLine.setVisibility(View.GONE);
                }
                final Uri parse = Uri.parse("alipays://platformapi/startApp");
                // resolveActivity returns null when no installed app handles the scheme URI.
                final boolean aliPayAvailable = new Intent("android.intent.action.VIEW", parse).resolveActivity(activityPageActivity.getPackageManager()) != null;
                // hide the Alipay option when no app handles its scheme
                if (!aliPayAvailable) {
                    aliPayLayout.setVisibility(View.GONE);
                    final View payLine = contentView.findViewById(R.id.dialog_post_pay_line);
                    payLine.setVisibility(View.GONE);
                }
                contentView.findViewById(R.id.dialog_post_pay_confirm).setOnClickListener(new PayClickListener(dialog, payType, activityPageActivity));
                // Only outside touches are blocked; back press can still cancel the sheet.
                dialog.setCanceledOnTouchOutside(false);
                dialog.setContentView(contentView);
                dialog.show();
                break;
            }
            default: {
                // throw null raises NullPointerException for any index other than 0, 1 or 2.
                throw null;
            }
        }
    }

    public ActivityPageClickListener(final int index, final Object target) {
        this.index = index;
        this.target = target;
    }
}
