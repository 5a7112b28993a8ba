/*
 * List adapter for a team score counter: each ScoreCounterBean is shown as an editable name with
 * tappable score and attack fields. When the adapter is attached to a RecyclerView, it adds a
 * header, an add-form footer and a second footer. A click on that second footer builds a new bean
 * from the form, appends it and calls onUpdate with the adapter. Name edits flow back into the
 * bean through ScoreNameWatcher, while clicks and long clicks go to CounterIncrementListener and
 * ItemLongClickListener.
 */
package app.score.team;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import top.renlevio.R;
import top.renlevio.widget.SingleWatcherEditText;

import unnamed.CounterIncrementListener;
import unnamed.ItemLongClickListener;

public final class TeamAdapter extends BaseQuickAdapter {

    /**
     * Called with this adapter after a player is added from the footer form.
     */
    public final Function1<TeamAdapter, Unit> onUpdate;
    /**
     * Counter for default player names; it grows only when a player is added with an empty name.
     */
    public int teamCount;

    public TeamAdapter(Function1<? super TeamAdapter, Unit> onUpdate) {
        super(R.layout.item_counter_group, null);
        Intrinsics.checkNotNullParameter(onUpdate, "onUpdate");
        this.onUpdate = (Function1<TeamAdapter, Unit>) onUpdate;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object item) {
        ScoreCounterBean scoreCounterBean = (ScoreCounterBean) item;
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(scoreCounterBean, "item");
        SingleWatcherEditText editName = baseViewHolder.getView(R.id.item_score_name);
        // The stored watcher is detached before setText, so writing this item's name into a
        // recycled field is not copied into the bean that watcher holds. A watcher for the current
        // bean is added only after the text is set.
        editName.removeTextChangedListener(editName.watcher);

        baseViewHolder.setText(R.id.item_score_name, scoreCounterBean.name)
                .setText(R.id.item_score_score, String.valueOf(scoreCounterBean.score))
                .setText(R.id.item_score_attack, String.valueOf(scoreCounterBean.attack));

        SingleWatcherEditText editName2 = baseViewHolder.getView(R.id.item_score_name);
        editName2.addTextChangedListener(new ScoreNameWatcher(this, scoreCounterBean));
        // The first argument tells each listener which field it sits on: for long clicks 0 is
        // name, 1 score and 2 attack; for clicks 0 is score and 1 attack.
        editName2.setOnLongClickListener(new ItemLongClickListener(0, this, scoreCounterBean));

        View scoreView = baseViewHolder.getView(R.id.item_score_score);
        scoreView.setOnClickListener(new CounterIncrementListener(0, this, scoreCounterBean));
        scoreView.setOnLongClickListener(new ItemLongClickListener(1, this, scoreCounterBean));

        View attackView = baseViewHolder.getView(R.id.item_score_attack);
        attackView.setOnClickListener(new CounterIncrementListener(1, this, scoreCounterBean));
        attackView.setOnLongClickListener(new ItemLongClickListener(2, this, scoreCounterBean));
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView view) {
        Intrinsics.checkNotNullParameter(view, "recyclerView");
        super.onAttachedToRecyclerView(view);
        View topbar = LayoutInflater.from(getContext()).inflate(R.layout.layout_score_top, null, false);
        Intrinsics.checkNotNullExpressionValue(topbar, "header");
        Intrinsics.checkNotNullParameter(topbar, "view");
        // Index 0 puts the score header above all rows.
        setHeaderView(topbar, 0, LinearLayout.VERTICAL);

        View footerAdd = LayoutInflater.from(getContext()).inflate(R.layout.layout_score_add, null, false);
        Intrinsics.checkNotNullExpressionValue(footerAdd, "footerAdd");
        // index -1 and VERTICAL are the defaults: the footer goes at the end
        addFooterView(footerAdd, -1, LinearLayout.VERTICAL);

        View vgFooter = LayoutInflater.from(getContext()).inflate(R.layout.layout_score_footer, null, false);
        vgFooter.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                EditText name = footerAdd.findViewById(R.id.item_score_add_name);
                EditText score = footerAdd.findViewById(R.id.item_score_add_score);
                EditText attack = footerAdd.findViewById(R.id.item_score_add_attack);

                TeamAdapter that = TeamAdapter.this;
                String nameStr = name.getText() == null ? "" : name.getText().toString();
                // Empty, non-numeric or out-of-range input such as "12a" gives null from
                // toIntOrNull and falls back to 0.
                Integer scoreValue = score.getText() == null ? null : StringsKt.toIntOrNull(score.getText().toString());
                int scoreInt = scoreValue != null ? scoreValue : 0;
                Integer attackValue = attack.getText() == null ? null : StringsKt.toIntOrNull(attack.getText().toString());
                int attackInt = attackValue != null ? attackValue : 0;

                // Only a blank name uses the counter: the first default name is 队员0 and the next
                // 队员1, while typed names leave teamCount unchanged.
                if (TextUtils.isEmpty(nameStr)) {
                    nameStr = "队员" + (that.teamCount++);
                }
                that.addData(new ScoreCounterBean(nameStr, scoreInt, attackInt));
                // The new player's score counts in the team total at once.
                that.onUpdate.invoke(that);

                // The fields are cleared after the bean is built, so the form is empty for the
                // next player.
                if (name.getText() != null)
                    name.getText().clear();
                if (score.getText() != null)
                    score.getText().clear();
                if (attack.getText() != null)
                    attack.getText().clear();
            }
        });
        Intrinsics.checkNotNullExpressionValue(vgFooter, "footer");
        // Index 1 puts it after the add form; orientation stays at its default.
        addFooterView(vgFooter, 1, LinearLayout.VERTICAL);

    }

}
