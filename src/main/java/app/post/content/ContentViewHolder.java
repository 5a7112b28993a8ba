/*
 * Holds one row of a post editor made of text and image blocks. bindData stores the ContentType
 * and its position, then either loads the image with Glide or sets the text; each row view is
 * looked up lazily on first use. The EditText is set up once with listeners that read contentData
 * and position from this holder when they fire. The text watcher writes edits back into the bound
 * ContentType and reports them through dataSetter, and the focus and delete-key listeners call
 * dataSetter and delCallback.
 */
package app.post.content;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import top.renlevio.R;
import top.renlevio.module.post_page.post_activity.ContentType;

public final class ContentViewHolder extends RecyclerView.ViewHolder {

    /**
     * contentData and position are replaced on every bind, so the listeners created once always
     * act on the item currently bound.
     */
    public ContentType contentData;
    public int position;
    /**
     * Fixed at creation, it decides which lazy view bindData touches, so an image row never looks
     * up the EditText.
     */
    public final boolean isImage;

    public final Function2<? super Integer, ? super CharSequence, Unit> dataSetter;
    final Function1<? super Integer, Boolean> delCallback;

    public final TextWatcher textWatcher;
    public final Lazy<ImageView> imageView;
    public final Lazy<EditText> editText;

    final void bindData(ContentType data, int position) {
        this.contentData = data;
        this.position = position;
        if (isImage) {
            Glide.with(imageView.getValue())
                    .load(data.data)
                    .into(imageView.getValue());
        } else {
            // setText fires the TextWatcher, so binding a text row also writes the same string
            // back into contentData and calls dataSetter with this position.
            editText.getValue().setText(data.data);
        }
    }

    public ContentViewHolder(boolean isImage, @NonNull View itemView,
                             @NonNull Function2<? super Integer, ? super CharSequence, Unit> dataSetter,
                             @NonNull Function1<? super Integer, Boolean> delCallback) {
        super(itemView);

        this.isImage = isImage;
        this.dataSetter = dataSetter;
        this.delCallback = delCallback;

        this.textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (contentData != null) {
                    // A null sequence is stored as "", so edits never set data to null.
                    contentData.data = s == null ? "" : s.toString();
                }
                // dataSetter receives the position field as it is when the text changes, not the
                // position at construction time.
                dataSetter.invoke(position, s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };

        imageView = LazyKt.lazy(new ImageFinder(itemView));
        // The EditText lookup and all listener setup happen on first access, which is the first
        // bindData of a text row.
        editText = LazyKt.lazy(new Function0<EditText>() {
            @Override
            public EditText invoke() {
                EditText text = itemView.findViewById(R.id.item_edittext_et);
                // Removing before adding keeps exactly one copy of this watcher on the view.
                text.removeTextChangedListener(textWatcher);
                text.addTextChangedListener(textWatcher);
                text.setOnFocusChangeListener(new EditFocusListener(ContentViewHolder.this));
                text.setOnKeyListener(new EditKeyListener(text, ContentViewHolder.this));
                return text;
            }
        });
    }
}
