package app.util;

public final class TextConstants {
    public static final TextConstants nullRef = null;
    public static final q1.b.a.d.b formatter;

    public static final p1.w.c chinesePattern;

    static {
        q1.b.a.d.b format = new q1.b.a.d.b();
        format.b = q1.b.a.d.a.a;
        format.c_3 = q1.b.a.d.c.b;
        formatter = format;
        // Matches one or more characters in U+4E00 to U+9FA5, the common CJK ideograph range.
        chinesePattern = new p1.w.c("[\\u4E00-\\u9FA5]+");
    }
}
