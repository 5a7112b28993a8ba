package app.score.team;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import p1.r.a.l;
import p1.r.b.i;
import p1.w.f;

import top.renlevio.R;
import top.renlevio.widget.SingleWatcherEditText;

import unnamed.CounterIncrementListener;
import unnamed.ItemLongClickListener;

/**
 * Team score board: one row per bean, plus a header and two footers added on attach.
 */
public final class TeamAdapter extends s.a.a.a.a.b {

    public final l<TeamAdapter, p1.l> onUpdate;
    public int teamCount;

    public TeamAdapter(l<? super TeamAdapter, p1.l> onUpdate) {
        super(R.layout.item_counter_group, null, 2);
        i.e(onUpdate, "onUpdate");
        this.onUpdate = (l<TeamAdapter, p1.l>) onUpdate;
    }

    @Override
    public void d(BaseViewHolder baseViewHolder, Object item) {
        ScoreCounterBean scoreCounterBean = (ScoreCounterBean) item;
        i.e(baseViewHolder, "holder");
        i.e(scoreCounterBean, "item");
        SingleWatcherEditText editName = baseViewHolder.getView(R.id.text_team_name);
        // Must come before setText below: a watcher still attached would receive the new item's
        // name through onTextChanged.
        editName.removeTextChangedListener(editName.watcher);

        baseViewHolder.setText(R.id.text_team_name, scoreCounterBean.name)
                .setText(R.id.text_team_score, String.valueOf(scoreCounterBean.score))
                .setText(R.id.text_team_attack, String.valueOf(scoreCounterBean.attack));

        SingleWatcherEditText editName2 = baseViewHolder.getView(R.id.text_team_name);
        // A fresh watcher per bind ties edits to this row's bean only.
        editName2.addTextChangedListener(new ScoreNameWatcher(this, scoreCounterBean));
        editName2.setOnLongClickListener(new ItemLongClickListener(0, this, scoreCounterBean));

        View scoreView = baseViewHolder.getView(R.id.text_team_score);
        scoreView.setOnClickListener(new CounterIncrementListener(0, this, scoreCounterBean));
        scoreView.setOnLongClickListener(new ItemLongClickListener(1, this, scoreCounterBean));

        View attackView = baseViewHolder.getView(R.id.text_team_attack);
        attackView.setOnClickListener(new CounterIncrementListener(1, this, scoreCounterBean));
        attackView.setOnLongClickListener(new ItemLongClickListener(2, this, scoreCounterBean));
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView view) {
        i.e(view, "recyclerView");
        super.onAttachedToRecyclerView(view);
        View topbar = LayoutInflater.from(g()).inflate(R.layout.layout_score_top, null, false);
        i.d(topbar, "header");
        i.e(topbar, "view");
        // With no header yet, build the container and insert. Otherwise replace child 0, so
        // reattaching never stacks a second header.
        if (this.d_3 == null || d_3.getChildCount() <= 0) {
            i.e(topbar, "view");
            if (this.d_3 == null) {
                this.d_3 = new LinearLayout(topbar.getContext());
                d_3.setOrientation(LinearLayout.VERTICAL);
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                d_3.setLayoutParams(new RecyclerView.p(-1, -2));
            }
            // the header is always placed in front
            int index = d_3.getChildCount();
            if (index >= 0) {
                index = 0;
            }
            d_3.addView(topbar, index);
            // Only the first child makes the header row appear, so only then is position 0
            // announced.
            if (d_3.getChildCount() == 1) {
                notifyItemInserted(0);
            }
        } else {
            d_3.removeViewAt(0);
            d_3.addView(topbar, 0);
        }

        View footerAdd = LayoutInflater.from(g()).inflate(R.layout.layout_score_add, null, false);
        i.d(footerAdd, "footerAdd");
        // default-argument bridge: mask 6 leaves index and orientation at their defaults
        s.a.a.a.a.b.p(this, footerAdd, 0, 0, 6, null);

        View vgFooter = LayoutInflater.from(g()).inflate(R.layout.layout_score_footer, null, false);
        // Reads the captured footerAdd inputs, so this button depends on that footer having been
        // inflated first.
        vgFooter.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                EditText name = footerAdd.findViewById(R.id.text_name);
                EditText score = footerAdd.findViewById(R.id.text_score);
                EditText attack = footerAdd.findViewById(R.id.text_attack);

                TeamAdapter that = TeamAdapter.this;
                String nameStr = name.getText() == null ? "" : name.getText().toString();
                // A null parse result falls back to 0 on the next line, for score and for attack
                // alike.
                Integer scoreValue = score.getText() == null ? null : f.F(score.getText().toString());
                int scoreInt = scoreValue != null ? scoreValue : 0;
                Integer attackValue = attack.getText() == null ? null : f.F(attack.getText().toString());
                int attackInt = attackValue != null ? attackValue : 0;

                // Post-increment: the first unnamed team gets "队员0", then "队员1". The counter moves
                // only when the name is empty.
                if (TextUtils.isEmpty(nameStr)) {
                    nameStr = "队员" + (that.teamCount++);
                }
                that.a(new ScoreCounterBean(nameStr, scoreInt, attackInt));

                // Clearing comes after the bean is built, so the values were already read.
                if (name.getText() != null)
                    name.getText().clear();
                if (score.getText() != null)
                    score.getText().clear();
                if (attack.getText() != null)
                    attack.getText().clear();
            }
        });
        i.d(vgFooter, "footer");
        // Index 1 is given explicitly. By the mask pattern above, only orientation stays at its
        // default.
        s.a.a.a.a.b.p(this, vgFooter, 1, 0, 4, null);

    }

}
