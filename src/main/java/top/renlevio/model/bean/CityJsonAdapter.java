/*
 * Converts between a City and a JSON object whose keys are "name" and "area". fromJson walks the
 * object key by key against a prebuilt options table, skips unknown keys and rejects explicit
 * nulls. It then requires both values before building the City. toJson writes the same two keys,
 * so the areas list always travels under the JSON key "area". Any throwable raised during parsing
 * leaves unchanged through rethrow.
 */
package top.renlevio.model.bean;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;

import com.squareup.moshi.Types;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

public final class CityJsonAdapter extends JsonAdapter<City> {
    /**
     * Index 0 is "name" and index 1 is "area". The branches in fromJson are keyed to these
     * positions, so the two must change together.
     */
    public final JsonReader.Options options;

    public final JsonAdapter<String> nameAdapter;

    public final JsonAdapter<List<String>> areasAdapter;

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(City)";
    }

    public CityJsonAdapter(Moshi moshi) {
        super();
        JsonReader.Options options = JsonReader.Options.of("name", "area");
        this.options = options;
        Class<String> clazz = String.class;
        EmptySet emptySet = EmptySet.INSTANCE;
        JsonAdapter<String> stringAdapter = moshi.adapter(clazz, emptySet, "name");
        this.nameAdapter = stringAdapter;
        // The List<String> type is built at runtime because a parameterized type has no class
        // literal.
        Type type = Types.newParameterizedType(List.class, String.class);
        JsonAdapter<List<String>> listAdapter = moshi.adapter(type, emptySet, "areas");
        this.areasAdapter = listAdapter;
    }

    @Override
    public City fromJson(JsonReader reader) {
        try {
            reader.beginObject();
            String name = null;
            List<String> areas = null;
            while (reader.hasNext()) {
                // selectName gives the matching option index or -1 for an unknown key. With two
                // options, any other result is impossible.
                int index = reader.selectName(this.options);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            continue;
                        }
                        // A JSON null under "area" is an error here, not an absent value. A
                        // repeated key simply replaces the earlier list.
                        List<String> value = this.areasAdapter.fromJson(reader);
                        if ((areas = value) != null) {
                            continue;
                        }
                        JsonDataException exception = Util.unexpectedNull("areas", "area", reader);
                        throw exception;
                    }
                    String value = this.nameAdapter.fromJson(reader);
                    if ((name = value) != null) {
                        continue;
                    }
                    JsonDataException exception = Util.unexpectedNull("name", "name", reader);
                    throw exception;
                }
                // Name and value are both consumed, so the reader stays positioned at the next
                // key.
                reader.skipName();
                reader.skipValue();
            }
            reader.endObject();
            // This runs only after the whole object is read. For example, {"area":[]} passes the
            // loop and then fails here on name.
            if (name == null) {
                JsonDataException exception = Util.missingProperty("name", "name", reader);
                throw exception;
            }
            if (areas == null) {
                JsonDataException exception = Util.missingProperty("areas", "area", reader);
                throw exception;
            }
            return new City(name, areas);
        } catch (Throwable throwable) {
            throw CityJsonAdapter.rethrow(throwable);
        }
    }

    @Override
    public void toJson(JsonWriter writer, City value) throws IOException {
        Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("name");
        this.nameAdapter.toJson(writer, value.name);
        writer.name("area");
        this.areasAdapter.toJson(writer, value.areas);
        writer.endObject();
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast to T is erased, so the original throwable, such as an IOException from the
        // reader, is thrown as is. The RuntimeException return type only lets callers write "throw
        // rethrow(t)".
        throw (T) throwable;
    }
}
