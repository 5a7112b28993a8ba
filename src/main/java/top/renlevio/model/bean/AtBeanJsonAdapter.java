package top.renlevio.model.bean;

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
 * Reads and writes AtBean. Every key except trendText is required and may not be null; trendText
 * may be absent or null.
 */
public final class AtBeanJsonAdapter extends l {
    public final q.a options;

    public final l<Long> longAdapter;

    public final l<Boolean> booleanAdapter;

    public final l<String> stringAdapter;

    public final l<Integer> intAdapter;

    public final l<String> trendTextAdapter;

    /**
     * Looked up on the first read and then reused. Volatile makes the stored value visible across
     * threads. Two threads racing here both do the lookup and store equivalent constructors.
     */
    public volatile Constructor<AtBean> constructorRef;

    public AtBeanJsonAdapter(x moshi) {
        i.e(moshi, "moshi");
        // The key order fixes the switch cases, from atId at 0 through trendText at 8.
        q.a options = q.a.a("atId", "atUserId", "time", "trendId", "isRead", "userName", "headImage", "sex", "trendText");
        i.d(options, "JsonReader.Options.of(\"a\u2026age\", \"sex\", \"trendText\")");
        this.options = options;
        // One long adapter serves atId, atUserId, time and trendId. One string adapter serves both
        // userName and headImage.
        l<Long> longAdapter = moshi.d(Long.TYPE, j.a, "atId");
        i.d(longAdapter, "moshi.adapter(Long::clas\u2026java, emptySet(), \"atId\")");
        this.longAdapter = longAdapter;
        l<Boolean> booleanAdapter = moshi.d(Boolean.TYPE, j.a, "isRead");
        i.d(booleanAdapter, "moshi.adapter(Boolean::c\u2026ptySet(),\n      \"isRead\")");
        this.booleanAdapter = booleanAdapter;
        l<String> stringAdapter = moshi.d(String.class, j.a, "userName");
        i.d(stringAdapter, "moshi.adapter(String::cl\u2026ySet(),\n      \"userName\")");
        this.stringAdapter = stringAdapter;
        l<Integer> intAdapter = moshi.d(Integer.TYPE, j.a, "sex");
        i.d(intAdapter, "moshi.adapter(Int::class.java, emptySet(), \"sex\")");
        this.intAdapter = intAdapter;
        l<String> trendTextAdapter = moshi.d(String.class, j.a, "trendText");
        i.d(trendTextAdapter, "moshi.adapter(String::cl\u2026 emptySet(), \"trendText\")");
        this.trendTextAdapter = trendTextAdapter;
    }

    @Override
    public Object a(q reader) {
        // The reflective lookup and call below can throw checked exceptions. The catch passes them
        // on unchanged through rethrow.
        try {
        i.e(reader, "reader");
        reader.b();
        Long trendId = null;
        Long time = null;
        Boolean isRead = null;
        String userName = null;
        Integer sex = null;
        String headImage = null;
        String trendText = null;
        // Bit mask of constructor parameters left to their defaults
        int mask = -1;
        Long atUserId = null;
        Long atId = null;
        while (reader.g()) {
            switch (reader.B(this.options)) {
                case -1:
                    reader.E();
                    reader.J();
                    continue;
                // A repeated key overwrites the earlier value. A null for any required key throws
                // here rather than at the missing checks.
                case 0:
                    atId = this.longAdapter.a(reader);
                    if (atId != null) {
                        continue;
                    } else {
                        n_2 exception = b.k("atId", "atId", reader);
                        i.d(exception, "Util.unexpectedNull(\"atI\u2026tId\",\n            reader)");
                        throw exception;
                    }
                case 1:
                    atUserId = this.longAdapter.a(reader);
                    if (atUserId != null) {
                        continue;
                    } else {
                        n_2 exception = b.k("atUserId", "atUserId", reader);
                        i.d(exception, "Util.unexpectedNull(\"atU\u2026      \"atUserId\", reader)");
                        throw exception;
                    }
                case 2:
                    time = this.longAdapter.a(reader);
                    if (time != null) {
                        continue;
                    } else {
                        n_2 exception = b.k("time", "time", reader);
                        i.d(exception, "Util.unexpectedNull(\"tim\u2026ime\",\n            reader)");
                        throw exception;
                    }
                case 3:
                    trendId = this.longAdapter.a(reader);
                    if (trendId == null) {
                        n_2 exception = b.k("trendId", "trendId", reader);
                        i.d(exception, "Util.unexpectedNull(\"tre\u2026       \"trendId\", reader)");
                        throw exception;
                    }
                    continue;
                case 4:
                    isRead = this.booleanAdapter.a(reader);
                    if (isRead != null) {
                        continue;
                    } else {
                        n_2 exception = b.k("isRead", "isRead", reader);
                        i.d(exception, "Util.unexpectedNull(\"isR\u2026        \"isRead\", reader)");
                        throw exception;
                    }
                case 5:
                    userName = this.stringAdapter.a(reader);
                    if (userName != null) {
                        continue;
                    } else {
                        n_2 exception = b.k("userName", "userName", reader);
                        i.d(exception, "Util.unexpectedNull(\"use\u2026      \"userName\", reader)");
                        throw exception;
                    }
                case 6:
                    headImage = this.stringAdapter.a(reader);
                    if (headImage != null) {
                        continue;
                    } else {
                        n_2 exception = b.k("headImage", "headImage", reader);
                        i.d(exception, "Util.unexpectedNull(\"hea\u2026     \"headImage\", reader)");
                        throw exception;
                    }
                case 7:
                    sex = this.intAdapter.a(reader);
                    if (sex != null) {
                        continue;
                    } else {
                        n_2 exception = b.k("sex", "sex", reader);
                        i.d(exception, "Util.unexpectedNull(\"sex\", \"sex\", reader)");
                        throw exception;
                    }
                case 8:
                    trendText = this.trendTextAdapter.a(reader);
                    // 4294967039 is 0xFFFFFEFF, and the int cast keeps the low 32 bits, giving
                    // -257. That clears only bit 8, matching trendText's position 8 in the
                    // constructor signature. The bit is cleared even when the value read is null.
                    mask &= (int) 4294967039L;
                    continue;
                default:
                    continue;
            }
        }
        reader.e();
        Constructor<AtBean> constructor = this.constructorRef;
        if (constructor == null) {
            Class<AtBean> cls = AtBean.class;
            // The argument types must line up, in order, with the 11-slot array filled below: nine
            // field values, then the mask, then a final slot passed as null.
            constructor = cls.getDeclaredConstructor(Long.TYPE, Long.TYPE, Long.TYPE, Long.TYPE, Boolean.TYPE, String.class, String.class, Integer.TYPE, String.class, Integer.TYPE, b.c);
            this.constructorRef = constructor;
            i.d(constructor, "AtBean::class.java.getDe\u2026his.constructorRef = it }");
        }
        // Required values are checked in parameter order. The first missing key among atId,
        // atUserId, time, trendId, isRead, userName, headImage and sex names the exception.
        Object[] objArr = new Object[11];
        if (atId != null) {
            objArr[0] = Long.valueOf(atId.longValue());
            if (atUserId != null) {
                objArr[1] = Long.valueOf(atUserId.longValue());
                if (time != null) {
                    objArr[2] = Long.valueOf(time.longValue());
                    if (trendId != null) {
                        objArr[3] = Long.valueOf(trendId.longValue());
                        if (isRead == null) {
                            n_2 exception = b.e("isRead", "isRead", reader);
                            i.d(exception, "Util.missingProperty(\"isRead\", \"isRead\", reader)");
                            throw exception;
                        }
                        objArr[4] = Boolean.valueOf(isRead.booleanValue());
                        if (userName == null) {
                            n_2 exception = b.e("userName", "userName", reader);
                            i.d(exception, "Util.missingProperty(\"us\u2026ame\", \"userName\", reader)");
                            throw exception;
                        }
                        objArr[5] = userName;
                        if (headImage == null) {
                            n_2 exception = b.e("headImage", "headImage", reader);
                            i.d(exception, "Util.missingProperty(\"he\u2026ge\", \"headImage\", reader)");
                            throw exception;
                        }
                        objArr[6] = headImage;
                        if (sex != null) {
                            objArr[7] = Integer.valueOf(sex.intValue());
                            // trendText is passed as read, so it is null when absent or null. Slot
                            // 9 holds -1 when the key never appeared and -257 when it did.
                            objArr[8] = trendText;
                            objArr[9] = Integer.valueOf(mask);
                            objArr[10] = null;
                            AtBean newInstance = constructor.newInstance(objArr);
                            i.d(newInstance, "localConstructor.newInst\u2026mask0,\n        null\n    )");
                            return newInstance;
                        }
                        n_2 exception = b.e("sex", "sex", reader);
                        i.d(exception, "Util.missingProperty(\"sex\", \"sex\", reader)");
                        throw exception;
                    }
                    n_2 exception = b.e("trendId", "trendId", reader);
                    i.d(exception, "Util.missingProperty(\"trendId\", \"trendId\", reader)");
                    throw exception;
                }
                n_2 exception = b.e("time", "time", reader);
                i.d(exception, "Util.missingProperty(\"time\", \"time\", reader)");
                throw exception;
            }
            n_2 exception = b.e("atUserId", "atUserId", reader);
            i.d(exception, "Util.missingProperty(\"at\u2026rId\", \"atUserId\", reader)");
            throw exception;
        }
        n_2 exception = b.e("atId", "atId", reader);
        i.d(exception, "Util.missingProperty(\"atId\", \"atId\", reader)");
        throw exception;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void g(u writer, Object value) throws IOException {
        AtBean valueAtBean = (AtBean) value;
        i.e(writer, "writer");
        // A null bean throws NullPointerException with this message before anything is written.
        Objects.requireNonNull(valueAtBean, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.h("atId");
        s.b.a.a.a.C(valueAtBean.atId, this.longAdapter, writer, "atUserId");
        s.b.a.a.a.C(valueAtBean.atUserId, this.longAdapter, writer, "time");
        s.b.a.a.a.C(valueAtBean.time, this.longAdapter, writer, "trendId");
        s.b.a.a.a.C(valueAtBean.trendId, this.longAdapter, writer, "isRead");
        this.booleanAdapter.g(writer, Boolean.valueOf(valueAtBean.isRead));
        writer.h("userName");
        this.stringAdapter.g(writer, valueAtBean.userName);
        writer.h("headImage");
        this.stringAdapter.g(writer, valueAtBean.headImage);
        writer.h("sex");
        s.b.a.a.a.A(valueAtBean.sex, this.intAdapter, writer, "trendText");
        this.trendTextAdapter.g(writer, valueAtBean.trendText);
        writer.f();
    }

    @Override
    public String toString() {
        i.d("GeneratedJsonAdapter(AtBean)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(AtBean)";
    }

    // Rethrows any throwable (including checked ones) without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
