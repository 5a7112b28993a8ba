/*
 * Static text constants: a pinyin4j output format that produces uppercase pinyin without tone
 * marks, and a regex for runs of Chinese characters.
 */
package app.util;

import kotlin.text.Regex;

import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;

public final class TextConstants {
    public static final TextConstants nullRef = null;
    public static final HanyuPinyinOutputFormat formatter;

    public static final Regex chinesePattern;

    static {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        formatter = format;
        // U+4E00 to U+9FA5 is the common CJK unified ideograph range, and + matches one or more of
        // them in a row.
        chinesePattern = new Regex("[\\u4E00-\\u9FA5]+");
    }
}
