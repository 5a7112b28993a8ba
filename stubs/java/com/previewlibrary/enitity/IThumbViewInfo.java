// Small replacement of an unserved library (image previewer, com.previewlibrary), written from
// the app's callers: one image handed to GPreviewActivity (the app's PreviewImage).
package com.previewlibrary.enitity;

import android.os.Parcelable;

public interface IThumbViewInfo extends Parcelable {
    String getUrl();
}
