package top.renlevio.model.remote;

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
 * Reads and writes LabelBean as a JSON object with the keys labelId, label and priority. All three
 * keys are required, none may hold null, and any other key is skipped.
 */
public final class LabelBeanJsonAdapter extends l {
    public final q.a options;
    public final l<Long> longAdapter;
    public final l<String> stringAdapter;
    public final l<Integer> intAdapter;

    public LabelBeanJsonAdapter(x moshi) {
        i.e(moshi, "moshi");
        // The order of these names fixes the branch numbers in a(): labelId is 0, label is 1,
        // priority is 2. Reordering the names without renumbering the branches would put values
        // into the wrong fields.
        q.a readerOptions = q.a.a("labelId", "label", "priority");
        i.d(readerOptions, "JsonReader.Options.of(\"l…Id\", \"label\", \"priority\")");
        this.options = readerOptions;
        j emptySet = j.a;
        // Long.TYPE and Integer.TYPE are the primitive classes, matching the long and int that
        // LabelBean's constructor takes.
        l<Long> longAdapter = moshi.d(Long.TYPE, emptySet, "labelId");
        i.d(longAdapter, "moshi.adapter(Long::clas…tySet(),\n      \"labelId\")");
        this.longAdapter = longAdapter;
        l<String> stringAdapter = moshi.d(String.class, emptySet, "label");
        i.d(stringAdapter, "moshi.adapter(String::cl…mptySet(),\n      \"label\")");
        this.stringAdapter = stringAdapter;
        l<Integer> intAdapter = moshi.d(Integer.TYPE, emptySet, "priority");
        i.d(intAdapter, "moshi.adapter(Int::class…, emptySet(), \"priority\")");
        this.intAdapter = intAdapter;
    }

    @Override // s.m.a.l
    public String toString() {
        i.d("GeneratedJsonAdapter(LabelBean)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(LabelBean)";
    }

    @Override // s.m.a.l
    public Object a(q reader) throws IOException {
        i.e(reader, "reader");
        reader.b();
        // Each local starts null, so after the loop null means the key never appeared. A key that
        // is present with a null value throws inside the loop instead.
        Long labelId = null;
        String label = null;
        Integer priority = null;
        // Keys may arrive in any order. A repeated key overwrites the value read earlier.
        while (reader.g()) {
            int index = reader.B(this.options);
            if (index != -1) {
                if (index == 0) {
                    Long value = this.longAdapter.a(reader);
                    if (value != null) {
                        labelId = Long.valueOf(value.longValue());
                    } else {
                        n_2 error = b.k("labelId", "labelId", reader);
                        i.d(error, "Util.unexpectedNull(\"lab…       \"labelId\", reader)");
                        throw error;
                    }
                } else if (index == 1) {
                    label = this.stringAdapter.a(reader);
                    if (label == null) {
                        n_2 error = b.k("label", "label", reader);
                        i.d(error, "Util.unexpectedNull(\"lab…bel\",\n            reader)");
                        throw error;
                    }
                } else if (index == 2) {
                    Integer value = this.intAdapter.a(reader);
                    if (value != null) {
                        priority = Integer.valueOf(value.intValue());
                    } else {
                        n_2 error = b.k("priority", "priority", reader);
                        i.d(error, "Util.unexpectedNull(\"pri…      \"priority\", reader)");
                        throw error;
                    }
                }
            } else {
                // Unknown key: skip its name and value.
                reader.E();
                reader.J();
            }
        }
        reader.e();
        // Missing keys are checked in the order labelId, label, priority, so only the first
        // missing one is reported.
        if (labelId == null) {
            n_2 error = b.e("labelId", "labelId", reader);
            i.d(error, "Util.missingProperty(\"labelId\", \"labelId\", reader)");
            throw error;
        }
        long longValue = labelId.longValue();
        if (label == null) {
            n_2 error = b.e("label", "label", reader);
            i.d(error, "Util.missingProperty(\"label\", \"label\", reader)");
            throw error;
        } else if (priority != null) {
            return new LabelBean(longValue, label, priority.intValue());
        } else {
            n_2 error = b.e("priority", "priority", reader);
            i.d(error, "Util.missingProperty(\"pr…ity\", \"priority\", reader)");
            throw error;
        }
    }

    @Override // s.m.a.l
    public void g(u writer, Object value) throws IOException {
        // The cast lets a null through, so a null value fails at requireNonNull with its message,
        // not at the cast.
        LabelBean labelBean = (LabelBean) value;
        i.e(writer, "writer");
        Objects.requireNonNull(labelBean, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        // Keys are written with the same spellings as the options, so output from g() reads back
        // through a().
        writer.h("labelId");
        this.longAdapter.g(writer, labelBean.labelId);
        writer.h("label");
        this.stringAdapter.g(writer, labelBean.label);
        writer.h("priority");
        this.intAdapter.g(writer, labelBean.priority);
        writer.f();
    }
}
