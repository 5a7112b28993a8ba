/*
 * Converts JSON objects to and from BannerDetailBean with Moshi, using the keys "bannerId",
 * "bannerImageUrl", "bannerType" and "transId". Two delegates do all the work: one long adapter
 * for both ids and one string adapter for both strings. fromJson collects the values in any order,
 * rejects an explicit null at once, and after the object closes throws for the first required key
 * that never appeared. toJson writes the four keys in a fixed order.
 */
package top.renlevio.model.bean;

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

public final class BannerDetailBeanJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;

    /**
     * Despite its name, this adapter serves both long properties, bannerId and transId.
     */
    public final JsonAdapter<Long> bannerIdAdapter;

    /**
     * Shared by bannerImageUrl and bannerType.
     */
    public final JsonAdapter<String> stringAdapter;

    public BannerDetailBeanJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The order of these names fixes the indexes 0 to 3 tested in fromJson.
        JsonReader.Options options = JsonReader.Options.of("bannerId", "bannerImageUrl", "bannerType", "transId");
        Intrinsics.checkNotNullExpressionValue(options, "JsonReader.Options.of(\"b\u2026 \"bannerType\", \"transId\")");
        this.options = options;
        JsonAdapter<Long> bannerIdAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "bannerId");
        Intrinsics.checkNotNullExpressionValue(bannerIdAdapter, "moshi.adapter(Long::clas\u2026ySet(),\n      \"bannerId\")");
        this.bannerIdAdapter = bannerIdAdapter;
        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "bannerImageUrl");
        Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl\u2026,\n      \"bannerImageUrl\")");
        this.stringAdapter = stringAdapter;
    }

    @Override
    public Object fromJson(JsonReader reader) {
        try {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Long bannerId = null;
        String bannerImageUrl = null;
        String bannerType = null;
        Long transId = null;
        while (reader.hasNext()) {
            // Returns the key's index in options, or -1 for a name not in the list.
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index == 3) {
                                // Index 3 is transId, read through the same long adapter as
                                // bannerId.
                                Long value = this.bannerIdAdapter.fromJson(reader);
                                if (value != null) {
                                    transId = Long.valueOf(value.longValue());
                                } else {
                                    JsonDataException exception = Util.unexpectedNull("transId", "transId", reader);
                                    Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"tra\u2026       \"transId\", reader)");
                                    throw exception;
                                }
                            }
                        } else {
                            // The value is assigned before the check, so a JSON null throws here
                            // rather than surviving as a missing property.
                            bannerType = this.stringAdapter.fromJson(reader);
                            if (bannerType == null) {
                                JsonDataException exception = Util.unexpectedNull("bannerType", "bannerType", reader);
                                Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"ban\u2026    \"bannerType\", reader)");
                                throw exception;
                            }
                        }
                    } else {
                        bannerImageUrl = this.stringAdapter.fromJson(reader);
                        if (bannerImageUrl == null) {
                            JsonDataException exception = Util.unexpectedNull("bannerImageUrl", "bannerImageUrl", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"ban\u2026\"bannerImageUrl\", reader)");
                            throw exception;
                        }
                    }
                } else {
                    Long value = this.bannerIdAdapter.fromJson(reader);
                    if (value != null) {
                        bannerId = Long.valueOf(value.longValue());
                    } else {
                        JsonDataException exception = Util.unexpectedNull("bannerId", "bannerId", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"ban\u2026      \"bannerId\", reader)");
                        throw exception;
                    }
                }
            } else {
                // Unknown keys lose both name and value so the next pair is read correctly.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checks follow constructor order. For example, an object with only "bannerId" and
        // "bannerType" fails naming bannerImageUrl.
        if (bannerId == null) {
            JsonDataException exception = Util.missingProperty("bannerId", "bannerId", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"ba\u2026rId\", \"bannerId\", reader)");
            throw exception;
        }
        // Unboxed only after bannerId is confirmed non-null.
        long longValue = bannerId.longValue();
        if (bannerImageUrl == null) {
            JsonDataException exception = Util.missingProperty("bannerImageUrl", "bannerImageUrl", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"ba\u2026\"bannerImageUrl\", reader)");
            throw exception;
        } else if (bannerType == null) {
            JsonDataException exception = Util.missingProperty("bannerType", "bannerType", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"ba\u2026e\", \"bannerType\", reader)");
            throw exception;
        } else if (transId != null) {
            return new BannerDetailBean(longValue, bannerImageUrl, bannerType, transId.longValue());
        } else {
            JsonDataException exception = Util.missingProperty("transId", "transId", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"transId\", \"transId\", reader)");
            throw exception;
        }
        } catch (Throwable t) {
            // Every failure, including reader IOExceptions, is passed on unchanged through
            // rethrow.
            throw rethrow(t);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        BannerDetailBean valueBannerDetailBean = (BannerDetailBean) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null bean fails fast; wrap the adapter with nullSafe() to write nulls.
        Objects.requireNonNull(valueBannerDetailBean, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("bannerId");
        this.bannerIdAdapter.toJson(writer, Long.valueOf(valueBannerDetailBean.bannerId));
        writer.name("bannerImageUrl");
        this.stringAdapter.toJson(writer, valueBannerDetailBean.bannerImageUrl);
        writer.name("bannerType");
        this.stringAdapter.toJson(writer, valueBannerDetailBean.bannerType);
        writer.name("transId");
        // transId reuses the long adapter used for bannerId.
        this.bannerIdAdapter.toJson(writer, Long.valueOf(valueBannerDetailBean.transId));
        writer.endObject();
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(BannerDetailBean)", "StringBuilder(capacity).\u2026builderAction).toString()");
        // Returns a fixed label; the check on a literal always passes.
        return "GeneratedJsonAdapter(BannerDetailBean)";
    }

    // Rethrows any throwable (including checked ones) without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked, erased cast rethrows the original throwable as-is.
        throw (T) thrown;
    }
}
