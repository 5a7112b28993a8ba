package app.util2;

import android.os.Bundle;

public class DialogArguments {

    public String positiveButton;
    public String negativeButton;
    public String rationaleMessage;
    public int theme;
    public int requestCode;
    public String[] permissions;

    /**
     * Missing keys read as null strings and 0 ints. The message is stored under rationaleMsg, and
     * a theme of 0 selects the default dialog theme.
     */
    public DialogArguments(Bundle bundle) {
        positiveButton = bundle.getString("positiveButton");
        negativeButton = bundle.getString("negativeButton");
        rationaleMessage = bundle.getString("rationaleMsg");
        theme = bundle.getInt("theme");
        requestCode = bundle.getInt("requestCode");
        permissions = bundle.getStringArray("permissions");
    }
}
