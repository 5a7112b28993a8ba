/*
 * Reads and writes VersionBean as a JSON object with the keys versionId, versionCode and url. The
 * constructor builds the name options and takes a Long and a String adapter from the given Moshi.
 * fromJson matches each key to an option index and skips unknown keys. It builds the bean only
 * after the object has ended and both numbers have been seen. toJson always writes the three
 * fields in the same order.
 */
package top.renlevio.model.remote;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;

public final class VersionBeanJsonAdapter extends JsonAdapter<VersionBean> {
    /**
     * The key order here fixes the indexes that fromJson tests: 0 is versionId, 1 is versionCode
     * and 2 is url.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Long> longAdapter;

    @Override
    public VersionBean fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        // These are boxed and stay null until read, so a null after the loop means the key never
        // appeared.
        Long versionId = null;
        Long versionCode = null;
        String url = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    Long value = this.longAdapter.fromJson(reader);
                    // A JSON null for a number is rejected at once rather than being treated as a
                    // missing key.
                    if (value != null) {
                        versionId = Long.valueOf(value.longValue());
                    } else {
                        JsonDataException exception = Util.unexpectedNull("versionId", "versionId", reader);
                        throw exception;
                    }
                } else if (index == 1) {
                    Long value = this.longAdapter.fromJson(reader);
                    if (value != null) {
                        versionCode = Long.valueOf(value.longValue());
                    } else {
                        JsonDataException exception = Util.unexpectedNull("versionCode", "versionCode", reader);
                        throw exception;
                    }
                } else if (index == 2) {
                    // url may end up null, either from a JSON null or from an absent key.
                    url = this.stringAdapter.fromJson(reader);
                }
            } else {
                // An unknown name and its whole value are consumed, so the reader stays aligned
                // for the next key.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Absence is checked only after endObject, and versionId comes first. For example,
        // {"url":"x"} fails on versionId even though versionCode is missing too.
        if (versionId == null) {
            JsonDataException exception = Util.missingProperty("versionId", "versionId", reader);
            throw exception;
        } else if (versionCode != null) {
            return new VersionBean(versionId.longValue(), versionCode.longValue(), url);
        } else {
            JsonDataException exception = Util.missingProperty("versionCode", "versionCode", reader);
            throw exception;
        }
    }

    @Override
    public void toJson(JsonWriter writer, VersionBean versionBean) throws IOException {
        VersionBean bean = versionBean;
        Objects.requireNonNull(bean, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("versionId");
        this.longAdapter.toJson(writer, Long.valueOf(bean.versionId));
        writer.name("versionCode");
        this.longAdapter.toJson(writer, Long.valueOf(bean.versionCode));
        writer.name("url");
        this.stringAdapter.toJson(writer, bean.url);
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(VersionBean)";
    }

    public VersionBeanJsonAdapter(Moshi moshi) {
        JsonReader.Options names = JsonReader.Options.of("versionId", "versionCode", "url");
        this.options = names;
        EmptySet emptySet = EmptySet.INSTANCE;
        // Neither adapter takes qualifiers; the last argument only names the property in error
        // messages.
        JsonAdapter<String> stringJsonAdapter = moshi.adapter(String.class, emptySet, "url");
        this.stringAdapter = stringJsonAdapter;
        // Long.TYPE requests the primitive long adapter, and this one instance serves both numeric
        // fields.
        JsonAdapter<Long> longJsonAdapter = moshi.adapter(Long.TYPE, emptySet, "versionId");
        this.longAdapter = longJsonAdapter;
    }
}
