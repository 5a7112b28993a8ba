/*
 * Score counter screen with a left and a right team list, each backed by a TeamAdapter whose
 * ScoreUpdater writes that team's total into its score view. onCreate sets the layout, fills the
 * two HTML help texts, binds both lists, and wires the toolbar and share button to
 * ScoreCounterClickListener variants. It also starts ScoreQrCodeJob in the lifecycle scope.
 * createShareBitmap temporarily swaps the counter info for the share footer, draws the content
 * area and swaps back. Back presses go through showExitDialog unless the share overlay is showing,
 * and confirming calls exitActivity.
 */
package top.renlevio.module.score_counter;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.score.team.ScoreQrCodeJob;
import app.score.team.TeamAdapter;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import top.renlevio.R;
import top.renlevio.base.ShareActivity;

import unnamed.ScoreCounterClickListener;

public final class ScoreCounterActivity extends ShareActivity {
    public static final int requestCode = 0;

    public HashMap viewCache;

    /**
     * Field initializers run before onCreate; the updater only keeps a reference to this activity
     * and looks up score views when invoked, which must happen after setContentView.
     */
    public final TeamAdapter leftAdapter = new TeamAdapter(new ScoreUpdater(0, this));

    public final TeamAdapter rightAdapter = new TeamAdapter(new ScoreUpdater(1, this));

    // Renders the score area with the share footer shown in place of the counter info.
    @Override
    public Bitmap createShareBitmap() {
        LinearLayout layout = (LinearLayout)this.findCachedView(R.id.counter_info);
        Intrinsics.checkNotNullExpressionValue(layout, "counter_info");
        // INVISIBLE keeps the layout space, so the content keeps its size and the bitmap matches
        // the on-screen layout.
        layout.setVisibility(View.INVISIBLE);
        layout = (LinearLayout)this.findCachedView(R.id.share_content);
        Intrinsics.checkNotNullExpressionValue(layout, "share_content");
        layout.setVisibility(View.VISIBLE);
        View contentView = (LinearLayout)this.findCachedView(R.id.counter_content);
        Intrinsics.checkNotNullExpressionValue(contentView, "counter_content");
        // Uses the current laid-out size; a view not yet measured has width 0, and createBitmap
        // throws IllegalArgumentException. At 4 bytes per ARGB_8888 pixel, a 1080×1500 area takes
        // 6,480,000 bytes.
        Bitmap shareBitmap = Bitmap.createBitmap(contentView.getWidth(), contentView.getHeight(), Bitmap.Config.ARGB_8888);
        // Drawing is synchronous, so the visibility restored below never shows up in the captured
        // image.
        contentView.draw(new Canvas(shareBitmap));
        // Restores the on-screen state: counter info visible again, share footer hidden.
        layout = (LinearLayout)this.findCachedView(R.id.counter_info);
        Intrinsics.checkNotNullExpressionValue(layout, "counter_info");
        layout.setVisibility(View.VISIBLE);
        layout = (LinearLayout)this.findCachedView(R.id.share_content);
        Intrinsics.checkNotNullExpressionValue(layout, "share_content");
        layout.setVisibility(View.INVISIBLE);
        return shareBitmap;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_score_counter);
        ((Toolbar)this.findCachedView(R.id.score_counter_toolbar)).setNavigationOnClickListener(new ScoreCounterClickListener(0, this));
        // The help text covers the tap and long-press gestures. Flag 0 is
        // Html.FROM_HTML_MODE_LEGACY, which puts two newlines between block elements such as each
        // <p>.
        Spanned contentHtml = Html.fromHtml("<p><strong>点击</strong>队伍修改队伍名称</p>\n\n<p><strong>点击</strong>得分/助攻 <span style=\"color:#06ddbd\">+1</span></p>\n\n<p><strong>长按</strong>得分/助攻 <span style=\"color:#f84c4c\">-1</span></p>\n\n<p><strong>长按</strong>运动员姓名删除运动员信息</p>\n", 0);
        TextView infoView = (TextView)this.findCachedView(R.id.score_counter_info);
        Intrinsics.checkNotNullExpressionValue(infoView, "score_counter_info");
        infoView.setText(contentHtml);
        TextView trendInfoView = (TextView)this.findCachedView(R.id.item_trend_info);
        Intrinsics.checkNotNullExpressionValue(trendInfoView, "item_trend_info");
        // 63 is Html.FROM_HTML_MODE_COMPACT, which separates the two paragraphs with a single
        // newline.
        trendInfoView.setText(Html.fromHtml("<p>长按二维码</p>\n<p>加入<span style=\"color:#06ddbd\">Skydisc</span>和我一起飞盘</p>", 63));
        RecyclerView recycler = (RecyclerView)this.findCachedView(R.id.score_counter_recycler_left);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(this.leftAdapter);
        recycler = (RecyclerView)this.findCachedView(R.id.score_counter_recycler_right);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(this.rightAdapter);
        ((Button)this.findCachedView(R.id.activity_counter_share_button)).setOnClickListener(new ScoreCounterClickListener(1, this));
        // launchWhenCreated starts the job once the lifecycle is at least CREATED and suspends it
        // while below that state.
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenCreated(new ScoreQrCodeJob(this));
    }

    /**
     * setCancelable(false) makes the back key and outside taps ignore the dialog, so only the two
     * buttons close it.
     */
    public final void showExitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("确认返回");
        DialogInterface.OnClickListener confirmListener = new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                // Calls the outer activity's exitActivity, which skips this class's onBackPressed
                // and so does not reopen the dialog.
                exitActivity();
            }
        };
        builder.setPositiveButton("确定", confirmListener);
        DismissClickListener cancelListener = DismissClickListener.INSTANCE;
        builder.setNegativeButton("取消", cancelListener);
        builder.setCancelable(false);
        builder.create().show();
    }

    @Override
    public void onBackPressed() {
        // Back never leaves directly; it always goes through the confirmation dialog.
        // A showing share overlay is closed first (ShareActivity).
        if (this.overlayShowing) { super.onBackPressed(); return; }
        this.showExitDialog();
    }

    // Looks up views by id once and keeps them for later calls.
    public View findCachedView(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(viewId);
        if (view == null) {
            view = this.findViewById(viewId);
            this.viewCache.put(viewId, view);
        }

        return view;
    }

    /**
     * Calls the base onBackPressed directly; going through this.onBackPressed would show the exit
     * dialog again.
     */
    public final void exitActivity() {
        super.onBackPressed();
    }
}
