/*
 * Reads and writes UserFollowReq as a JSON object with the required numeric keys userId and
 * followedUserId. During fromJson each recognised key is read through one shared long adapter and
 * rejected at once if null. Unknown keys are skipped. After the object is closed, a missing key
 * raises JsonDataException, and only when both are present is the request built. toJson emits the
 * same two keys in table order.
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
 * {@code JsonAdapter} for {@link UserFollowReq}.
 */
public final class UserFollowReqJsonAdapter extends JsonAdapter {
    /**
     * Primitive long adapter reused for both ids.
     */
    public final JsonAdapter<Long> longAdapter;

    /**
     * Position 0 is userId and position 1 is followedUserId, matching the switch cases.
     */
    public final JsonReader.Options options;

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Boxed locals stay null until their key is read, and the checks after the loop test
        // exactly that.
        Long userId = null;
        Long followedUserId = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // selectName consumes nothing for an unlisted key, so the name is skipped and then
                // its value.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    userId = this.longAdapter.fromJson(reader);
                    // A null value throws JsonDataException naming the property, the JSON key and
                    // the reader's path.
                    if (userId == null) {
                        JsonDataException exceptionWithSuffix = Util.unexpectedNull("userId", "userId", reader);
                        Intrinsics.checkNotNullExpressionValue(exceptionWithSuffix, "Util.unexpectedNull(\"use…rId\",\n            reader)");
                        throw exceptionWithSuffix;
                    }
                    break;
                case 1:
                    followedUserId = this.longAdapter.fromJson(reader);
                    if (followedUserId == null) {
                        JsonDataException exceptionWithSuffix = Util.unexpectedNull("followedUserId", "followedUserId", reader);
                        Intrinsics.checkNotNullExpressionValue(exceptionWithSuffix, "Util.unexpectedNull(\"fol…\"followedUserId\", reader)");
                        throw exceptionWithSuffix;
                    }
                    break;
            }
        }
        reader.endObject();
        // Checked after the whole object has been read, userId first. For input {"followedUserId":
        // 2} this branch throws.
        if (userId == null) {
            JsonDataException exceptionWithSuffix = Util.missingProperty("userId", "userId", reader);
            Intrinsics.checkNotNullExpressionValue(exceptionWithSuffix, "Util.missingProperty(\"userId\", \"userId\", reader)");
            throw exceptionWithSuffix;
        }
        long userIdValue = userId;
        if (followedUserId == null) {
            JsonDataException exceptionWithSuffix = Util.missingProperty("followedUserId", "followedUserId", reader);
            Intrinsics.checkNotNullExpressionValue(exceptionWithSuffix, "Util.missingProperty(\"fo…\"followedUserId\", reader)");
            throw exceptionWithSuffix;
        }
        // Both values are known to be non-null here, so unboxing cannot throw.
        long followedUserIdValue = followedUserId;
        return new UserFollowReq(userIdValue, followedUserIdValue);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        UserFollowReq userFollowReq = (UserFollowReq) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value throws NullPointerException with a hint to wrap the adapter in nullSafe().
        Objects.requireNonNull(userFollowReq,
                "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        // Writes userId then followedUserId, the same keys fromJson reads, so the output parses
        // back to an equal request.
        writer.name("userId");
        this.longAdapter.toJson(writer, userFollowReq.userId);
        writer.name("followedUserId");
        this.longAdapter.toJson(writer, userFollowReq.followedUserId);
        writer.endObject();
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder(36);
        stringBuilder.append("GeneratedJsonAdapter");
        stringBuilder.append('(');
        stringBuilder.append("UserFollowReq");
        stringBuilder.append(')');
        String builderAction = stringBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(builderAction, "StringBuilder(capacity).…builderAction).toString()");
        return builderAction;
    }

    public UserFollowReqJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("userId", "followedUserId");
        Intrinsics.checkNotNullExpressionValue(options, "JsonReader.Options.of(\"userId\", \"followedUserId\")");
        this.options = options;
        // Long.TYPE selects Moshi's primitive long adapter. "userId" is only the label used in its
        // error messages.
        JsonAdapter adapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "userId");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Long::clas…va, emptySet(), \"userId\")");
        this.longAdapter = adapter;
    }
}
