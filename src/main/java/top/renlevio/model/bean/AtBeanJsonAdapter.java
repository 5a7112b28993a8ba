/*
 * Reads and writes AtBean JSON through Moshi for nine keys, "atId" through "trendText". Every key
 * except "trendText" is required and must be non-null. "trendText" may be absent or null, and when
 * it is absent the constructor is told to use its default for that parameter. To do that, fromJson
 * builds the object reflectively through AtBean's defaults-aware constructor, which is looked up
 * once and cached in constructorRef, and passes a bit mask of defaulted parameters. toJson writes
 * all nine keys in a fixed order.
 */
package top.renlevio.model.bean;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

public final class AtBeanJsonAdapter extends JsonAdapter {
    /**
     * The name order here sets the case numbers 0 to 8 in the switch in fromJson.
     */
    public final JsonReader.Options options;

    /**
     * Shared by atId, atUserId, time and trendId, all read and written as primitive longs.
     */
    public final JsonAdapter<Long> longAdapter;

    public final JsonAdapter<Boolean> booleanAdapter;

    /**
     * Shared by userName and headImage; trendText has its own instance below.
     */
    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<Integer> intAdapter;

    /**
     * Separate adapter for trendText, the only property read without a null check.
     */
    public final JsonAdapter<String> trendTextAdapter;

    /**
     * Volatile cache of the reflective constructor. Concurrent first reads may each look it up,
     * but they store the same constructor, and later reads reuse it.
     */
    public volatile Constructor<AtBean> constructorRef;

    public AtBeanJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("atId", "atUserId", "time", "trendId", "isRead", "userName", "headImage", "sex", "trendText");
        Intrinsics.checkNotNullExpressionValue(options, "JsonReader.Options.of(\"a\u2026age\", \"sex\", \"trendText\")");
        this.options = options;
        JsonAdapter<Long> longAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "atId");
        Intrinsics.checkNotNullExpressionValue(longAdapter, "moshi.adapter(Long::clas\u2026java, emptySet(), \"atId\")");
        this.longAdapter = longAdapter;
        JsonAdapter<Boolean> booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "isRead");
        Intrinsics.checkNotNullExpressionValue(booleanAdapter, "moshi.adapter(Boolean::c\u2026ptySet(),\n      \"isRead\")");
        this.booleanAdapter = booleanAdapter;
        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "userName");
        Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl\u2026ySet(),\n      \"userName\")");
        this.stringAdapter = stringAdapter;
        JsonAdapter<Integer> intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "sex");
        Intrinsics.checkNotNullExpressionValue(intAdapter, "moshi.adapter(Int::class.java, emptySet(), \"sex\")");
        this.intAdapter = intAdapter;
        JsonAdapter<String> trendTextAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "trendText");
        Intrinsics.checkNotNullExpressionValue(trendTextAdapter, "moshi.adapter(String::cl\u2026 emptySet(), \"trendText\")");
        this.trendTextAdapter = trendTextAdapter;
    }

    @Override
    public Object fromJson(JsonReader reader) {
        try {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Long trendId = null;
        Long time = null;
        Boolean isRead = null;
        String userName = null;
        Integer sex = null;
        String headImage = null;
        String trendText = null;
        // Bit mask of constructor parameters left to their defaults
        int mask = -1;
        Long atUserId = null;
        Long atId = null;
        while (reader.hasNext()) {
            // selectName yields the key's index in options, or -1 for any other name.
            switch (reader.selectName(this.options)) {
                case -1:
                    // Both the unknown name and its value must be consumed to keep the reader
                    // aligned on the next pair.
                    reader.skipName();
                    reader.skipValue();
                    continue;
                case 0:
                    // A JSON null under any required key throws at once, naming both the property
                    // and the JSON key.
                    atId = this.longAdapter.fromJson(reader);
                    if (atId != null) {
                        continue;
                    } else {
                        JsonDataException exception = Util.unexpectedNull("atId", "atId", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"atI\u2026tId\",\n            reader)");
                        throw exception;
                    }
                case 1:
                    atUserId = this.longAdapter.fromJson(reader);
                    if (atUserId != null) {
                        continue;
                    } else {
                        JsonDataException exception = Util.unexpectedNull("atUserId", "atUserId", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"atU\u2026      \"atUserId\", reader)");
                        throw exception;
                    }
                case 2:
                    time = this.longAdapter.fromJson(reader);
                    if (time != null) {
                        continue;
                    } else {
                        JsonDataException exception = Util.unexpectedNull("time", "time", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"tim\u2026ime\",\n            reader)");
                        throw exception;
                    }
                case 3:
                    trendId = this.longAdapter.fromJson(reader);
                    if (trendId == null) {
                        JsonDataException exception = Util.unexpectedNull("trendId", "trendId", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"tre\u2026       \"trendId\", reader)");
                        throw exception;
                    }
                    continue;
                case 4:
                    isRead = this.booleanAdapter.fromJson(reader);
                    if (isRead != null) {
                        continue;
                    } else {
                        JsonDataException exception = Util.unexpectedNull("isRead", "isRead", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"isR\u2026        \"isRead\", reader)");
                        throw exception;
                    }
                case 5:
                    userName = this.stringAdapter.fromJson(reader);
                    if (userName != null) {
                        continue;
                    } else {
                        JsonDataException exception = Util.unexpectedNull("userName", "userName", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"use\u2026      \"userName\", reader)");
                        throw exception;
                    }
                case 6:
                    headImage = this.stringAdapter.fromJson(reader);
                    if (headImage != null) {
                        continue;
                    } else {
                        JsonDataException exception = Util.unexpectedNull("headImage", "headImage", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"hea\u2026     \"headImage\", reader)");
                        throw exception;
                    }
                case 7:
                    sex = this.intAdapter.fromJson(reader);
                    if (sex != null) {
                        continue;
                    } else {
                        JsonDataException exception = Util.unexpectedNull("sex", "sex", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"sex\", \"sex\", reader)");
                        throw exception;
                    }
                case 8:
                    // The value is taken as-is with null allowed, and the mask bit is cleared even
                    // for an explicit null, so a JSON null replaces the default with null.
                    trendText = this.trendTextAdapter.fromJson(reader);
                    // (int) 4294967039L equals 0xFFFFFEFF, so the AND clears only bit 8, the
                    // position of trendText among the constructor arguments. For example, a mask
                    // of -1 becomes -257 once "trendText" is seen.
                    mask &= (int) 4294967039L;
                    continue;
                default:
                    continue;
            }
        }
        reader.endObject();
        Constructor<AtBean> constructor = this.constructorRef;
        // Only the first successful read pays for the reflective lookup; later reads reuse the
        // cached constructor.
        if (constructor == null) {
            Class<AtBean> cls = AtBean.class;
            // The signature lists the nine property types, then an int mask and Moshi's
            // DEFAULT_CONSTRUCTOR_MARKER type. This is the shape of the synthetic constructor
            // Kotlin emits for parameters with defaults.
            constructor = cls.getDeclaredConstructor(Long.TYPE, Long.TYPE, Long.TYPE, Long.TYPE, Boolean.TYPE, String.class, String.class, Integer.TYPE, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
            this.constructorRef = constructor;
            Intrinsics.checkNotNullExpressionValue(constructor, "AtBean::class.java.getDe\u2026his.constructorRef = it }");
        }
        // Eleven slots: nine property values, the mask, and the marker.
        Object[] objArr = new Object[11];
        // The nested checks walk the properties in constructor order, and the first absent one
        // throws from its matching tail below. For example, with atId and atUserId present but no
        // "time", the error names time.
        if (atId != null) {
            objArr[0] = Long.valueOf(atId.longValue());
            if (atUserId != null) {
                objArr[1] = Long.valueOf(atUserId.longValue());
                if (time != null) {
                    objArr[2] = Long.valueOf(time.longValue());
                    if (trendId != null) {
                        objArr[3] = Long.valueOf(trendId.longValue());
                        if (isRead == null) {
                            JsonDataException exception = Util.missingProperty("isRead", "isRead", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"isRead\", \"isRead\", reader)");
                            throw exception;
                        }
                        objArr[4] = Boolean.valueOf(isRead.booleanValue());
                        if (userName == null) {
                            JsonDataException exception = Util.missingProperty("userName", "userName", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"us\u2026ame\", \"userName\", reader)");
                            throw exception;
                        }
                        objArr[5] = userName;
                        if (headImage == null) {
                            JsonDataException exception = Util.missingProperty("headImage", "headImage", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"he\u2026ge\", \"headImage\", reader)");
                            throw exception;
                        }
                        objArr[6] = headImage;
                        if (sex != null) {
                            objArr[7] = Integer.valueOf(sex.intValue());
                            // trendText may be null here. If the key never appeared, bit 8 of mask
                            // is still set and the constructor substitutes its own default.
                            objArr[8] = trendText;
                            objArr[9] = Integer.valueOf(mask);
                            // The marker slot is always null; it exists only to select the
                            // synthetic constructor.
                            objArr[10] = null;
                            // Reflective exceptions from newInstance reach the caller through
                            // rethrow.
                            AtBean newInstance = constructor.newInstance(objArr);
                            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst\u2026mask0,\n        null\n    )");
                            return newInstance;
                        }
                        JsonDataException exception = Util.missingProperty("sex", "sex", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"sex\", \"sex\", reader)");
                        throw exception;
                    }
                    JsonDataException exception = Util.missingProperty("trendId", "trendId", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"trendId\", \"trendId\", reader)");
                    throw exception;
                }
                JsonDataException exception = Util.missingProperty("time", "time", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"time\", \"time\", reader)");
                throw exception;
            }
            JsonDataException exception = Util.missingProperty("atUserId", "atUserId", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"at\u2026rId\", \"atUserId\", reader)");
            throw exception;
        }
        JsonDataException exception = Util.missingProperty("atId", "atId", reader);
        Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"atId\", \"atId\", reader)");
        throw exception;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        AtBean valueAtBean = (AtBean) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null bean fails fast; callers that need nulls wrap the adapter with nullSafe().
        Objects.requireNonNull(valueAtBean, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("atId");
        // The primitive fields are boxed so they can be passed to the delegate adapters.
        this.longAdapter.toJson(writer, Long.valueOf(valueAtBean.atId));
        writer.name("atUserId");
        this.longAdapter.toJson(writer, Long.valueOf(valueAtBean.atUserId));
        writer.name("time");
        this.longAdapter.toJson(writer, Long.valueOf(valueAtBean.time));
        writer.name("trendId");
        this.longAdapter.toJson(writer, Long.valueOf(valueAtBean.trendId));
        writer.name("isRead");
        this.booleanAdapter.toJson(writer, Boolean.valueOf(valueAtBean.isRead));
        writer.name("userName");
        this.stringAdapter.toJson(writer, valueAtBean.userName);
        writer.name("headImage");
        this.stringAdapter.toJson(writer, valueAtBean.headImage);
        writer.name("sex");
        this.intAdapter.toJson(writer, Integer.valueOf(valueAtBean.sex));
        writer.name("trendText");
        // trendText is written even when null, so reading the output back clears bit 8 and yields
        // null rather than the constructor default.
        this.trendTextAdapter.toJson(writer, valueAtBean.trendText);
        writer.endObject();
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(AtBean)", "StringBuilder(capacity).\u2026builderAction).toString()");
        // Returns a fixed label; the preceding check on a literal always passes.
        return "GeneratedJsonAdapter(AtBean)";
    }

    // Rethrows any throwable (including checked ones) without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked, erased cast throws the original throwable unchanged, checked or not.
        throw (T) thrown;
    }
}
