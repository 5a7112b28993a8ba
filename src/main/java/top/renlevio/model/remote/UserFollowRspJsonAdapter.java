/*
 * Reads and writes UserFollowRsp as a JSON object with three required numeric keys: followId,
 * followUserId and followdedUserId. fromJson routes each recognised key through one shared long
 * adapter and rejects a null value at once. After the object is closed it checks that all three
 * keys were present before building the bean. toJson writes the same three keys in table order.
 * Error messages report the second key under the property name userId and the third under
 * followedUserId.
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
 * {@code JsonAdapter} for {@link UserFollowRsp}.
 */
public final class UserFollowRspJsonAdapter extends JsonAdapter {
    /**
     * One primitive long adapter is shared by all three ids.
     */
    public final JsonAdapter<Long> longAdapter;

    /**
     * Indices 0, 1 and 2 are followId, followUserId and followdedUserId. The third key must keep
     * this spelling to match what toJson writes and what UserFollowRsp declares.
     */
    public final JsonReader.Options options;

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Null means the key has not been read yet; the checks after the loop depend on this.
        Long followId = null;
        Long followUserId = null;
        Long followedUserId = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // For an unknown key selectName consumes nothing, so the name and its value are
                // both skipped.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    followId = this.longAdapter.fromJson(reader);
                    if (followId == null) {
                        JsonDataException exceptionWithSuffix = Util.unexpectedNull("followId", "followId", reader);
                        Intrinsics.checkNotNullExpressionValue(exceptionWithSuffix, "Util.unexpectedNull(\"fol…      \"followId\", reader)");
                        throw exceptionWithSuffix;
                    }
                    break;
                case 1:
                    followUserId = this.longAdapter.fromJson(reader);
                    if (followUserId == null) {
                        // The exception names property userId with JSON key followUserId, plus the
                        // reader's path.
                        JsonDataException exceptionWithSuffix = Util.unexpectedNull("userId", "followUserId", reader);
                        Intrinsics.checkNotNullExpressionValue(exceptionWithSuffix, "Util.unexpectedNull(\"use…  \"followUserId\", reader)");
                        throw exceptionWithSuffix;
                    }
                    break;
                case 2:
                    followedUserId = this.longAdapter.fromJson(reader);
                    if (followedUserId == null) {
                        // The exception pairs property followedUserId with JSON key
                        // followdedUserId.
                        JsonDataException exceptionWithSuffix = Util.unexpectedNull("followedUserId", "followdedUserId", reader);
                        Intrinsics.checkNotNullExpressionValue(exceptionWithSuffix, "Util.unexpectedNull(\"fol…followdedUserId\", reader)");
                        throw exceptionWithSuffix;
                    }
                    break;
            }
        }
        reader.endObject();
        // Presence is checked in the order followId, followUserId, followedUserId, so only the
        // first missing key is reported. For input {"followId": 1} the followUserId check throws.
        if (followId == null) {
            JsonDataException exceptionWithSuffix = Util.missingProperty("followId", "followId", reader);
            Intrinsics.checkNotNullExpressionValue(exceptionWithSuffix, "Util.missingProperty(\"fo…wId\", \"followId\", reader)");
            throw exceptionWithSuffix;
        }
        long followIdValue = followId;
        if (followUserId == null) {
            JsonDataException exceptionWithSuffix = Util.missingProperty("userId", "followUserId", reader);
            Intrinsics.checkNotNullExpressionValue(exceptionWithSuffix, "Util.missingProperty(\"us…, \"followUserId\", reader)");
            throw exceptionWithSuffix;
        }
        long followUserIdValue = followUserId;
        if (followedUserId == null) {
            JsonDataException exceptionWithSuffix = Util.missingProperty("followedUserId", "followdedUserId", reader);
            Intrinsics.checkNotNullExpressionValue(exceptionWithSuffix, "Util.missingProperty(\"fo…followdedUserId\", reader)");
            throw exceptionWithSuffix;
        }
        // All three boxes are non-null by this point, so unboxing cannot fail.
        long followedUserIdValue = followedUserId;
        return new UserFollowRsp(followIdValue, followUserIdValue, followedUserIdValue);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        UserFollowRsp userFollowRsp = (UserFollowRsp) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value throws NullPointerException with a hint to use nullSafe().
        Objects.requireNonNull(userFollowRsp,
                "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("followId");
        this.longAdapter.toJson(writer, userFollowRsp.followId);
        writer.name("followUserId");
        this.longAdapter.toJson(writer, userFollowRsp.followUserId);
        // The third key is written as followdedUserId, the same spelling fromJson looks up, so a
        // round trip restores an equal object.
        writer.name("followdedUserId");
        this.longAdapter.toJson(writer, userFollowRsp.followedUserId);
        writer.endObject();
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder(36);
        stringBuilder.append("GeneratedJsonAdapter");
        stringBuilder.append('(');
        stringBuilder.append("UserFollowRsp");
        stringBuilder.append(')');
        String builderAction = stringBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(builderAction, "StringBuilder(capacity).…builderAction).toString()");
        return builderAction;
    }

    public UserFollowRspJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The order of these names fixes the case numbers used in fromJson.
        JsonReader.Options options = JsonReader.Options.of("followId", "followUserId", "followdedUserId");
        Intrinsics.checkNotNullExpressionValue(options, "JsonReader.Options.of(\"f…\n      \"followdedUserId\")");
        this.options = options;
        // Long.TYPE asks for the primitive long adapter. "followId" only labels Moshi's errors,
        // although all three fields use this adapter.
        JsonAdapter adapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "followId");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Long::clas…ySet(),\n      \"followId\")");
        this.longAdapter = adapter;
    }
}
