package top.renlevio.module.post_page.post_activity;

import java.io.IOException;
import java.util.Objects;

import p1.n.j;
import p1.r.b.i;

import s.m.a.l;
import s.m.a.n_2;
import s.m.a.q;
import s.m.a.u;
import s.m.a.x;
import s.m.a.z.b;

/**
 * Moshi adapter for ContentType, written as an object with an int "type" and a string "data". Both
 * keys are required.
 */
public final class ContentTypeJsonAdapter extends l {
    public final q.a options;
    public final l<Integer> intAdapter;
    public final l<String> stringAdapter;

    @Override
    public String toString() {
        i.d("GeneratedJsonAdapter(ContentType)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(ContentType)";
    }

    @Override
    public Object a(q reader) {
        try {
            i.e(reader, "reader");
            reader.b();
            Integer type = null;
            String data = null;

            // The option indexes follow the order in the constructor: 0 is "type" and 1 is "data".
            while (reader.g()) {
                switch (reader.B(this.options)) {
                    // Keys other than "type" and "data" do not fail the read.
                    case -1:
                        reader.E();
                        reader.J();
                        break;
                    case 0:
                        Integer typeValue = this.intAdapter.a(reader);
                        // An explicit JSON null throws "unexpected null". A key that is absent is
                        // reported after the loop as "missing property".
                        if (typeValue == null) {
                            n_2 error = b.k("type", "type", reader);
                            i.d(error, "Util.unexpectedNull(\"type\", \"type\", reader)");
                            throw error;
                        }

                        type = typeValue.intValue();
                        break;
                    case 1:
                        data = this.stringAdapter.a(reader);
                        if (data == null) {
                            n_2 error = b.k("data", "data", reader);
                            i.d(error, "Util.unexpectedNull(\"dat\u2026ata\",\n            reader)");
                            throw error;
                        }
                        break;
                }
            }

            reader.e();
            // These checks run only after the whole object is read. If a key appears twice, the
            // last value wins.
            if (type == null) {
                n_2 error = b.e("type", "type", reader);
                i.d(error, "Util.missingProperty(\"type\", \"type\", reader)");
                throw error;
            }
            int typeInt = type;
            if (data == null) {
                n_2 error = b.e("data", "data", reader);
                i.d(error, "Util.missingProperty(\"data\", \"data\", reader)");
                throw error;
            }
            return new ContentType(typeInt, data);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void g(u writer, Object value) throws IOException {
        ContentType content = (ContentType) value;
        i.e(writer, "writer");
        // A null value throws here instead of writing JSON null.
        Objects.requireNonNull(content, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.h("type");
        l<Integer> intAdapter = this.intAdapter;
        s.b.a.a.a.A(content.type, intAdapter, writer, "data");
        this.stringAdapter.g(writer, content.data);
        writer.f();
    }

    public ContentTypeJsonAdapter(x moshi) {
        super();
        i.e(moshi, "moshi");
        q.a options = q.a.a("type", "data");
        i.d(options, "JsonReader.Options.of(\"type\", \"data\")");
        this.options = options;
        Class<Integer> intClass = int.class;
        j emptySet = j.a;
        l typeAdapter = moshi.d(intClass, emptySet, "type");
        i.d(typeAdapter, "moshi.adapter(Int::class.java, emptySet(), \"type\")");
        this.intAdapter = typeAdapter;
        l dataAdapter = moshi.d(String.class, emptySet, "data");
        i.d(dataAdapter, "moshi.adapter(String::cl\u2026emptySet(),\n      \"data\")");
        this.stringAdapter = dataAdapter;
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
