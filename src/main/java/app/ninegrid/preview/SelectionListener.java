/*
 * Callback pair reporting selection changes with a total count, and edit requests.
 */
package app.ninegrid.preview;

public interface SelectionListener {

    void onSelectionChanged(int position, int count);

    void onEditRequested();

}
