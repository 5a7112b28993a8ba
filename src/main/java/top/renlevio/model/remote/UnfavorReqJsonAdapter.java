/*
 * Reads and writes UnfavorReq as a JSON object with the numeric keys userId and trendId. Both keys
 * are mandatory. fromJson gathers them into nullable boxes while walking the object, then throws
 * JsonDataException if either one was null or never appeared, and only after that builds the
 * request. toJson writes both keys through a single long adapter shared by the two fields.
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
 * {@code JsonAdapter} for {@link UnfavorReq}.
 */
public final class UnfavorReqJsonAdapter extends JsonAdapter {
    /**
     * Adapter for primitive long, obtained once and used for both ids.
     */
    public final JsonAdapter<Long> longAdapter;

    /**
     * Index 0 is userId and index 1 is trendId, matching the switch cases below.
     */
    public final JsonReader.Options options;

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Boxed locals let null mean "not read yet", which the presence checks after the loop rely
        // on.
        Long userId = null;
        Long trendId = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // An unrecognised key is not consumed by selectName, so its name and value are
                // both skipped before parsing continues.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    userId = this.longAdapter.fromJson(reader);
                    // A null result fails immediately. Util.unexpectedNull names the property and
                    // the JSON key and attaches the reader's path.
                    if (userId == null) {
                        JsonDataException exceptionWithSuffix = Util.unexpectedNull("userId", "userId", reader);
                        Intrinsics.checkNotNullExpressionValue(exceptionWithSuffix, "Util.unexpectedNull(\"use…rId\",\n            reader)");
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
        // Presence is checked only after the whole object has been consumed, and a missing userId
        // is reported before a missing trendId. For input {"userId": 5} this check passes and the
        // trendId check throws.
        if (userId == null) {
            JsonDataException exceptionWithSuffix = Util.missingProperty("userId", "userId", reader);
            Intrinsics.checkNotNullExpressionValue(exceptionWithSuffix, "Util.missingProperty(\"userId\", \"userId\", reader)");
            throw exceptionWithSuffix;
        }
        // Unboxing cannot fail here, because null was ruled out just above.
        long userIdValue = userId;
        if (trendId == null) {
            JsonDataException exceptionWithSuffix = Util.missingProperty("trendId", "trendId", reader);
            Intrinsics.checkNotNullExpressionValue(exceptionWithSuffix, "Util.missingProperty(\"trendId\", \"trendId\", reader)");
            throw exceptionWithSuffix;
        }
        long trendIdValue = trendId;
        return new UnfavorReq(userIdValue, trendIdValue);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        UnfavorReq unfavorReq = (UnfavorReq) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value becomes a NullPointerException carrying a hint to wrap the adapter with
        // nullSafe().
        Objects.requireNonNull(unfavorReq, "value was null! Wrap in .nullSafe() to write nullable values.");
        // The key names are written in table order and match what fromJson expects, so reading the
        // output back yields an equal UnfavorReq.
        writer.beginObject();
        writer.name("userId");
        this.longAdapter.toJson(writer, unfavorReq.userId);
        writer.name("trendId");
        this.longAdapter.toJson(writer, unfavorReq.trendId);
        writer.endObject();
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder(36);
        stringBuilder.append("GeneratedJsonAdapter");
        stringBuilder.append('(');
        stringBuilder.append("UnfavorReq");
        stringBuilder.append(')');
        String builderAction = stringBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(builderAction, "StringBuilder(capacity).…builderAction).toString()");
        return builderAction;
    }

    public UnfavorReqJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("userId", "trendId");
        Intrinsics.checkNotNullExpressionValue(options, "JsonReader.Options.of(\"userId\", \"trendId\")");
        this.options = options;
        // Long.TYPE requests the primitive long adapter. The "userId" name only labels Moshi's
        // errors, even though trendId uses the same adapter.
        JsonAdapter adapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "userId");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Long::clas…va, emptySet(), \"userId\")");
        this.longAdapter = adapter;
    }
}
