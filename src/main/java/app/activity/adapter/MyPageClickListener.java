/*
 * Handles a tap by opening MyPageActivity for the user id held by UserRepo, using the provider's
 * context. The holder passed to the constructor is not kept.
 */
package app.activity.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.repo.coroutine.UserRepo;
import top.renlevio.module.my_page.MyPageActivity;

public final class MyPageClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        Context context = this.provider.getContext();
        MyPageActivity.start(context, UserRepo.INSTANCE.getUserId());
    }

    public MyPageClickListener(UserProvider provider, BaseViewHolder holder) {

        this.provider = provider;
    }

    public final UserProvider provider;
}
