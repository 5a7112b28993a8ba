/*
 * Opens a bottom-sheet payment dialog for one activity when its join button is clicked. It clears
 * the provider's selection and fills the provider's shared option adapter with the activity's
 * dialog contents. It then wires two payment rows whose toggles share one payMethod holder, which
 * the confirm button's PayClickListener also receives. Each payment row is hidden when its app
 * cannot be used on this device. The dialog is shown only when WxApiHolder.api is set; otherwise
 * the click throws.
 */
package app.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import app.model.ItemTypeBean;
import app.util.WxApiHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import top.renlevio.R;
import top.renlevio.model.bean.ActivityBean;
import unnamed.TabSelectListener;

public final class ActivityJoinDialogListener implements View.OnClickListener {
    public final ActivityItemProvider provider;
    public final ItemTypeBean item;

    public ActivityJoinDialogListener(ActivityItemProvider activityItemProvider, ItemTypeBean itemTypeBean) {
        this.provider = activityItemProvider;
        this.item = itemTypeBean;
    }

    @Override
    public final void onClick(View view) {
        ActivityItemProvider activityItemProvider = this.provider;
        ActivityBean activityBean = (ActivityBean) this.item;
        // The adapter is shared by all rows, so a selection left over from another activity's
        // options would index the wrong list. It is cleared before the new list goes in.
        activityItemProvider.selectedPosition = -1;
        Context context = activityItemProvider.getContext();
        BottomSheetDialog dialog = new BottomSheetDialog(activityItemProvider.getContext());
        View contentView = dialog.getLayoutInflater().inflate(R.layout.dialog_post_pay, null, false);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.dialog_post_pay_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        BaseQuickAdapter dialogAdapter = activityItemProvider.adapter;
        // Replaces the shared adapter's data with this activity's options, so the adapter only
        // ever holds the options of the dialog opened last.
        dialogAdapter.setList(activityBean.getDialogContents());
        recyclerView.setAdapter(dialogAdapter);
        contentView.findViewById(R.id.dialog_post_pop_cancel).setOnClickListener(new TabSelectListener(2, dialog));
        View titleView = contentView.findViewById(R.id.dialog_post_pop_title);
        Intrinsics.checkNotNullExpressionValue(titleView, "contentView.findViewById…id.dialog_post_pop_title)");
        ((TextView) titleView).setText(activityBean.name);
        // Selected payment method, shared by both toggles and the pay button
        Ref.IntRef payMethod = new Ref.IntRef();
        // 0 is the starting value. Both toggles below and the confirm listener receive this same
        // holder, so all three work on one value.
        payMethod.element = 0;
        ImageView wechatCheck = (ImageView) contentView.findViewById(R.id.dialog_post_pay_wechat_cb);
        ImageView aliPayCheck = (ImageView) contentView.findViewById(R.id.dialog_post_pay_alipay_cb);
        ToggleImageOneLambda wechatLambda = new ToggleImageOneLambda(payMethod, wechatCheck, aliPayCheck);
        // The two check images are passed to the two lambdas in opposite order.
        ToggleImageTwoLambda aliPayLambda = new ToggleImageTwoLambda(payMethod, aliPayCheck, wechatCheck);
        View wechatLayout = contentView.findViewById(R.id.dialog_post_pay_wechat);
        wechatLayout.setOnClickListener(new TabSelectListener(0, wechatLambda));
        View aliPayLayout = contentView.findViewById(R.id.dialog_post_pay_alipay);
        aliPayLayout.setOnClickListener(new TabSelectListener(1, aliPayLambda));
        IWXAPI iwxapi = WxApiHolder.api;
        if (iwxapi != null) {
            // When the installed WeChat app reports a supported API level below this constant, the
            // WeChat row and the divider are hidden.
            if (!(iwxapi.getWXAppSupportAPI() >= 570425345)) {
                Intrinsics.checkNotNullExpressionValue(wechatLayout, "wecahtLayout");
                wechatLayout.setVisibility(View.GONE);
                View payLine = contentView.findViewById(R.id.dialog_post_pay_line);
                Intrinsics.checkNotNullExpressionValue(payLine, "contentView.findViewById….id.dialog_post_pay_line)");
                payLine.setVisibility(View.GONE);
            }
            Context dialogContext = dialog.getContext();
            Intrinsics.checkNotNullExpressionValue(dialogContext, "context");
            Intrinsics.checkNotNullParameter(dialogContext, "context");
            Uri uri = Uri.parse("alipays://platformapi/startApp");
            Intrinsics.checkNotNullExpressionValue(uri, "Uri.parse(\"alipays://platformapi/startApp\")");
            // If no activity on the device can handle a VIEW intent for the Alipay scheme URI, the
            // Alipay row and the same divider are hidden. Hiding either row therefore removes the
            // divider.
            if (!(new Intent("android.intent.action.VIEW", uri).resolveActivity(dialogContext.getPackageManager()) != null)) {
                Intrinsics.checkNotNullExpressionValue(aliPayLayout, "aliPayLayout");
                aliPayLayout.setVisibility(View.GONE);
                View payLine2 = contentView.findViewById(R.id.dialog_post_pay_line);
                Intrinsics.checkNotNullExpressionValue(payLine2, "contentView.findViewById….id.dialog_post_pay_line)");
                payLine2.setVisibility(View.GONE);
            }
            contentView.findViewById(R.id.dialog_post_pay_confirm).setOnClickListener(new PayClickListener(dialog, payMethod, activityItemProvider, activityBean, context));
            // Touches outside the sheet do not dismiss it.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setContentView(contentView);
            dialog.show();
            return;
        }
        // With no api set, the click throws here and the dialog that was built is never shown.
        Intrinsics.throwUninitializedPropertyAccessException("api");
        throw null;
    }
}
