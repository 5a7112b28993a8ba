/*
 * Keeps a score bean's name in step with its edit field: every text change copies the whole
 * current text into bean.name, and the before and after callbacks do nothing.
 */
package app.score.team;

import android.text.Editable;
import android.text.TextWatcher;

public final class ScoreNameWatcher implements TextWatcher {

    public final ScoreCounterBean bean;

    public ScoreNameWatcher(TeamAdapter adapter, ScoreCounterBean bean) {
        this.bean = bean;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        bean.name = String.valueOf(s);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

}
