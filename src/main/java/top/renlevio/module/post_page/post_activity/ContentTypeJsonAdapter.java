/*
 * Converts ContentType to and from a JSON object with an int "type" and a String "data". The
 * constructor gets one int adapter and one String adapter from Moshi, and fromJson and toJson
 * reuse them for every call. fromJson reads keys by index through the prebuilt options, skips
 * unknown keys, and fails with JsonDataException when either field is null or absent. toJson
 * writes the same two keys in a fixed order.
 */
package top.renlevio.module.post_page.post_activity;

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

public final class ContentTypeJsonAdapter extends JsonAdapter {
    /**
     * Names in index order, so selectName gives 0 for type, 1 for data and -1 for any other key.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<Integer> intAdapter;
    public final JsonAdapter<String> stringAdapter;

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(ContentType)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(ContentType)";
    }

    @Override
    public Object fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            Integer type = null;
            String data = null;

            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // An unmatched key: skipName and skipValue drop both the key and its whole
                    // value, nested structures included.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        Integer typeValue = this.intAdapter.fromJson(reader);
                        // A JSON null is rejected here at once, rather than being left as an
                        // absent field.
                        if (typeValue == null) {
                            JsonDataException error = Util.unexpectedNull("type", "type", reader);
                            Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"type\", \"type\", reader)");
                            throw error;
                        }

                        type = typeValue.intValue();
                        break;
                    case 1:
                        data = this.stringAdapter.fromJson(reader);
                        if (data == null) {
                            JsonDataException error = Util.unexpectedNull("data", "data", reader);
                            Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"dat\u2026ata\",\n            reader)");
                            throw error;
                        }
                        break;
                }
            }

            // The missing-field checks run only after the whole object is consumed, and type is
            // checked before data. So with both absent, the error names type.
            reader.endObject();
            if (type == null) {
                JsonDataException error = Util.missingProperty("type", "type", reader);
                Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"type\", \"type\", reader)");
                throw error;
            }
            int typeInt = type;
            if (data == null) {
                JsonDataException error = Util.missingProperty("data", "data", reader);
                Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"data\", \"data\", reader)");
                throw error;
            }
            return new ContentType(typeInt, data);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        ContentType content = (ContentType) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(content, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("type");
        JsonAdapter<Integer> intAdapter = this.intAdapter;
        intAdapter.toJson(writer, Integer.valueOf(content.type));
        writer.name("data");
        this.stringAdapter.toJson(writer, content.data);
        writer.endObject();
    }

    /**
     * Resolves both delegate adapters once, with no qualifier annotations. The name argument
     * labels the property in Moshi's own messages.
     */
    public ContentTypeJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("type", "data");
        Intrinsics.checkNotNullExpressionValue(options, "JsonReader.Options.of(\"type\", \"data\")");
        this.options = options;
        Class<Integer> intClass = int.class;
        EmptySet emptySet = EmptySet.INSTANCE;
        JsonAdapter typeAdapter = moshi.adapter(intClass, emptySet, "type");
        Intrinsics.checkNotNullExpressionValue(typeAdapter, "moshi.adapter(Int::class.java, emptySet(), \"type\")");
        this.intAdapter = typeAdapter;
        JsonAdapter dataAdapter = moshi.adapter(String.class, emptySet, "data");
        Intrinsics.checkNotNullExpressionValue(dataAdapter, "moshi.adapter(String::cl\u2026emptySet(),\n      \"data\")");
        this.stringAdapter = dataAdapter;
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
