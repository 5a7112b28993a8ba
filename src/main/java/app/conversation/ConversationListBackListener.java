/*
 * Click listener for a back control on the conversation list screen: it forwards the click to the
 * activity's onBackPressed, just like the system back key.
 */
package app.conversation;

import android.view.View;

import top.renlevio.module.conversation.ConversationListActivity;

public final class ConversationListBackListener implements View.OnClickListener {
  public final ConversationListActivity activity;

  public ConversationListBackListener(ConversationListActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    activity.onBackPressed();
  }

}
