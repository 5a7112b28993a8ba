/*
 * Converts PostActivityDialogContentDataBean to and from a JSON object with a String "name" and an
 * int "price". The constructor gets a String adapter and an int adapter from Moshi, and both
 * directions reuse them. fromJson skips unknown keys and rejects null or absent fields. It then
 * builds the bean through a five-parameter constructor found by reflection on first use and kept
 * in a volatile field. toJson writes only the two JSON fields.
 */
package top.renlevio.module.post_page.post_activity;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

public final class PostActivityDialogContentDataBeanJsonAdapter extends JsonAdapter {
    /**
     * Filled by the first fromJson and reused afterwards. Being volatile, a write by one thread is
     * visible to the others.
     */
    public volatile Constructor<PostActivityDialogContentDataBean> cachedConstructor;
    /**
     * Names in index order, so selectName gives 0 for name, 1 for price and -1 for any other key.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<String> nameAdapter;
    public final JsonAdapter<Integer> priceAdapter;

    @Override
    public String toString() {
        // The capacity 55 is exactly the length of the result: 21 chars for the prefix, 33 for the
        // class name and 1 for the closing parenthesis.
        String text = new StringBuilder(55).append("GeneratedJsonAdapter(").append("PostActivityDialogContentDataBean").append(')').toString();
        Intrinsics.checkNotNullExpressionValue(text, "StringBuilder(capacity).\u2026builderAction).toString()");
        return text;
    }

    @Override
    public Object fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            String name = null;
            Integer price = null;

            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // An unmatched key: skipName and skipValue drop the key and its whole value,
                    // nested structures included.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        name = this.nameAdapter.fromJson(reader);
                        // A JSON null is rejected at once, rather than being treated as an absent
                        // field.
                        if (name == null) {
                            JsonDataException error = Util.unexpectedNull("name", "name", reader);
                            Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"nam\u2026ame\",\n            reader)");
                            throw error;
                        }
                        break;
                    case 1:
                        Integer priceValue = this.priceAdapter.fromJson(reader);
                        if (priceValue == null) {
                            JsonDataException error = Util.unexpectedNull("price", "price", reader);
                            Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"pri\u2026ice\",\n            reader)");
                            throw error;
                        }

                        price = priceValue.intValue();
                        break;
                }
            }

            reader.endObject();
            // The constructor is found by reflection once and reused. Its parameters are (String,
            // int, boolean, int, Util.DEFAULT_CONSTRUCTOR_MARKER).
            Constructor constructor = this.cachedConstructor;
            if (constructor == null) {
                Class<PostActivityDialogContentDataBean> beanClass = PostActivityDialogContentDataBean.class;
                Class[] parameterTypes = new Class[5];
                parameterTypes[0] = String.class;
                Class intClass = parameterTypes[1] = int.class;
                parameterTypes[2] = boolean.class;
                parameterTypes[3] = intClass;
                parameterTypes[4] = Util.DEFAULT_CONSTRUCTOR_MARKER;
                // getDeclaredConstructor throws NoSuchMethodException if no constructor has
                // exactly these five parameter types. That exception leaves through the catch
                // below.
                constructor = beanClass.getDeclaredConstructor(parameterTypes);
                this.cachedConstructor = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "PostActivityDialogConten\u2026tructorRef =\n        it }");
            }

            // The missing-field checks come after the constructor lookup. So a first call with an
            // absent field still performs and caches the reflection before it fails.
            Object[] arguments = new Object[5];
            if (name == null) {
                JsonDataException error = Util.missingProperty("name", "name", reader);
                Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"name\", \"name\", reader)");
                throw error;
            }
            arguments[0] = name;
            if (price == null) {
                JsonDataException error = Util.missingProperty("price", "price", reader);
                Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"price\", \"price\", reader)");
                throw error;
            }
            arguments[1] = price.intValue();
            // Every bean read from JSON gets false in the boolean slot and -1 in the following int
            // slot, with null in the marker slot. Only name and price come from the input.
            arguments[2] = Boolean.FALSE;
            arguments[3] = -1;
            arguments[4] = null;
            // Reflection wraps an exception thrown by the constructor body in
            // InvocationTargetException, and the catch passes that on as is.
            Object instance = constructor.newInstance(arguments);
            Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst\u2026mask0,\n        null\n    )");
            return (PostActivityDialogContentDataBean) instance;
        } catch (Throwable thrown) {
            // Rethrows whatever was caught unchanged, checked exceptions included, although
            // fromJson declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        PostActivityDialogContentDataBean bean = (PostActivityDialogContentDataBean) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(bean, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("name");
        this.nameAdapter.toJson(writer, bean.name);
        writer.name("price");
        this.priceAdapter.toJson(writer, bean.price);
        writer.endObject();
    }

    /**
     * Resolves both delegate adapters once, with no qualifier annotations. The name argument
     * labels the property in Moshi's own messages.
     */
    public PostActivityDialogContentDataBeanJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("name", "price");
        Intrinsics.checkNotNullExpressionValue(options, "JsonReader.Options.of(\"name\", \"price\")");
        this.options = options;
        Class<String> stringClass = String.class;
        EmptySet emptySet = EmptySet.INSTANCE;
        JsonAdapter stringAdapter = moshi.adapter(stringClass, emptySet, "name");
        Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl\u2026emptySet(),\n      \"name\")");
        this.nameAdapter = stringAdapter;
        JsonAdapter intAdapter = moshi.adapter(int.class, emptySet, "price");
        Intrinsics.checkNotNullExpressionValue(intAdapter, "moshi.adapter(Int::class\u2026ava, emptySet(), \"price\")");
        this.priceAdapter = intAdapter;
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
