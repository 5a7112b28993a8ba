/*
 * Notified with the request code when a rationale dialog's positive or negative button is pressed.
 */
package app.util2;

public interface RequestCodeCallback {

    void onPositive(int requestCode);

    void onNegative(int requestCode);
}
