/*
 * Converts a LabelBean to and from a JSON object with the keys labelId, label and priority. All
 * three keys are required and non-null. The constructor builds a JsonReader.Options table of the
 * keys and asks the given Moshi for a long, a String and an int adapter. fromJson matches each key
 * against that table and hands the value to the matching adapter; only after the object closes
 * does it check that every key was seen, and then it builds the LabelBean. toJson writes the same
 * three keys, in the same order, through the same adapters.
 */
package top.renlevio.model.remote;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

public final class LabelBeanJsonAdapter extends JsonAdapter {
    /**
     * The keys are held in a fixed order. selectName returns 0 for labelId, 1 for label, 2 for
     * priority and -1 for any other key, and the branches in fromJson rely on exactly that order.
     */
    public final JsonReader.Options options;
    /**
     * The three adapters are resolved once in the constructor and reused on every read and write.
     */
    public final JsonAdapter<Long> longAdapter;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Integer> intAdapter;

    public LabelBeanJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options readerOptions = JsonReader.Options.of("labelId", "label", "priority");
        Intrinsics.checkNotNullExpressionValue(readerOptions, "JsonReader.Options.of(\"l…Id\", \"label\", \"priority\")");
        this.options = readerOptions;
        EmptySet emptySet = EmptySet.INSTANCE;
        // Long.TYPE and, below, Integer.TYPE request adapters for the primitive types, with no
        // qualifier annotations (the empty set).
        JsonAdapter<Long> longAdapter = moshi.adapter(Long.TYPE, emptySet, "labelId");
        Intrinsics.checkNotNullExpressionValue(longAdapter, "moshi.adapter(Long::clas…tySet(),\n      \"labelId\")");
        this.longAdapter = longAdapter;
        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, emptySet, "label");
        Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl…mptySet(),\n      \"label\")");
        this.stringAdapter = stringAdapter;
        JsonAdapter<Integer> intAdapter = moshi.adapter(Integer.TYPE, emptySet, "priority");
        Intrinsics.checkNotNullExpressionValue(intAdapter, "moshi.adapter(Int::class…, emptySet(), \"priority\")");
        this.intAdapter = intAdapter;
    }

    @Override // com.squareup.moshi.JsonAdapter
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(LabelBean)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(LabelBean)";
    }

    @Override // com.squareup.moshi.JsonAdapter
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Each local starts as null, so null after the loop means the key never appeared. A
        // repeated key overwrites the earlier value, so the last occurrence wins.
        Long labelId = null;
        String label = null;
        Integer priority = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    Long value = this.longAdapter.fromJson(reader);
                    // A JSON null for labelId is rejected at once with unexpectedNull, so it
                    // cannot be mistaken later for a missing key; label and priority get the same
                    // treatment.
                    if (value != null) {
                        labelId = Long.valueOf(value.longValue());
                    } else {
                        JsonDataException error = Util.unexpectedNull("labelId", "labelId", reader);
                        Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"lab…       \"labelId\", reader)");
                        throw error;
                    }
                } else if (index == 1) {
                    label = this.stringAdapter.fromJson(reader);
                    if (label == null) {
                        JsonDataException error = Util.unexpectedNull("label", "label", reader);
                        Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"lab…bel\",\n            reader)");
                        throw error;
                    }
                } else if (index == 2) {
                    Integer value = this.intAdapter.fromJson(reader);
                    if (value != null) {
                        priority = Integer.valueOf(value.intValue());
                    } else {
                        JsonDataException error = Util.unexpectedNull("priority", "priority", reader);
                        Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"pri…      \"priority\", reader)");
                        throw error;
                    }
                }
            } else {
                // Unknown key: skip its name and value.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // The presence checks run in the order labelId, label, priority, so only the first absent
        // key is reported. For example, an object holding only priority fails naming labelId.
        if (labelId == null) {
            JsonDataException error = Util.missingProperty("labelId", "labelId", reader);
            Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"labelId\", \"labelId\", reader)");
            throw error;
        }
        // Unboxing happens here, after the null check above, so it cannot throw.
        long longValue = labelId.longValue();
        if (label == null) {
            JsonDataException error = Util.missingProperty("label", "label", reader);
            Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"label\", \"label\", reader)");
            throw error;
        } else if (priority != null) {
            // This is reached only when all three keys were seen; priority is unboxed into
            // LabelBean's int parameter.
            return new LabelBean(longValue, label, priority.intValue());
        } else {
            JsonDataException error = Util.missingProperty("priority", "priority", reader);
            Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"pr…ity\", \"priority\", reader)");
            throw error;
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter writer, Object value) throws IOException {
        LabelBean labelBean = (LabelBean) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null LabelBean throws NullPointerException with this message instead of writing a JSON
        // null. The message points callers who need null output to the nullSafe() wrapper.
        Objects.requireNonNull(labelBean, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("labelId");
        this.longAdapter.toJson(writer, labelBean.labelId);
        writer.name("label");
        this.stringAdapter.toJson(writer, labelBean.label);
        writer.name("priority");
        this.intAdapter.toJson(writer, labelBean.priority);
        writer.endObject();
    }
}
