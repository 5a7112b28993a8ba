/*
 * Converts a JSON object with the keys favorUserId, time and trendId to and from a FavorReq. The
 * constructor builds the key table and resolves one long adapter, shared by both ids, and one
 * string adapter. fromJson gathers each value into a nullable local and rejects explicit nulls at
 * once. After the object closes it requires all three values before building the result. toJson
 * writes the three keys in a fixed order.
 */
package top.renlevio.model.remote;

import java.io.IOException;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

/**
 * Adaptateur JSON généré pour FavorReq
 */
public final class FavorReqJsonAdapter extends JsonAdapter {

    /**
     * Its order must match the switch cases in fromJson: 0 favorUserId, 1 time, 2 trendId.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<Long> longAdapter;
    public final JsonAdapter<String> stringAdapter;

    /**
     * Keys may arrive in any order; unknown keys are skipped and the last of any repeated key
     * wins.
     */
    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        Long userId_ = null;
        String string = null;
        Long trendId_ = null;

        while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {

                // selectName does not consume a name it cannot match, so both the name and its
                // value are skipped here.
                case -1: {
                    reader.skipName();
                    reader.skipValue();
                    break;
                }

                case 0: {

                   Long l = this.longAdapter.fromJson(reader);

                   // Errors for this key report the property as userId and the JSON name as
                   // favorUserId.
                   if(l == null) {
                       JsonDataException exception = Util.unexpectedNull("userId",  "favorUserId", reader);
                       throw exception;
                   }

                   userId_ = l.longValue();
                   break;
                }

                case 1: {

                   String s = this.stringAdapter.fromJson(reader);

                   if(s == null) {
                       JsonDataException exception = Util.unexpectedNull("time", "time", reader);
                       throw exception;
                   }

                   string = s;
                   break;
                }

                case 2: {
                   Long l = this.longAdapter.fromJson(reader);

                   if(l == null) {
                       JsonDataException exception = Util.unexpectedNull("trendId", "trendId", reader);
                       throw exception;
                   }

                   trendId_ = l.longValue();
                }
            }
        }

        // Absent keys are checked after the closing brace in the order favorUserId, time, trendId,
        // so only the first missing one is reported.
        reader.endObject();

        if(userId_ == null) {
            JsonDataException exception = Util.missingProperty("userId", "favorUserId", reader);
            throw exception;
        } else {

            if(string == null) {
                JsonDataException exception = Util.missingProperty("time", "time", reader);
                throw exception;
            } else {

                if(trendId_ == null) {
                    JsonDataException exception = Util.missingProperty("trendId", "trendId", reader);
                    throw exception;
                } else {

                    // Unboxing is safe because both nulls were rejected above.
                    long userIdValue = userId_.longValue();
                    long trendIdValue = trendId_.longValue();

                    return new FavorReq(userIdValue, string, trendIdValue);

                }
            }
        }
    }

    /**
     * A null value throws NullPointerException; wrap the adapter with nullSafe() to write JSON
     * null instead.
     */
    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        FavorReq req = (FavorReq)value;
        if(req == null) {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("favorUserId");
            JsonAdapter adapter = this.longAdapter;
            adapter.toJson(writer, Long.valueOf(req.favorUserId));
            writer.name("time");
            this.stringAdapter.toJson(writer, req.time);
            writer.name("trendId");
            this.longAdapter.toJson(writer, Long.valueOf(req.trendId));
            writer.endObject();
        }
    }


    /**
     * No qualifier annotations are requested; the names passed only label errors from the child
     * adapters.
     */
    public FavorReqJsonAdapter(Moshi moshi) {
        super();
        JsonReader.Options jsonOptions = JsonReader.Options.of("favorUserId", "time", "trendId");
        this.options = jsonOptions;
        JsonAdapter adapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "userId");
        this.longAdapter = adapter;
        adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "time");
        this.stringAdapter = adapter;
    }

    /**
     * Returns "GeneratedJsonAdapter(FavorReq)".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(31);
        builder.append("GeneratedJsonAdapter");
        builder.append('(');
        builder.append("FavorReq");
        builder.append(')');
        String result = builder.toString();
        return result;
    }
}
