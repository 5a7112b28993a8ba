// Small replacement of an unserved library (image previewer, com.previewlibrary), written from
// the app's callers: the page indicator kind the app passes as the "type" extra (dots).
package com.previewlibrary;

public final class GPreviewBuilder {
    private GPreviewBuilder() {
    }

    public enum IndicatorType { Dot }
}
