/*
 * Carries the settings of a permission rationale dialog through a Bundle. toBundle writes the six
 * values under fixed keys and the constructor reads them back under the same keys, so a key
 * changed in one place must be changed in the other.
 */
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
     * Absent keys give null for the strings and the array and 0 for theme and requestCode; a null
     * bundle fails on the first get.
     */
    public DialogArguments(Bundle bundle) {
        positiveButton = bundle.getString("positiveButton");
        negativeButton = bundle.getString("negativeButton");
        // The key here is rationaleMsg rather than the field name, matching what toBundle writes.
        rationaleMessage = bundle.getString("rationaleMsg");
        theme = bundle.getInt("theme");
        requestCode = bundle.getInt("requestCode");
        permissions = bundle.getStringArray("permissions");
    }

    /**
     * The arguments of a rationale dialog, under the keys the constructor reads.
     */
    public static Bundle toBundle(String positiveButton, String negativeButton, String rationaleMessage,
                                  int theme, int requestCode, String[] permissions) {
        Bundle bundle = new Bundle();
        bundle.putString("positiveButton", positiveButton);
        bundle.putString("negativeButton", negativeButton);
        bundle.putString("rationaleMsg", rationaleMessage);
        bundle.putInt("theme", theme);
        bundle.putInt("requestCode", requestCode);
        bundle.putStringArray("permissions", permissions);
        return bundle;
    }
}
