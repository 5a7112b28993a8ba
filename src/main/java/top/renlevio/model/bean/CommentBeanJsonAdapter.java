/*
 * Converts between CommentBean and a JSON object with eleven keys: five longs, four strings, an
 * int and a boolean. fromJson gathers each recognized key into a boxed local and rejects an
 * explicit null on every key except trendText. It also records in a bit mask whether trendText
 * appeared. After the object closes, the ten required values are checked in order and passed, with
 * the mask and a null marker, to a constructor found by reflection and cached in constructorRef.
 * toJson writes all eleven keys with the same adapters used for reading.
 */
package top.renlevio.model.bean;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

public final class CommentBeanJsonAdapter extends JsonAdapter<CommentBean> {
    /**
     * Option indices 0 to 10 follow this list, and each switch case in fromJson is tied to one
     * index. Reordering the names here means reordering the cases.
     */
    public final JsonReader.Options options;

    /**
     * A single primitive-long adapter is shared by all five long keys.
     */
    public final JsonAdapter<Long> longAdapter;

    public final JsonAdapter<String> stringAdapter;

    /**
     * This is kept apart from stringAdapter because trendText is the one string whose null value
     * is accepted rather than turned into an error.
     */
    public final JsonAdapter<String> trendTextAdapter;

    public final JsonAdapter<Integer> intAdapter;

    public final JsonAdapter<Boolean> booleanAdapter;

    /**
     * The constructor is looked up the first time fromJson reaches construction and is reused
     * afterwards. The field is volatile so other threads see the stored reference; two racing
     * threads each store an equivalent Constructor.
     */
    public volatile Constructor<CommentBean> constructorRef;

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(CommentBean)";
    }

    public CommentBeanJsonAdapter(Moshi moshi) {
        super();
        JsonReader.Options options = JsonReader.Options.of("commentId", "commentUserId", "commentedUserId", "time",
                "trendId", "text", "trendText", "userName", "headImage", "sex", "read");
        this.options = options;
        Class<Long> clazz = Long.TYPE;
        EmptySet emptySet = EmptySet.INSTANCE;
        JsonAdapter<Long> longAdapter = moshi.adapter(clazz, emptySet, "commentId");
        this.longAdapter = longAdapter;
        Class<String> clazz1 = String.class;
        JsonAdapter<String> stringAdapter = moshi.adapter(clazz1, emptySet, "text");
        this.stringAdapter = stringAdapter;
        Class<String> clazz2 = String.class;
        JsonAdapter<String> trendTextAdapter = moshi.adapter(clazz2, emptySet, "trendText");
        this.trendTextAdapter = trendTextAdapter;
        Class<Integer> clazz3 = Integer.TYPE;
        JsonAdapter<Integer> intAdapter = moshi.adapter(clazz3, emptySet, "sex");
        this.intAdapter = intAdapter;
        Class<Boolean> clazz4 = Boolean.TYPE;
        JsonAdapter<Boolean> booleanAdapter = moshi.adapter(clazz4, emptySet, "read");
        this.booleanAdapter = booleanAdapter;
    }

    @Override
    public CommentBean fromJson(JsonReader reader) {
        try {
            reader.beginObject();
            Long commentId = null;
            String text = null;
            Long commentUserId = null;
            Long commentedUserId = null;
            String trendText = null;
            Long time = null;
            Long trendId = null;
            String userName = null;
            String headImage = null;
            Integer sex = null;
            Boolean read = null;
            // All bits start set, which asks the constructor to use defaults. Only bit 6, matching
            // trendText's argument position, is ever cleared. With trendText present the mask
            // becomes -65; without it, the mask stays -1 and trendText takes its default.
            int mask0 = -1;
            while (reader.hasNext()) {
                // Keys missing from options come back as -1 and are skipped whole, name and value.
                switch (reader.selectName(this.options)) {
                    case -1: {
                        reader.skipName();
                        reader.skipValue();
                        break;
                    }
                    case 0: {
                        // An explicit null on a required key throws at once, naming that key,
                        // before any missing-property check.
                        Long value = this.longAdapter.fromJson(reader);
                        if (value != null) {
                            commentId = value.longValue();
                            break;
                        }
                        JsonDataException exception = Util.unexpectedNull("commentId", "commentId", reader);
                        throw exception;
                    }
                    case 1: {
                        Long value = this.longAdapter.fromJson(reader);
                        if (value != null) {
                            commentUserId = value.longValue();
                            break;
                        }
                        JsonDataException exception = Util.unexpectedNull("commentUserId", "commentUserId", reader);
                        throw exception;
                    }
                    case 2: {
                        Long value = this.longAdapter.fromJson(reader);
                        commentedUserId = value;
                        if (value != null) {
                            break;
                        }
                        JsonDataException exception = Util.unexpectedNull("commentedUserId", "commentedUserId", reader);
                        throw exception;
                    }
                    case 3: {
                        Long value = this.longAdapter.fromJson(reader);
                        if (value != null) {
                            time = value.longValue();
                            break;
                        }
                        JsonDataException exception = Util.unexpectedNull("time", "time", reader);
                        throw exception;
                    }
                    case 4: {
                        Long value = this.longAdapter.fromJson(reader);
                        if (value != null) {
                            trendId = value.longValue();
                            break;
                        }
                        JsonDataException exception = Util.unexpectedNull("trendId", "trendId", reader);
                        throw exception;
                    }
                    case 5: {
                        String string = this.stringAdapter.fromJson(reader);
                        if (string != null) {
                            text = string;
                            break;
                        }
                        JsonDataException exception = Util.unexpectedNull("text", "text", reader);
                        throw exception;
                    }
                    case 6: {
                        // The read value, even null, must reach the constructor. Clearing the bit
                        // stops the default from replacing it.
                        trendText = this.trendTextAdapter.fromJson(reader);
                        // Clear bit 6: trendText was read, so its default value is not used.
                        mask0 = (int)((long)mask0 & 0xFFFFFFBFL);
                        break;
                    }
                    case 7: {
                        String string = this.stringAdapter.fromJson(reader);
                        if (string != null) {
                            userName = string;
                            break;
                        }
                        JsonDataException exception = Util.unexpectedNull("userName", "userName", reader);
                        throw exception;
                    }
                    case 8: {
                        String string = this.stringAdapter.fromJson(reader);
                        if (string != null) {
                            headImage = string;
                            break;
                        }
                        JsonDataException exception = Util.unexpectedNull("headImage", "headImage", reader);
                        throw exception;
                    }
                    case 9: {
                        Integer value = this.intAdapter.fromJson(reader);
                        if (value != null) {
                            sex = value.intValue();
                            break;
                        }
                        JsonDataException exception = Util.unexpectedNull("sex", "sex", reader);
                        throw exception;
                    }
                    case 10: {
                        Boolean value = this.booleanAdapter.fromJson(reader);
                        if (value != null) {
                            read = value.booleanValue();
                            break;
                        }
                        JsonDataException exception = Util.unexpectedNull("read", "read", reader);
                        throw exception;
                    }
                    default:
                        break;
                }
            }
            reader.endObject();
            Constructor constructor = this.constructorRef;
            // The constructor is looked up only when nothing has been cached yet.
            if (constructor == null) {
                // Synthetic constructor that takes the defaults mask and a marker argument.
                Class<CommentBean> clazz = CommentBean.class;
                Class<Long> clazz1 = Long.TYPE;
                Class<String> clazz2 = String.class;
                Class<Integer> clazz3 = Integer.TYPE;
                Class<Boolean> clazz4 = Boolean.TYPE;
                // The parameter types mirror the argument array below: five longs, four Strings,
                // the int sex, the boolean read, then the int mask and the marker type. A mismatch
                // makes getDeclaredConstructor throw NoSuchMethodException, which leaves through
                // rethrow.
                Constructor declaredConstructor = clazz.getDeclaredConstructor(clazz1, clazz1, clazz1, clazz1, clazz1, clazz2, clazz2, clazz2, clazz2, clazz3, clazz4, clazz3, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = declaredConstructor;
                constructor = declaredConstructor;
            }
            // Slots 0 to 10 hold the properties, slot 11 the mask and slot 12 the null marker.
            // Reflection unboxes the Long, Integer and Boolean values for the primitive
            // parameters.
            Object[] objectArray = new Object[13];
            // The nested checks report the first missing required key in options order, ignoring
            // trendText. For example, an object lacking both time and text fails on time.
            if (commentId != null) {
                objectArray[0] = commentId;
                if (commentUserId != null) {
                    objectArray[1] = commentUserId;
                    if (commentedUserId != null) {
                        objectArray[2] = commentedUserId;
                        if (time != null) {
                            objectArray[3] = time;
                            if (trendId != null) {
                                objectArray[4] = trendId;
                                if (text != null) {
                                    objectArray[5] = text;
                                    // trendText is placed without a check because null is allowed
                                    // for it.
                                    objectArray[6] = trendText;
                                    if (userName != null) {
                                        objectArray[7] = userName;
                                        if (headImage != null) {
                                            objectArray[8] = headImage;
                                            if (sex != null) {
                                                objectArray[9] = sex.intValue();
                                                if (read != null) {
                                                    objectArray[10] = read.booleanValue();
                                                    objectArray[11] = mask0;
                                                    objectArray[12] = null;
                                                    // An exception thrown inside the constructor itself
                                                    // reaches the caller wrapped in
                                                    // InvocationTargetException.
                                                    Object newInstance = constructor.newInstance(objectArray);
                                                    return (CommentBean)newInstance;
                                                }
                                                JsonDataException exception = Util.missingProperty("read", "read", reader);
                                                throw exception;
                                            }
                                            JsonDataException exception = Util.missingProperty("sex", "sex", reader);
                                            throw exception;
                                        }
                                        JsonDataException exception = Util.missingProperty("headImage", "headImage", reader);
                                        throw exception;
                                    }
                                    JsonDataException exception = Util.missingProperty("userName", "userName", reader);
                                    throw exception;
                                }
                                JsonDataException exception = Util.missingProperty("text", "text", reader);
                                throw exception;
                            }
                            JsonDataException exception = Util.missingProperty("trendId", "trendId", reader);
                            throw exception;
                        }
                        JsonDataException exception = Util.missingProperty("time", "time", reader);
                        throw exception;
                    }
                    JsonDataException exception = Util.missingProperty("commentedUserId", "commentedUserId", reader);
                    throw exception;
                }
                JsonDataException exception = Util.missingProperty("commentUserId", "commentUserId", reader);
                throw exception;
            }
            JsonDataException exception = Util.missingProperty("commentId", "commentId", reader);
            throw exception;
        } catch (Throwable throwable) {
            throw CommentBeanJsonAdapter.rethrow(throwable);
        }
    }

    @Override
    public void toJson(JsonWriter writer, CommentBean value) throws IOException {
        // A null bean is refused before beginObject, so nothing has been written when this throws.
        Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
        // Every key is written with the adapter fromJson uses for it, so the output has the shape
        // fromJson reads.
        writer.beginObject();
        writer.name("commentId");
        this.longAdapter.toJson(writer, value.commentId);
        writer.name("commentUserId");
        this.longAdapter.toJson(writer, value.commentUserId);
        writer.name("commentedUserId");
        this.longAdapter.toJson(writer, value.commentedUserId);
        writer.name("time");
        this.longAdapter.toJson(writer, value.time);
        writer.name("trendId");
        this.longAdapter.toJson(writer, value.trendId);
        writer.name("text");
        this.stringAdapter.toJson(writer, value.text);
        writer.name("trendText");
        this.trendTextAdapter.toJson(writer, value.trendText);
        writer.name("userName");
        this.stringAdapter.toJson(writer, value.userName);
        writer.name("headImage");
        this.stringAdapter.toJson(writer, value.headImage);
        writer.name("sex");
        this.intAdapter.toJson(writer, value.sex);
        writer.name("read");
        this.booleanAdapter.toJson(writer, value.read);
        writer.endObject();
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // Erasure turns the cast into a no-op, so checked exceptions escape methods that do not
        // declare them.
        throw (T) throwable;
    }
}
