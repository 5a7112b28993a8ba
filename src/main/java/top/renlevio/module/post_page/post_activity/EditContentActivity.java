/*
 * Lets the user build or edit a post body as a list of ContentType items for one of three modes,
 * and returns the list to the caller. start passes the mode, an edit flag and the items as extras,
 * and lazies read them on first use. The item list is normalised once and shared by the
 * RecyclerView's PostContentAdapter and every result intent. onCreate fills the title texts from
 * three mode-keyed maps, wires the toolbar and buttons to EditContentListener, and creates the
 * keyboard panel. A non-focusable tool popup with a gallery-pick icon is built lazily and
 * dismissed in onDestroy. Back and finishWithResult both return RESULT_OK with the items under
 * intro_data.
 */
package top.renlevio.module.post_page.post_activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import app.base.BaseActivity;
import app.post.content.GalleryPickClickListener;
import app.post.content.KeyboardHeightListener;
import app.post.content.PostContentAdapter;
import app.core.widget.PreviewController;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import top.renlevio.R;

import unnamed.EditContentListener;

public final class EditContentActivity extends BaseActivity {
    public static final int DEFAULT_MODE;
    public boolean isDirty;
    public HashMap _$_findViewCache;
    /**
     * Mode from the "mode" extra, 0 when absent. Read through getMode.
     */
    public final Lazy modeValue$delegate;
    /**
     * The "edit" extra, false when absent. It picks editTitles over createTitles for the title and
     * the next button.
     */
    public final Lazy isEditing$delegate;
    /**
     * The three title maps are keyed by modes 0, 1 and 2. Any other mode finds no entry, and the
     * lookup gives null.
     */
    public final Map<Integer, String> createTitles;
    public final Map<Integer, String> editTitles;
    public final Map<Integer, String> detailTitles;
    public final Lazy contentView$delegate;
    /**
     * Built on first read. This same ArrayList object goes to the adapter and into every result
     * intent, so a result carries the list as it stands at that moment.
     */
    public final Lazy contentItems$delegate;
    public final Lazy adapter$delegate;
    public final Lazy popupWindow$delegate;
    public final Lazy inputPanel$delegate;

    static {
        DEFAULT_MODE = 0;
    }

    /**
     * Only builds lazies and maps here. None of them reads the intent, the layout inflater or any
     * view before the activity is attached and onCreate runs.
     */
    public EditContentActivity() {
        final class ModeProvider extends Lambda<Object> implements Function0<Object> {
            @Override
            public Object invoke() {
                return EditContentActivity.this.getIntent().getIntExtra("mode", 0);
            }

            public ModeProvider() {
                super(0);
            }
        }
        modeValue$delegate = LazyKt.lazy(new ModeProvider());
        final class EditFlagProvider extends Lambda<Object> implements Function0<Object> {
            @Override
            public Object invoke() {
                return EditContentActivity.this.getIntent().getBooleanExtra("edit", false);
            }

            public EditFlagProvider() {
                super(0);
            }
        }
        isEditing$delegate = LazyKt.lazy(new EditFlagProvider());
        Pair[] createPairs = new Pair[3];
        // Keys are Integer 0, 1 and 2 in every map. Lookups box getMode's int, and Integer
        // equality matches them.
        Integer activityMode = 0;
        createPairs[0] = new Pair<>(activityMode, "\u521b\u5efa\u6d3b\u52a8");
        Integer newsMode = 1;
        createPairs[1] = new Pair<>(newsMode, "\u521b\u5efa\u8d44\u8baf");
        Integer teamMode = 2;
        createPairs[2] = new Pair<>(teamMode, "\u521b\u5efa\u961f\u4f0d");
        createTitles = MapsKt.mapOf(createPairs);
        Pair[] editPairs = new Pair[3];
        editPairs[0] = new Pair<>(activityMode, "\u4fee\u6539\u6d3b\u52a8");
        Integer editNewsMode = 1;
        editPairs[1] = new Pair<>(editNewsMode, "\u4fee\u6539\u8d44\u8baf");
        Integer editTeamMode = 2;
        editPairs[2] = new Pair<>(editTeamMode, "\u4fee\u6539\u961f\u4f0d");
        editTitles = MapsKt.mapOf(editPairs);
        Pair[] detailPairs = new Pair[3];
        detailPairs[0] = new Pair<>(activityMode, "\u6d3b\u52a8\u8be6\u60c5");
        Integer detailNewsMode = 1;
        detailPairs[1] = new Pair<>(detailNewsMode, "\u8d44\u8baf\u8be6\u60c5");
        Integer detailTeamMode = 2;
        detailPairs[2] = new Pair<>(detailTeamMode, "\u961f\u4f0d\u8be6\u60c5");
        detailTitles = MapsKt.mapOf(detailPairs);
        final class ContentViewProvider extends Lambda<Object> implements Function0<Object> {
            @Override
            public Object invoke() {
                return EditContentActivity.this.findViewById(R.id.container);
            }

            public ContentViewProvider() {
                super(0);
            }
        }
        contentView$delegate = LazyKt.lazy(new ContentViewProvider());
        final class ContentItemsProvider extends Lambda<Object> implements Function0<Object> {
            @Override
            public Object invoke() {
                // A null or empty "data" extra falls back to a single empty type 0 item. Otherwise
                // items are copied in order, and when a type 1 item directly follows another type
                // 1, an empty type 0 item is added after it. Example: types [1, 1, 1] become [1,
                // 1, 0, 1], because the third item follows the inserted 0 and not a 1.
                ArrayList extraItems = EditContentActivity.this.getIntent()
                        .getParcelableArrayListExtra("data");
                ArrayList list;
                if (extraItems != null) {
                    if (extraItems.isEmpty()) {
                        extraItems = null;
                    }
                    if (extraItems != null) {
                        list = new ArrayList<>();
                        for (ContentType item : (ArrayList<ContentType>) extraItems) {
                            Intrinsics.checkNotNullParameter(list, "$this$lastOrNull");
                            ContentType last = (ContentType) (list.isEmpty() ? null : list.get(list.size() - 1));
                            // Two items of type 1 in a row get an empty type 0 item added after the second
                            int needsSpacer = last != null && last.type == 1 && item.type == 1 ? 1 : 0;
                            list.add(item);
                            if (needsSpacer != 0) {
                                list.add(new ContentType(0, ""));
                            }
                        }
                        return list;
                    }
                }
                list = CollectionsKt.arrayListOf(new ContentType[]{new ContentType(0, "")});
                return list;
            }

            public ContentItemsProvider() {
                super(0);
            }
        }
        contentItems$delegate = LazyKt.lazy(new ContentItemsProvider());
        final class AdapterProvider extends Lambda<Object> implements Function0<Object> {
            @Override
            public Object invoke() {
                // Reads the item list through getContentItems, so the adapter works on the very
                // list object that the results return.
                EditContentActivity activity = EditContentActivity.this;
                int defaultMode = EditContentActivity.DEFAULT_MODE;
                ArrayList<ContentType> items = activity.getContentItems();
                return new PostContentAdapter(items);
            }

            public AdapterProvider() {
                super(0);
            }
        }
        adapter$delegate = LazyKt.lazy(new AdapterProvider());
        final class PopupWindowProvider extends Lambda<Object> implements Function0<Object> {
            @Override
            public Object invoke() {
                // Inflates the tool layout with no parent and binds its icon to
                // GalleryPickClickListener for this activity.
                View view = EditContentActivity.this.getLayoutInflater().inflate(R.layout.popup_edit_content_tool, null);
                view.findViewById(R.id.keyboard_tool_icon).setOnClickListener(new GalleryPickClickListener(EditContentActivity.this));
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. false makes the popup
                // not focusable, so input focus stays with the activity.
                PopupWindow window = new PopupWindow(view, -1, -2, false);
                window.setOutsideTouchable(false);
                window.setTouchable(true);
                // 1 is PopupWindow.INPUT_METHOD_NEEDED, which lets the popup work together with
                // the soft keyboard.
                window.setInputMethodMode(1);
                return window;
            }

            public PopupWindowProvider() {
                super(0);
            }
        }
        popupWindow$delegate = LazyKt.lazy(new PopupWindowProvider());
        final class InputPanelProvider extends Lambda<Object> implements Function0<Object> {
            @Override
            public Object invoke() {
                // A PreviewController built with a KeyboardHeightListener bound to this activity;
                // first read in onCreate.
                return new PreviewController(EditContentActivity.this, new KeyboardHeightListener(EditContentActivity.this));
            }

            public InputPanelProvider() {
                super(0);
            }
        }
        inputPanel$delegate = LazyKt.lazy(new InputPanelProvider());
    }

    /**
     * Static access for code outside this class. Reading the lazy builds the popup if it does not
     * exist yet.
     */
    public static final PopupWindow getPopupWindow(EditContentActivity activity) {
        return (PopupWindow) activity.popupWindow$delegate.getValue();
    }

    /**
     * Returns the same result as onBackPressed plus post_now=true. It goes straight to the
     * superclass back handling, because this class's onBackPressed would replace this result with
     * one that lacks post_now.
     */
    public static final void finishWithResult(EditContentActivity activity) {
        Objects.requireNonNull(activity);
        Intent intent = new Intent();
        intent.putExtra("post_now", true);
        intent.putParcelableArrayListExtra("intro_data", activity.getContentItems());
        activity.setResult(-1, intent);
        activity.callSuperOnBackPressed();
    }

    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        this.setContentView(R.layout.activity_edit_content);
        ((Toolbar) this._$_findCachedViewById(R.id.activity_edit_content_toolbar)).setNavigationOnClickListener(new EditContentListener(0, this));
        TextView title = (TextView) this._$_findCachedViewById(R.id.activity_edit_content_title);
        Intrinsics.checkNotNullExpressionValue(title, "activity_edit_content_title");
        // Title text: editTitles when the edit flag is true, otherwise createTitles, looked up by
        // mode. For example, mode 1 with edit false uses createTitles' entry for 1.
        title.setText((((Boolean) this.isEditing$delegate.getValue()).booleanValue() ? this.editTitles : this.createTitles).get(Integer.valueOf(this.getMode())));
        TextView intro = (TextView) this._$_findCachedViewById(R.id.activity_edit_content_intro);
        Intrinsics.checkNotNullExpressionValue(intro, "activity_edit_content_intro");
        // The intro line always uses detailTitles for the mode, whatever the edit flag says.
        intro.setText(this.detailTitles.get(Integer.valueOf(this.getMode())));
        int recyclerId = R.id.activity_edit_content_recycler;
        RecyclerView recyclerView = (RecyclerView) this._$_findCachedViewById(recyclerId);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "activity_edit_content_recycler");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView = (RecyclerView) this._$_findCachedViewById(recyclerId);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "activity_edit_content_recycler");
        // Reading the adapter lazy also triggers the item list build through AdapterProvider.
        recyclerView.setAdapter((PostContentAdapter) this.adapter$delegate.getValue());
        LinearLayout buttonLayout = (LinearLayout) this._$_findCachedViewById(R.id.activity_edit_content_button_layout);
        Intrinsics.checkNotNullExpressionValue(buttonLayout, "activity_edit_content_button_layout");
        buttonLayout.setVisibility(View.VISIBLE);
        ((AppCompatButton) this._$_findCachedViewById(R.id.activity_edit_content_button_back)).setOnClickListener(new EditContentListener(1, this));
        // The back button, the next button and the toolbar above share EditContentListener, told
        // apart by the first argument: 1, 2 and 0.
        int nextId = R.id.activity_edit_content_button_next;
        ((AppCompatButton) this._$_findCachedViewById(nextId)).setOnClickListener(new EditContentListener(2, this));
        boolean editing = (Boolean) this.isEditing$delegate.getValue();
        Button nextButton = (AppCompatButton) this._$_findCachedViewById(nextId);
        Intrinsics.checkNotNullExpressionValue(nextButton, "activity_edit_content_button_next");
        // The next button shows the same text as the title set above.
        nextButton.setText((editing ? this.editTitles : this.createTitles).get(Integer.valueOf(this.getMode())));
        // Reading the lazy creates the PreviewController and its KeyboardHeightListener during
        // onCreate.
        PreviewController inputPanel = (PreviewController) this.inputPanel$delegate.getValue();
    }

    /**
     * Dismisses the popup before the activity is destroyed. If nothing read the lazy earlier, this
     * read builds the popup first.
     */
    @Override
    public void onDestroy() {
        ((PopupWindow) this.popupWindow$delegate.getValue()).dismiss();
        super.onDestroy();
    }

    /**
     * Starts for a result under requestCode, with mode, edit and data under the keys the lazies
     * read. The caller gets the items back under intro_data with result code -1 (RESULT_OK).
     */
    public static final void start(Activity context, ArrayList<ContentType> data, int requestCode, int mode, boolean edit) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(data, "data");
        Intent intent = new Intent(context, EditContentActivity.class);
        intent.putExtra("mode", mode);
        intent.putExtra("edit", edit);
        intent.putParcelableArrayListExtra("data", data);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * Checks the map first and calls findViewById only on a miss. A null result is stored but
     * reads back as a miss, so an absent view is searched for again on each call.
     */
    public View _$_findCachedViewById(int viewId) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap<>();
        }

        View view = (View) this._$_findViewCache.get(viewId);
        if (view == null) {
            view = this.findViewById(viewId);
            this._$_findViewCache.put(viewId, view);
        }

        return view;
    }

    @Override
    public void onBackPressed() {
        // Each back press sets RESULT_OK with the current items and no post_now, then hands over
        // to the superclass back handling.
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("intro_data", this.getContentItems());
        this.setResult(-1, intent);
        super.onBackPressed();
    }

    public final ArrayList<ContentType> getContentItems() {
        // The first call builds the list through ContentItemsProvider, and later calls return the
        // same object.
        return (ArrayList) this.contentItems$delegate.getValue();
    }

    public final int getMode() {
        return ((Number) this.modeValue$delegate.getValue()).intValue();
    }

    /**
     * Lets the static finishWithResult reach the superclass back handling without going through
     * this class's override.
     */
    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }
}
