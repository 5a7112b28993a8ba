package top.renlevio.widget;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Keeps the last TextWatcher added, so a recycled row can remove it before binding another item.
 */
public class SingleWatcherEditText extends AppCompatEditText {
    public TextWatcher watcher;

    public SingleWatcherEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addTextChangedListener(TextWatcher watcher) {
        super.addTextChangedListener(watcher);
        this.watcher = watcher;
    }
}
