/*
 * Click listener for a back control on the conversation screen: it forwards the click to the
 * activity's onBackPressed, just like the system back key.
 */
package app.conversation;

import android.view.View;

import top.renlevio.module.conversation.ConversationActivity;

public final class ConversationBackListener implements View.OnClickListener {
  public final ConversationActivity activity;

  public ConversationBackListener(ConversationActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    activity.onBackPressed();
  }

}
