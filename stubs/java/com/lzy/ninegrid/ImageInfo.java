// Small replacement of an unserved library (NineGridView, com.lzy.ninegrid), written from the
// app's callers: one image of the grid, its thumbnail (shown in the grid) and its full image.
package com.lzy.ninegrid;

import java.io.Serializable;

public class ImageInfo implements Serializable {
    public String thumbnailUrl;
    public String bigImageUrl;
}
