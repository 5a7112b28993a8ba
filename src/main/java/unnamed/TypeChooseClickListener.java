/*
 * Handles clicks on TypeChooseActivity. Type 0 goes back. Type 1 requires exactly one checked
 * adapter item before it opens the next screen. With zero items or several it shows a toast and
 * stays on the screen. With one item it passes the checked names under the "type" extra with
 * "edit_mode" set to false, starts PostActivityActivity when getMode() is 1 and CreateTeamActivity
 * otherwise, and then finishes the chooser.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.listeners.post.ChooseItemBean;
import app.util.ActionRunnable;
import app.util.MainHandler;
import app.util.ToastAction;

import top.renlevio.module.post_page.CreateTeamActivity;
import top.renlevio.module.post_page.TypeChooseActivity;
import top.renlevio.module.post_page.post_activity.PostActivityActivity;

public final class TypeChooseClickListener implements View.OnClickListener {
    public final int type;
    public final Object activity;

    public TypeChooseClickListener(int i, Object obj) {
        this.type = i;
        this.activity = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ((TypeChooseActivity) this.activity).onBackPressed();
                return;
            case 1:
                // Each check filters typeAdapter.getData() again, so all three passes see the same
                // checked items as long as the data does not change during the click.
                Iterable<ChooseItemBean> collection = ((TypeChooseActivity) this.activity).typeAdapter.getData();
                ArrayList arrayList = new ArrayList();
                for (ChooseItemBean chooseItemBean : collection) {
                    if (chooseItemBean.checked) {
                        arrayList.add(chooseItemBean);
                    }
                }
                // The double negation is true when no item is checked.
                if (!(!arrayList.isEmpty())) {
                    // Message for the empty case; the same main-thread routing follows for the
                    // second message below.
                    Intrinsics.checkNotNullParameter("至少选择一项", "text");
                    MainHandler mainHandler = MainHandler.instance;
                    ToastAction toastAction = new ToastAction("至少选择一项");
                    Intrinsics.checkNotNullParameter(toastAction, "runnable");
                    Thread currentThread = Thread.currentThread();
                    Looper mainLooper = Looper.getMainLooper();
                    Intrinsics.checkNotNullExpressionValue(mainLooper, "Looper.getMainLooper()");
                    // Show directly on the main thread, otherwise post to it
                    if (Intrinsics.areEqual(currentThread, mainLooper.getThread())) {
                        toastAction.show();
                        return;
                    }
                    // MainHandler.handler carries the toast to the main thread when the click
                    // arrives on another thread.
                    MainHandler.handler.post(new ActionRunnable(toastAction));
                    // The click ends here after posting, so nothing is opened when no item is
                    // checked.
                    return;
                }
                Iterable<ChooseItemBean> collection2 = ((TypeChooseActivity) this.activity).typeAdapter.getData();
                ArrayList arrayList2 = new ArrayList();
                for (ChooseItemBean chooseItemBean2 : collection2) {
                    if (chooseItemBean2.checked) {
                        arrayList2.add(chooseItemBean2);
                    }
                }
                // Together with the empty check, only a count of exactly 1 gets past this point: 0
                // items show the first message and 2 or more show this one.
                if (arrayList2.size() > 1) {
                    Intrinsics.checkNotNullParameter("最多选择一项", "text");
                    MainHandler mainHandler2 = MainHandler.instance;
                    ToastAction toastAction2 = new ToastAction("最多选择一项");
                    Intrinsics.checkNotNullParameter(toastAction2, "runnable");
                    Thread currentThread2 = Thread.currentThread();
                    Looper mainLooper2 = Looper.getMainLooper();
                    Intrinsics.checkNotNullExpressionValue(mainLooper2, "Looper.getMainLooper()");
                    if (Intrinsics.areEqual(currentThread2, mainLooper2.getThread())) {
                        toastAction2.show();
                        return;
                    }
                    MainHandler.handler.post(new ActionRunnable(toastAction2));
                    return;
                }
                // Any mode other than 1, including 0, leads to CreateTeamActivity.
                if (((TypeChooseActivity) this.activity).getMode() != 1) {
                    TypeChooseActivity typeChooseActivity = (TypeChooseActivity) this.activity;
                    Iterable<ChooseItemBean> collection3 = typeChooseActivity.typeAdapter.getData();
                    ArrayList arrayList3 = new ArrayList();
                    for (ChooseItemBean chooseItemBean3 : collection3) {
                        if (chooseItemBean3.checked) {
                            arrayList3.add(chooseItemBean3);
                        }
                    }
                    // Capacity is the number of checked items, which is 1 after the checks above
                    // (10 would be used only for a non-collection).
                    ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList3, 10));
                    Iterator it = arrayList3.iterator();
                    while (it.hasNext()) {
                        arrayList4.add(((ChooseItemBean) it.next()).name);
                    }
                    // The extra holds exactly one name, for example ["A"], mapped from the checked
                    // item's name.
                    ArrayList arrayList5 = new ArrayList(arrayList4);
                    Context context = typeChooseActivity;
                    Intrinsics.checkNotNullParameter(context, "context");
                    Intrinsics.checkNotNullParameter(arrayList5, "type");
                    Intent intent = new Intent(context, CreateTeamActivity.class);
                    // edit_mode is always false from this chooser, so the next screen gets a fresh
                    // list and no existing entry.
                    intent.putStringArrayListExtra("type", arrayList5);
                    intent.putExtra("edit_mode", false);
                    ((TypeChooseActivity) this.activity).startActivity(intent);
                } else {
                    TypeChooseActivity typeChooseActivity2 = (TypeChooseActivity) this.activity;
                    Iterable<ChooseItemBean> collection4 = typeChooseActivity2.typeAdapter.getData();
                    ArrayList arrayList6 = new ArrayList();
                    for (ChooseItemBean chooseItemBean4 : collection4) {
                        if (chooseItemBean4.checked) {
                            arrayList6.add(chooseItemBean4);
                        }
                    }
                    ArrayList arrayList7 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList6, 10));
                    Iterator it2 = arrayList6.iterator();
                    while (it2.hasNext()) {
                        arrayList7.add(((ChooseItemBean) it2.next()).name);
                    }
                    ArrayList arrayList8 = new ArrayList(arrayList7);
                    Context context2 = typeChooseActivity2;
                    Intrinsics.checkNotNullParameter(context2, "context");
                    Intrinsics.checkNotNullParameter(arrayList8, "type");
                    // Same extras as the other branch, sent to PostActivityActivity instead.
                    Intent intent2 = new Intent(context2, PostActivityActivity.class);
                    intent2.putStringArrayListExtra("type", arrayList8);
                    intent2.putExtra("edit_mode", false);
                    ((TypeChooseActivity) this.activity).startActivity(intent2);
                }
                ((TypeChooseActivity) this.activity).finish();
                // finish() has run after either startActivity, so the chooser closes only once one
                // item has led to the next screen.
                return;
            default:
                // Any type other than 0 or 1 throws NullPointerException.
                throw null;
        }
    }
}
