package top.renlevio.module.post_page.post_activity;

import java.io.IOException;
import java.lang.reflect.Constructor;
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
 * Moshi adapter for PostActivityDialogContentDataBean. The JSON holds only "name" and "price". The
 * other constructor arguments are fixed by this adapter.
 */
public final class PostActivityDialogContentDataBeanJsonAdapter extends l {
    /**
     * volatile makes a constructor cached by one thread visible to the others. If two threads
     * race, each looks up the same constructor and the result is the same.
     */
    public volatile Constructor<PostActivityDialogContentDataBean> cachedConstructor;
    public final q.a options;
    public final l<String> nameAdapter;
    public final l<Integer> priceAdapter;

    @Override
    public String toString() {
        // The capacity 55 is the exact length: 21 characters for "GeneratedJsonAdapter(", 33 for
        // the class name and 1 for ")".
        String text = new StringBuilder(55).append("GeneratedJsonAdapter(").append("PostActivityDialogContentDataBean").append(')').toString();
        i.d(text, "StringBuilder(capacity).\u2026builderAction).toString()");
        return text;
    }

    @Override
    public Object a(q reader) {
        try {
            i.e(reader, "reader");
            reader.b();
            String name = null;
            Integer price = null;

            while (reader.g()) {
                switch (reader.B(this.options)) {
                    case -1:
                        reader.E();
                        reader.J();
                        break;
                    case 0:
                        name = this.nameAdapter.a(reader);
                        // An explicit JSON null throws "unexpected null". An absent key is
                        // reported later as "missing property".
                        if (name == null) {
                            n_2 error = b.k("name", "name", reader);
                            i.d(error, "Util.unexpectedNull(\"nam\u2026ame\",\n            reader)");
                            throw error;
                        }
                        break;
                    case 1:
                        Integer priceValue = this.priceAdapter.a(reader);
                        if (priceValue == null) {
                            n_2 error = b.k("price", "price", reader);
                            i.d(error, "Util.unexpectedNull(\"pri\u2026ice\",\n            reader)");
                            throw error;
                        }

                        price = priceValue.intValue();
                        break;
                }
            }

            reader.e();
            // The constructor is found by reflection once and reused. Its parameters are (String,
            // int, boolean, int, b.c).
            Constructor constructor = this.cachedConstructor;
            if (constructor == null) {
                Class<PostActivityDialogContentDataBean> beanClass = PostActivityDialogContentDataBean.class;
                Class[] parameterTypes = new Class[5];
                parameterTypes[0] = String.class;
                Class intClass = parameterTypes[1] = int.class;
                parameterTypes[2] = boolean.class;
                parameterTypes[3] = intClass;
                parameterTypes[4] = b.c;
                constructor = beanClass.getDeclaredConstructor(parameterTypes);
                this.cachedConstructor = constructor;
                i.d(constructor, "PostActivityDialogConten\u2026tructorRef =\n        it }");
            }

            Object[] arguments = new Object[5];
            // Required fields are checked only after the constructor lookup, so a first read with
            // a missing field still performs the lookup.
            if (name == null) {
                n_2 error = b.e("name", "name", reader);
                i.d(error, "Util.missingProperty(\"name\", \"name\", reader)");
                throw error;
            }
            arguments[0] = name;
            if (price == null) {
                n_2 error = b.e("price", "price", reader);
                i.d(error, "Util.missingProperty(\"price\", \"price\", reader)");
                throw error;
            }
            arguments[1] = price.intValue();
            // Only name and price come from the JSON. The boolean is always false and the fourth
            // argument is always -1.
            arguments[2] = Boolean.FALSE;
            arguments[3] = -1;
            arguments[4] = null;
            // Reflection and constructor exceptions reach sneakyThrow and are rethrown as they
            // are, including checked ones.
            Object instance = constructor.newInstance(arguments);
            i.d(instance, "localConstructor.newInst\u2026mask0,\n        null\n    )");
            return (PostActivityDialogContentDataBean) instance;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void g(u writer, Object value) throws IOException {
        PostActivityDialogContentDataBean bean = (PostActivityDialogContentDataBean) value;
        i.e(writer, "writer");
        Objects.requireNonNull(bean, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.h("name");
        this.nameAdapter.g(writer, bean.name);
        writer.h("price");
        // Only name and price are written. After a write and a read, the boolean argument is
        // always false again.
        this.priceAdapter.g(writer, bean.price);
        writer.f();
    }

    public PostActivityDialogContentDataBeanJsonAdapter(x moshi) {
        super();
        i.e(moshi, "moshi");
        // The option indexes follow this order: 0 is "name" and 1 is "price".
        q.a options = q.a.a("name", "price");
        i.d(options, "JsonReader.Options.of(\"name\", \"price\")");
        this.options = options;
        Class<String> stringClass = String.class;
        j emptySet = j.a;
        l stringAdapter = moshi.d(stringClass, emptySet, "name");
        i.d(stringAdapter, "moshi.adapter(String::cl\u2026emptySet(),\n      \"name\")");
        this.nameAdapter = stringAdapter;
        l intAdapter = moshi.d(int.class, emptySet, "price");
        i.d(intAdapter, "moshi.adapter(Int::class\u2026ava, emptySet(), \"price\")");
        this.priceAdapter = intAdapter;
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
