/*
 * Converts between FavorBean and a JSON object with eight keys: four longs (favorId, favorUserId,
 * time, trendId), three strings (userName, headImage, trendText) and the int sex. Parsing collects
 * keys into boxed locals and turns an explicit null into an error for every key except trendText.
 * It also clears bit 6 of a defaults mask when trendText appears. Once the object ends, the seven
 * required values are checked in order and passed, with the mask and a null marker, to a
 * constructor looked up by reflection once and kept in constructorRef. toJson writes the eight
 * keys back with the reading adapters.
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

public final class FavorBeanJsonAdapter extends JsonAdapter<FavorBean> {
    /**
     * Option indices 0 to 7 follow this list, and the switch cases in fromJson depend on that
     * order.
     */
    public final JsonReader.Options options;

    /**
     * One primitive-long adapter serves all four long keys.
     */
    public final JsonAdapter<Long> longAdapter;

    public final JsonAdapter<String> stringAdapter;

    /**
     * trendText gets its own adapter because fromJson accepts a null from it, while a null from
     * stringAdapter is an error.
     */
    public final JsonAdapter<String> trendTextAdapter;

    public final JsonAdapter<Integer> intAdapter;

    /**
     * Filled on the first parse that reaches construction. It is volatile so the cached reference
     * is visible across threads.
     */
    public volatile Constructor<FavorBean> constructorRef;

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(FavorBean)";
    }

    public FavorBeanJsonAdapter(Moshi moshi) {
        super();
        JsonReader.Options options = JsonReader.Options.of("favorId", "favorUserId", "userName", "time", "trendId",
                "headImage", "trendText", "sex");
        this.options = options;
        Class<Long> clazz = Long.TYPE;
        EmptySet emptySet = EmptySet.INSTANCE;
        JsonAdapter<Long> longAdapter = moshi.adapter(clazz, emptySet, "favorId");
        this.longAdapter = longAdapter;
        Class<String> clazz1 = String.class;
        JsonAdapter<String> stringAdapter = moshi.adapter(clazz1, emptySet, "userName");
        this.stringAdapter = stringAdapter;
        Class<String> clazz2 = String.class;
        JsonAdapter<String> trendTextAdapter = moshi.adapter(clazz2, emptySet, "trendText");
        this.trendTextAdapter = trendTextAdapter;
        Class<Integer> clazz3 = Integer.TYPE;
        JsonAdapter<Integer> intAdapter = moshi.adapter(clazz3, emptySet, "sex");
        this.intAdapter = intAdapter;
    }

    @Override
    public FavorBean fromJson(JsonReader reader) {
        try {
            reader.beginObject();
            Long favorId = null;
            Long favorUserId = null;
            String userName = null;
            Long time = null;
            Long trendId = null;
            String headImage = null;
            String trendText = null;
            Integer sex = null;
            // Starts with every bit set, meaning use defaults. Only bit 6, trendText's argument
            // position, is cleared. For example, an object with trendText ends with mask -65; one
            // without it keeps -1, and the constructor supplies trendText's default.
            int mask0 = -1;
            while (reader.hasNext()) {
                // Unknown keys yield -1 and are skipped along with their values.
                switch (reader.selectName(this.options)) {
                    case -1: {
                        reader.skipName();
                        reader.skipValue();
                        break;
                    }
                    // Cases 0 to 3 end with continue and cases 4 to 7 with break. Nothing follows
                    // the switch inside the loop, so both return to hasNext.
                    case 0: {
                        Long value = this.longAdapter.fromJson(reader);
                        if ((favorId = value) != null) {
                            continue;
                        }
                        // A JSON null is rejected here, naming the key, instead of being treated
                        // as a missing key later.
                        JsonDataException exception = Util.unexpectedNull("favorId", "favorId", reader);
                        throw exception;
                    }
                    case 1: {
                        Long value = this.longAdapter.fromJson(reader);
                        if ((favorUserId = value) != null) {
                            continue;
                        }
                        JsonDataException exception = Util.unexpectedNull("favorUserId", "favorUserId", reader);
                        throw exception;
                    }
                    case 2: {
                        String string = this.stringAdapter.fromJson(reader);
                        if ((userName = string) != null) {
                            continue;
                        }
                        JsonDataException exception = Util.unexpectedNull("userName", "userName", reader);
                        throw exception;
                    }
                    case 3: {
                        Long value = this.longAdapter.fromJson(reader);
                        if ((time = value) != null) {
                            continue;
                        }
                        JsonDataException exception = Util.unexpectedNull("time", "time", reader);
                        throw exception;
                    }
                    case 4: {
                        Long value = this.longAdapter.fromJson(reader);
                        if ((trendId = value) != null) {
                            break;
                        }
                        JsonDataException exception = Util.unexpectedNull("trendId", "trendId", reader);
                        throw exception;
                    }
                    case 5: {
                        String string = this.stringAdapter.fromJson(reader);
                        if ((headImage = string) != null) {
                            break;
                        }
                        JsonDataException exception = Util.unexpectedNull("headImage", "headImage", reader);
                        throw exception;
                    }
                    case 6: {
                        // Null is a legal trendText. Clearing the bit makes the constructor keep
                        // the read value instead of its default.
                        trendText = this.trendTextAdapter.fromJson(reader);
                        // Clear bit 6: trendText was read, so its default value is not used.
                        mask0 = (int)((long)mask0 & 0xFFFFFFBFL);
                        break;
                    }
                    case 7: {
                        Integer value = this.intAdapter.fromJson(reader);
                        if ((sex = value) != null) {
                            break;
                        }
                        JsonDataException exception = Util.unexpectedNull("sex", "sex", reader);
                        throw exception;
                    }
                    default:
                        break;
                }
            }
            reader.endObject();
            Constructor constructor = this.constructorRef;
            if (constructor == null) {
                // Synthetic constructor that takes the defaults mask and a marker argument.
                Class<FavorBean> clazz = FavorBean.class;
                Class<Long> clazz1 = Long.TYPE;
                Class<String> clazz2 = String.class;
                Class<Integer> clazz3 = Integer.TYPE;
                // Parameter order: long favorId, long favorUserId, String userName, long time,
                // long trendId, String headImage, String trendText, int sex, then the int mask and
                // the marker type. The argument array below must match this exactly.
                Constructor declaredConstructor = clazz.getDeclaredConstructor(clazz1, clazz1, clazz2, clazz1, clazz1, clazz2, clazz2, clazz3, clazz3, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = declaredConstructor;
                constructor = declaredConstructor;
            }
            // Slots 0 to 7 hold properties, slot 8 the mask and slot 9 the null marker. Boxed
            // values are unboxed by reflection.
            Object[] objectArray = new Object[10];
            // The first missing key in options order is the one reported. For example, an object
            // lacking userName and sex fails on userName.
            if (favorId != null) {
                objectArray[0] = favorId;
                if (favorUserId != null) {
                    objectArray[1] = favorUserId;
                    if (userName != null) {
                        objectArray[2] = userName;
                        if (time != null) {
                            objectArray[3] = time;
                            if (trendId != null) {
                                objectArray[4] = trendId;
                                if (headImage != null) {
                                    objectArray[5] = headImage;
                                    // trendText is stored unchecked because it may be null.
                                    objectArray[6] = trendText;
                                    if (sex != null) {
                                        objectArray[7] = sex.intValue();
                                        objectArray[8] = mask0;
                                        objectArray[9] = null;
                                        // Checked exceptions from reflection, such as
                                        // InvocationTargetException wrapping a constructor
                                        // failure, pass through rethrow below.
                                        Object newInstance = constructor.newInstance(objectArray);
                                        return (FavorBean)newInstance;
                                    }
                                    JsonDataException exception = Util.missingProperty("sex", "sex", reader);
                                    throw exception;
                                }
                                JsonDataException exception = Util.missingProperty("headImage", "headImage", reader);
                                throw exception;
                            }
                            JsonDataException exception = Util.missingProperty("trendId", "trendId", reader);
                            throw exception;
                        }
                        JsonDataException exception = Util.missingProperty("time", "time", reader);
                        throw exception;
                    }
                    JsonDataException exception = Util.missingProperty("userName", "userName", reader);
                    throw exception;
                }
                JsonDataException exception = Util.missingProperty("favorUserId", "favorUserId", reader);
                throw exception;
            }
            JsonDataException exception = Util.missingProperty("favorId", "favorId", reader);
            throw exception;
        } catch (Throwable throwable) {
            // Every throwable, including the JsonDataException values built above, is rethrown
            // unchanged.
            throw FavorBeanJsonAdapter.rethrow(throwable);
        }
    }

    @Override
    public void toJson(JsonWriter writer, FavorBean value) throws IOException {
        // A null bean throws before beginObject, leaving the writer untouched.
        Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("favorId");
        this.longAdapter.toJson(writer, value.favorId);
        writer.name("favorUserId");
        this.longAdapter.toJson(writer, value.favorUserId);
        writer.name("userName");
        this.stringAdapter.toJson(writer, value.userName);
        writer.name("time");
        this.longAdapter.toJson(writer, value.time);
        writer.name("trendId");
        this.longAdapter.toJson(writer, value.trendId);
        writer.name("headImage");
        this.stringAdapter.toJson(writer, value.headImage);
        writer.name("trendText");
        this.trendTextAdapter.toJson(writer, value.trendText);
        writer.name("sex");
        this.intAdapter.toJson(writer, value.sex);
        writer.endObject();
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The erased cast lets a checked exception escape without a throws clause on the caller.
        throw (T) throwable;
    }
}
