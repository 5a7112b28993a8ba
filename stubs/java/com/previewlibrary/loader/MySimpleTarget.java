// Small replacement of an unserved library (image previewer, com.previewlibrary), written from
// the app's callers: told whether the app's loader showed the image.
package com.previewlibrary.loader;

import android.graphics.drawable.Drawable;

public interface MySimpleTarget {
    void onResourceReady();

    void onLoadFailed(Drawable errorDrawable);
}
