/*
 * Converts a PayParam to and from a JSON object with seven string keys, all required and non-null.
 * A single String adapter, taken from the given Moshi, reads and writes every value. fromJson
 * switches on each key's index in the options table and rejects a JSON null at the key where it
 * appears. After the object closes, it checks the keys in declaration order for any that never
 * appeared. toJson writes the seven keys back under the same lowercase names, in the same order.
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

public final class PayParamJsonAdapter extends JsonAdapter {
    /**
     * The keys follow the constructor-parameter order. selectName maps package to 0 through
     * timestamp to 6 and anything else to -1, and the switch cases in fromJson rely on that
     * mapping.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public PayParamJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options readerOptions = JsonReader.Options.of("package", "appid", "sign", "prepayid", "partnerid", "noncestr", "timestamp");
        Intrinsics.checkNotNullExpressionValue(readerOptions, "JsonReader.Options.of(\"p… \"noncestr\", \"timestamp\")");
        this.options = readerOptions;
        // The adapter is requested with wxPackage as the name argument, but this one adapter is
        // reused for all seven fields, since every value is a String.
        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "wxPackage");
        Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl…Set(),\n      \"wxPackage\")");
        this.stringAdapter = stringAdapter;
    }

    @Override // com.squareup.moshi.JsonAdapter
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(PayParam)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(PayParam)";
    }

    @Override // com.squareup.moshi.JsonAdapter
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Each local stays null until its key is read, so null after the loop means the key was
        // absent. A repeated key overwrites the earlier value, and the last one wins.
        String wxPackage = null;
        String appId = null;
        String sign = null;
        String prepayId = null;
        String partnerId = null;
        String noceStr = null;
        String timestamp = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // When selectName finds no match, it leaves the name unread. That is why this case
                // must call skipName before skipValue; otherwise the next pass would see the same
                // name again.
                case -1:
                    // Unknown key: skip its name and value.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    wxPackage = this.stringAdapter.fromJson(reader);
                    if (wxPackage == null) {
                        // unexpectedNull receives both the Java name and the JSON key, here
                        // wxPackage and package.
                        JsonDataException error = Util.unexpectedNull("wxPackage", "package", reader);
                        Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"wxP…       \"package\", reader)");
                        throw error;
                    }
                    break;
                case 1:
                    appId = this.stringAdapter.fromJson(reader);
                    if (appId == null) {
                        JsonDataException error = Util.unexpectedNull("appId", "appid", reader);
                        Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"app…pid\",\n            reader)");
                        throw error;
                    }
                    break;
                case 2:
                    sign = this.stringAdapter.fromJson(reader);
                    if (sign == null) {
                        JsonDataException error = Util.unexpectedNull("sign", "sign", reader);
                        Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"sig…ign\",\n            reader)");
                        throw error;
                    }
                    break;
                case 3:
                    prepayId = this.stringAdapter.fromJson(reader);
                    if (prepayId == null) {
                        JsonDataException error = Util.unexpectedNull("prepayId", "prepayid", reader);
                        Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"pre…      \"prepayid\", reader)");
                        throw error;
                    }
                    break;
                case 4:
                    partnerId = this.stringAdapter.fromJson(reader);
                    if (partnerId == null) {
                        JsonDataException error = Util.unexpectedNull("partnerId", "partnerid", reader);
                        Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"par…     \"partnerid\", reader)");
                        throw error;
                    }
                    break;
                case 5:
                    noceStr = this.stringAdapter.fromJson(reader);
                    if (noceStr == null) {
                        // The local and error name is noceStr, while the JSON key is noncestr;
                        // both spellings are passed in.
                        JsonDataException error = Util.unexpectedNull("noceStr", "noncestr", reader);
                        Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"noc…      \"noncestr\", reader)");
                        throw error;
                    }
                    break;
                case 6:
                    timestamp = this.stringAdapter.fromJson(reader);
                    if (timestamp == null) {
                        JsonDataException error = Util.unexpectedNull("timestamp", "timestamp", reader);
                        Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"tim…     \"timestamp\", reader)");
                        throw error;
                    }
                    break;
            }
        }
        reader.endObject();
        // The keys are checked in declaration order, so only the first absent key is reported. For
        // an object holding just package and timestamp, the error names appId (JSON appid), and
        // the other missing keys go unmentioned.
        if (wxPackage == null) {
            JsonDataException error = Util.missingProperty("wxPackage", "package", reader);
            Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"wx…kage\", \"package\", reader)");
            throw error;
        } else if (appId == null) {
            JsonDataException error = Util.missingProperty("appId", "appid", reader);
            Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"appId\", \"appid\", reader)");
            throw error;
        } else if (sign == null) {
            JsonDataException error = Util.missingProperty("sign", "sign", reader);
            Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"sign\", \"sign\", reader)");
            throw error;
        } else if (prepayId == null) {
            JsonDataException error = Util.missingProperty("prepayId", "prepayid", reader);
            Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"pr…yId\", \"prepayid\", reader)");
            throw error;
        } else if (partnerId == null) {
            JsonDataException error = Util.missingProperty("partnerId", "partnerid", reader);
            Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"pa…Id\", \"partnerid\", reader)");
            throw error;
        } else if (noceStr == null) {
            JsonDataException error = Util.missingProperty("noceStr", "noncestr", reader);
            Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"no…Str\", \"noncestr\", reader)");
            throw error;
        } else if (timestamp != null) {
            // This is reached only when all seven keys were read, so the PayParam constructor's
            // own null checks always pass here.
            return new PayParam(wxPackage, appId, sign, prepayId, partnerId, noceStr, timestamp);
        } else {
            JsonDataException error = Util.missingProperty("timestamp", "timestamp", reader);
            Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"ti…mp\", \"timestamp\", reader)");
            throw error;
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter writer, Object value) throws IOException {
        PayParam payParam = (PayParam) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null PayParam throws NullPointerException with this message instead of producing JSON
        // null.
        Objects.requireNonNull(payParam, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        // Keys are written under the lowercase JSON names, not the Java field names, so fromJson
        // maps this output back to the same fields.
        writer.name("package");
        this.stringAdapter.toJson(writer, payParam.wxPackage);
        writer.name("appid");
        this.stringAdapter.toJson(writer, payParam.appId);
        writer.name("sign");
        this.stringAdapter.toJson(writer, payParam.sign);
        writer.name("prepayid");
        this.stringAdapter.toJson(writer, payParam.prepayId);
        writer.name("partnerid");
        this.stringAdapter.toJson(writer, payParam.partnerId);
        writer.name("noncestr");
        this.stringAdapter.toJson(writer, payParam.nonceStr);
        writer.name("timestamp");
        this.stringAdapter.toJson(writer, payParam.timestamp);
        writer.endObject();
    }
}
