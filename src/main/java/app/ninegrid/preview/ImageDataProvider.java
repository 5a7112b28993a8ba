/*
 * Supplies the image grid with thumbnail paths, an item count and the full path list.
 */
package app.ninegrid.preview;

import java.util.List;

public interface ImageDataProvider {

    String getThumbUrl(int position);

    int getCount();

    List<String> getImagePaths();

}
