/*
 * Converts JSON objects to and from ActivityWrapperBean with Moshi. The JSON keys "activityInfo",
 * "showApplyUsersInfo" and "applyed" map onto the bean's activityDetail, applyUserInfo and
 * applied. The constructor resolves one delegate adapter per property from the supplied Moshi
 * instance, and fromJson and toJson hand each value to its delegate. Reading demands all three
 * keys with non-null values and throws JsonDataException otherwise, while unknown keys are
 * skipped. Writing always emits the three keys in the same order.
 */
package top.renlevio.model.bean;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

public final class ActivityWrapperBeanJsonAdapter extends JsonAdapter {
    /**
     * Key list matched by selectName. Its order fixes the indexes 0, 1 and 2 tested in fromJson,
     * so any reordering of these names must be mirrored in the branches.
     */
    public final JsonReader.Options options;

    public final JsonAdapter<ActivityBean> activityDetailAdapter;

    /**
     * Built with Types.newParameterizedType so Moshi resolves a List whose elements are UserBean
     * rather than a raw List.
     */
    public final JsonAdapter<List<UserBean>> applyUserInfoAdapter;

    /**
     * Resolved for Boolean.TYPE, the primitive boolean, matching the bean's boolean applied.
     */
    public final JsonAdapter<Boolean> appliedAdapter;

    public ActivityWrapperBeanJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("activityInfo", "showApplyUsersInfo", "applyed");
        Intrinsics.checkNotNullExpressionValue(options, "JsonReader.Options.of(\"a\u2026plyUsersInfo\", \"applyed\")");
        this.options = options;
        // The empty set means no qualifier annotations; the last argument is the property name
        // Moshi uses when reporting a failure for this delegate.
        JsonAdapter<ActivityBean> activityDetailAdapter = moshi.adapter(ActivityBean.class, EmptySet.INSTANCE, "activityDetail");
        Intrinsics.checkNotNullExpressionValue(activityDetailAdapter, "moshi.adapter(ActivityBe\u2026ySet(), \"activityDetail\")");
        this.activityDetailAdapter = activityDetailAdapter;
        JsonAdapter<List<UserBean>> applyUserInfoAdapter = moshi.adapter(Types.newParameterizedType(List.class, UserBean.class), EmptySet.INSTANCE, "applyUserInfo");
        Intrinsics.checkNotNullExpressionValue(applyUserInfoAdapter, "moshi.adapter(Types.newP\u2026),\n      \"applyUserInfo\")");
        this.applyUserInfoAdapter = applyUserInfoAdapter;
        JsonAdapter<Boolean> appliedAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "applied");
        Intrinsics.checkNotNullExpressionValue(appliedAdapter, "moshi.adapter(Boolean::c\u2026tySet(),\n      \"applied\")");
        this.appliedAdapter = appliedAdapter;
    }

    @Override
    public Object fromJson(JsonReader reader) {
        try {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // Fields may arrive in any order, so each is held in a nullable local, and null after the
        // loop means the key never appeared.
        reader.beginObject();
        ActivityBean activityBean = null;
        List<UserBean> list = null;
        Boolean applied = null;
        while (reader.hasNext()) {
            // Returns the key's position in options, or -1 for a name not in the list.
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            // An explicit JSON null under "applyed" is rejected here, whereas a
                            // key that is absent altogether is caught after the loop.
                            Boolean value = this.appliedAdapter.fromJson(reader);
                            if (value != null) {
                                applied = Boolean.valueOf(value.booleanValue());
                            } else {
                                JsonDataException exception = Util.unexpectedNull("applied", "applyed", reader);
                                Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"app\u2026       \"applyed\", reader)");
                                throw exception;
                            }
                        }
                    } else {
                        List<UserBean> value = this.applyUserInfoAdapter.fromJson(reader);
                        if (value != null) {
                            list = value;
                        } else {
                            JsonDataException exception = Util.unexpectedNull("applyUserInfo", "showApplyUsersInfo", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"app\u2026wApplyUsersInfo\", reader)");
                            throw exception;
                        }
                    }
                } else {
                    ActivityBean value = this.activityDetailAdapter.fromJson(reader);
                    if (value != null) {
                        activityBean = value;
                    } else {
                        JsonDataException exception = Util.unexpectedNull("activityDetail", "activityInfo", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"act\u2026, \"activityInfo\", reader)");
                        throw exception;
                    }
                }
            } else {
                // For an unknown key, both its name and its value are consumed so the next hasNext
                // sees the following pair.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checks run in constructor order, so only the first absent property is reported. For
        // example, an object holding only "activityInfo" fails naming
        // applyUserInfo/"showApplyUsersInfo" and never reaches the applied check.
        if (activityBean == null) {
            JsonDataException exception = Util.missingProperty("activityDetail", "activityInfo", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"ac\u2026  \"activityInfo\", reader)");
            throw exception;
        } else if (list == null) {
            JsonDataException exception = Util.missingProperty("applyUserInfo", "showApplyUsersInfo", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"ap\u2026wApplyUsersInfo\", reader)");
            throw exception;
        } else if (applied != null) {
            return new ActivityWrapperBean(activityBean, list, applied.booleanValue());
        } else {
            JsonDataException exception = Util.missingProperty("applied", "applyed", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"applied\", \"applyed\", reader)");
            throw exception;
        }
        } catch (Throwable t) {
            // Any failure, including an IOException from the reader, leaves unchanged through
            // rethrow even though fromJson declares no checked exception.
            throw rethrow(t);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        ActivityWrapperBean valueActivityWrapperBean = (ActivityWrapperBean) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null bean fails fast with this message; callers that need nulls wrap the adapter with
        // nullSafe().
        Objects.requireNonNull(valueActivityWrapperBean, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("activityInfo");
        this.activityDetailAdapter.toJson(writer, valueActivityWrapperBean.activityDetail);
        writer.name("showApplyUsersInfo");
        this.applyUserInfoAdapter.toJson(writer, valueActivityWrapperBean.applyUserInfo);
        writer.name("applyed");
        this.appliedAdapter.toJson(writer, valueActivityWrapperBean.applied);
        writer.endObject();
    }

    @Override
    public String toString() {
        // The check on a literal always passes; the method returns a fixed label.
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(ActivityWrapperBean)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(ActivityWrapperBean)";
    }

    // Rethrows any throwable (including checked ones) without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as-is. The
        // RuntimeException return type exists only so callers can write "throw rethrow(t)".
        throw (T) thrown;
    }
}
