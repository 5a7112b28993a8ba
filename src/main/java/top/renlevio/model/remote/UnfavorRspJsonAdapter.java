/*
 * Reads and writes UnfavorRsp as a JSON object with the mandatory numeric keys favorUserId and
 * trendId. fromJson records each key as it meets it, fails at once on a null value, and after
 * closing the object throws if either key never appeared. toJson writes both keys through one
 * shared long adapter. Error messages about the favorUserId key name the property as userId.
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

/**
 * {@code JsonAdapter} for {@link UnfavorRsp}.
 */
public final class UnfavorRspJsonAdapter extends JsonAdapter {
    /**
     * One primitive long adapter serves both fields.
     */
    public final JsonAdapter<Long> longAdapter;

    /**
     * Index 0 is favorUserId and index 1 is trendId. The case numbers in fromJson depend on this
     * order.
     */
    public final JsonReader.Options options;

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Null in these boxes means the key has not been seen, which the checks after the loop
        // rely on.
        Long favorUserId = null;
        Long trendId = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // An unknown key is left unconsumed by selectName, so both its name and its value
                // are skipped.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    favorUserId = this.longAdapter.fromJson(reader);
                    // The exception reports property userId together with JSON key favorUserId,
                    // plus the reader's current path.
                    if (favorUserId == null) {
                        JsonDataException exceptionWithSuffix = Util.unexpectedNull("userId", "favorUserId", reader);
                        Intrinsics.checkNotNullExpressionValue(exceptionWithSuffix, "Util.unexpectedNull(\"use…   \"favorUserId\", reader)");
                        throw exceptionWithSuffix;
                    }
                    break;
                case 1:
                    trendId = this.longAdapter.fromJson(reader);
                    if (trendId == null) {
                        JsonDataException exceptionWithSuffix = Util.unexpectedNull("trendId", "trendId", reader);
                        Intrinsics.checkNotNullExpressionValue(exceptionWithSuffix, "Util.unexpectedNull(\"tre…       \"trendId\", reader)");
                        throw exceptionWithSuffix;
                    }
                    break;
            }
        }
        reader.endObject();
        // Presence is checked only after endObject, with favorUserId checked first. For input
        // {"trendId": 7} this branch throws.
        if (favorUserId == null) {
            JsonDataException exceptionWithSuffix = Util.missingProperty("userId", "favorUserId", reader);
            Intrinsics.checkNotNullExpressionValue(exceptionWithSuffix, "Util.missingProperty(\"us…\", \"favorUserId\", reader)");
            throw exceptionWithSuffix;
        }
        // Unboxing cannot fail here, because the null case has already thrown.
        long favorUserIdValue = favorUserId;
        if (trendId == null) {
            JsonDataException exceptionWithSuffix = Util.missingProperty("trendId", "trendId", reader);
            Intrinsics.checkNotNullExpressionValue(exceptionWithSuffix, "Util.missingProperty(\"trendId\", \"trendId\", reader)");
            throw exceptionWithSuffix;
        }
        long trendIdValue = trendId;
        return new UnfavorRsp(favorUserIdValue, trendIdValue);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        UnfavorRsp unfavorRsp = (UnfavorRsp) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(unfavorRsp, "value was null! Wrap in .nullSafe() to write nullable values.");
        // Keys are written as favorUserId then trendId, the same names fromJson reads, so a round
        // trip restores equal values.
        writer.beginObject();
        writer.name("favorUserId");
        this.longAdapter.toJson(writer, unfavorRsp.favorUserId);
        writer.name("trendId");
        this.longAdapter.toJson(writer, unfavorRsp.trendId);
        writer.endObject();
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder(36);
        stringBuilder.append("GeneratedJsonAdapter");
        stringBuilder.append('(');
        stringBuilder.append("UnfavorRsp");
        stringBuilder.append(')');
        String builderAction = stringBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(builderAction, "StringBuilder(capacity).…builderAction).toString()");
        return builderAction;
    }

    public UnfavorRspJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("favorUserId", "trendId");
        Intrinsics.checkNotNullExpressionValue(options, "JsonReader.Options.of(\"favorUserId\", \"trendId\")");
        this.options = options;
        // Requests the adapter for primitive long. "userId" is only the label Moshi uses when
        // reporting errors.
        JsonAdapter adapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "userId");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Long::clas…va, emptySet(), \"userId\")");
        this.longAdapter = adapter;
    }
}
