/*
 * Single stateless click listener shared by every row. A click opens EditPersonalInfoActivity from
 * the clicked view's context and does nothing when that context is null.
 */
package app.mypage;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import top.renlevio.module.EditPersonalInfoActivity;

public final class EditProfileClickListener implements View.OnClickListener {
   public static final EditProfileClickListener INSTANCE = new EditProfileClickListener();

   @Override
   public final void onClick(View view) {
      Intrinsics.checkNotNullExpressionValue(view, "view");
      Context context = view.getContext();
      if (context != null) {
         context.startActivity(new Intent(context, EditPersonalInfoActivity.class));
      }

   }
}
