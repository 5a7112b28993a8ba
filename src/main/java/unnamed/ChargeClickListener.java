package unnamed;

import android.content.Context;
import android.view.View;

import app.repo.coroutine.UserRepo;

import top.renlevio.module.mine.MineMultiTabActivity;

/**
 * Two shared instances, one per id, since the listener keeps no per-view state. Only
 * chargeInstance passes "myCharge"; the other passes "".
 */
public final class ChargeClickListener implements View.OnClickListener {
    public static final ChargeClickListener defaultInstance = new ChargeClickListener(0);
    public static final ChargeClickListener chargeInstance = new ChargeClickListener(1);

    // selects which of the merged click actions runs
    public final int id;

    public ChargeClickListener(int id) {
        this.id = id;
    }

    @Override
    public final void onClick(View view) {
        int id = this.id;
        if (id != 0) {
            if (id != 1) {
                // Any id other than 0 or 1 throws a NullPointerException.
                throw null;
            }
            Context context = view.getContext();
            MineMultiTabActivity.Companion.launch(context, 0, UserRepo.INSTANCE.getUserId(), 0, "myCharge");
            return;
        }
        Context context = view.getContext();
        MineMultiTabActivity.Companion.launch(context, 0, UserRepo.INSTANCE.getUserId(), 0, "");
    }
}
