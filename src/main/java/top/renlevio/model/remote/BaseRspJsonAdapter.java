/*
 * Converts between a JSON object and a BaseRsp whose data field has a caller-supplied type T. It
 * reads and writes four keys: statusCode, msg, data and success. The constructor checks that
 * exactly one type argument was given and resolves one child adapter per field from the Moshi
 * instance, and fromJson and toJson hand each field's value to those adapters. Reading matches
 * keys through a prebuilt options table and keeps the latest value for each key. The result is
 * built only once the object has closed and the three required fields are present.
 */
package top.renlevio.model.remote;

import java.io.IOException;
import java.lang.reflect.Type;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

/**
 * Adaptateur JSON généré pour la classe générique BaseRsp
 */
public final class BaseRspJsonAdapter<T> extends JsonAdapter {

    /**
     * Key table whose order fixes the indexes selectName returns: 0 statusCode, 1 msg, 2 data, 3
     * success. Reordering it without also changing the switch in fromJson would send values to the
     * wrong field.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<Integer> intAdapter;
    public final JsonAdapter<String> stringAdapter;
    /**
     * Adapter for the payload, resolved from the single type argument given to the constructor, so
     * the payload's JSON shape depends entirely on that type.
     */
    public final JsonAdapter<T> dataAdapter;
    public final JsonAdapter<Boolean> booleanAdapter;

    /**
     * Reads one object. Keys may arrive in any order, unknown keys are skipped, and a repeated key
     * overwrites its earlier value. statusCode, msg and success must be present and non-null,
     * while data may be null or absent, in which case it stays null.
     */
    @Override
    public Object fromJson(JsonReader reader) throws IOException {

        reader.beginObject();
        Integer statusCode = (Integer) null;
        String msg = (String) null;
        Object data = null;
        Boolean success = null;

        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {

                // selectName returns -1 without consuming an unmatched name, so both the name and
                // its value must be skipped to keep the reader in step.
                case -1: {
                    reader.skipName();
                    reader.skipValue();
                    break;
                }

                case 0: {
                    Integer i = intAdapter.fromJson(reader);
                    // An explicit JSON null for a required field fails here at once with a
                    // JsonDataException. This is separate from the missing-field error raised
                    // after the loop.
                    if (i == null) {
                        JsonDataException exception = Util.unexpectedNull("statusCode", "statusCode", reader);
                        throw exception;
                    }
                    statusCode = i.intValue();
                    break;
                }

                case 1: {
                    msg = stringAdapter.fromJson(reader);
                    if (msg == null) {
                        JsonDataException exception = Util.unexpectedNull("msg", "msg", reader);
                        throw exception;
                    }
                    break;
                }

                case 2: {
                    // No null check here: data is optional, so a JSON null, or any value the
                    // payload adapter maps to null, is kept as null.
                    data = dataAdapter.fromJson(reader);
                    break;
                }

                case 3: {
                    Boolean i = booleanAdapter.fromJson(reader);
                    if (i == null) {
                        JsonDataException exception = Util.unexpectedNull("success", "success", reader);
                        throw exception;
                    }
                    success = i.booleanValue();
                    break;
                }
            }
        }

        // The closing brace is consumed before validating, so missing-field errors are raised only
        // after the whole object is read. The checks run in the order statusCode, msg, success, so
        // only the first absent field is reported.
        reader.endObject();
        if (statusCode == null) {
            JsonDataException exception = Util.missingProperty("statusCode", "statusCode", reader);
            throw exception;
        } else {
            if (msg == null) {
                JsonDataException exception = Util.missingProperty("msg", "msg", reader);
                throw exception;
            } else {
                if (success == null) {
                    JsonDataException exception = Util.missingProperty("success", "success", reader);
                    throw exception;
                } else {
                    // Unboxing cannot fail here because every null case has already thrown above.
                    int statusCodeValue = (int) statusCode;
                    boolean successValue = (boolean) success;
                    return new BaseRsp(statusCodeValue, msg, data, successValue);
                }
            }
        }
    }

    /**
     * Writes a non-null BaseRsp as an object with keys in the fixed order statusCode, msg, data,
     * success. A null value throws NullPointerException, so callers that need null output must
     * wrap this adapter with nullSafe().
     */
    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        BaseRsp rsp = (BaseRsp) value;
        if (rsp == null) {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("statusCode");
            JsonAdapter adapter = this.intAdapter;
            Object fieldValue = rsp.statusCode;
            adapter.toJson(writer, Integer.valueOf((int) fieldValue));
            writer.name("msg");
            this.stringAdapter.toJson(writer, rsp.msg);
            writer.name("data");
            // data is passed to the payload adapter as is, even when null, so how a null payload
            // is written is up to that adapter.
            this.dataAdapter.toJson(writer, (T) rsp.data);
            writer.name("success");
            adapter = this.booleanAdapter;
            fieldValue = rsp.success;
            adapter.toJson(writer, Boolean.valueOf((boolean) fieldValue));
            writer.endObject();
        }
    }

    /**
     * types must hold exactly one entry, the argument for T. For example, passing two types throws
     * IllegalArgumentException with "...Expecting 1 type for generic type variables [T], but
     * received 2".
     */
    public BaseRspJsonAdapter(Moshi moshi, Type[] types) {
        super();
        byte expectedCount = 1;
        if (types.length != expectedCount) {
            StringBuilder builder = new StringBuilder();
            builder.append("TypeVariable mismatch: Expecting ");
            builder.append(expectedCount);
            builder.append(" type for generic type variables [T], but received ");
            builder.append(types.length);
            String message = builder.toString();
            throw new IllegalArgumentException(message.toString());
        } else {
            JsonReader.Options options = JsonReader.Options.of("statusCode", "msg", "data", "success");
            this.options = options;

            Class intType = Integer.TYPE;
            // No qualifier annotations are requested, so Moshi supplies its plain adapter for each
            // type; the last argument to adapter() is the field name used in error messages.
            EmptySet noAnnotations = EmptySet.INSTANCE;
            JsonAdapter adapter = moshi.adapter(intType, noAnnotations, "statusCode");
            this.intAdapter = adapter;
            adapter = moshi.adapter(String.class, noAnnotations, "msg");
            this.stringAdapter = adapter;
            adapter = moshi.adapter(types[0], noAnnotations, "data");
            this.dataAdapter = adapter;
            adapter = moshi.adapter(Boolean.TYPE, noAnnotations, "success");
            this.booleanAdapter = adapter;
        }
        return;
    }

    /**
     * Returns the fixed label "GeneratedJsonAdapter(BaseRsp)"; the builder capacity is only a
     * sizing hint.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(32);
        builder.append("GeneratedJsonAdapter");
        builder.append('(');
        builder.append("BaseRsp");
        builder.append(')');
        String result = builder.toString();
        return result;
    }
}
