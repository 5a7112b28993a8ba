package top.renlevio.model.bean;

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
 * Reads and writes BannerDetailBean. All four keys are required and none may be null.
 */
public final class BannerDetailBeanJsonAdapter extends l {
    public final q.a options;

    /**
     * Shared by bannerId and transId, which are both long. stringAdapter likewise serves both
     * string keys.
     */
    public final l<Long> bannerIdAdapter;

    public final l<String> stringAdapter;

    public BannerDetailBeanJsonAdapter(x moshi) {
        i.e(moshi, "moshi");
        // The key order fixes the indexes checked below: 0 bannerId, 1 bannerImageUrl, 2
        // bannerType, 3 transId.
        q.a options = q.a.a("bannerId", "bannerImageUrl", "bannerType", "transId");
        i.d(options, "JsonReader.Options.of(\"b\u2026 \"bannerType\", \"transId\")");
        this.options = options;
        l<Long> bannerIdAdapter = moshi.d(Long.TYPE, j.a, "bannerId");
        i.d(bannerIdAdapter, "moshi.adapter(Long::clas\u2026ySet(),\n      \"bannerId\")");
        this.bannerIdAdapter = bannerIdAdapter;
        l<String> stringAdapter = moshi.d(String.class, j.a, "bannerImageUrl");
        i.d(stringAdapter, "moshi.adapter(String::cl\u2026,\n      \"bannerImageUrl\")");
        this.stringAdapter = stringAdapter;
    }

    @Override
    public Object a(q reader) {
        // Anything thrown while reading reaches the catch below and leaves with its original type,
        // undeclared.
        try {
        i.e(reader, "reader");
        reader.b();
        Long bannerId = null;
        String bannerImageUrl = null;
        String bannerType = null;
        Long transId = null;
        // A repeated key keeps its last value. An explicit null throws at once rather than
        // counting as missing.
        while (reader.g()) {
            int index = reader.B(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index == 3) {
                                Long value = this.bannerIdAdapter.a(reader);
                                if (value != null) {
                                    transId = Long.valueOf(value.longValue());
                                } else {
                                    n_2 exception = b.k("transId", "transId", reader);
                                    i.d(exception, "Util.unexpectedNull(\"tra\u2026       \"transId\", reader)");
                                    throw exception;
                                }
                            }
                        } else {
                            bannerType = this.stringAdapter.a(reader);
                            if (bannerType == null) {
                                n_2 exception = b.k("bannerType", "bannerType", reader);
                                i.d(exception, "Util.unexpectedNull(\"ban\u2026    \"bannerType\", reader)");
                                throw exception;
                            }
                        }
                    } else {
                        bannerImageUrl = this.stringAdapter.a(reader);
                        if (bannerImageUrl == null) {
                            n_2 exception = b.k("bannerImageUrl", "bannerImageUrl", reader);
                            i.d(exception, "Util.unexpectedNull(\"ban\u2026\"bannerImageUrl\", reader)");
                            throw exception;
                        }
                    }
                } else {
                    Long value = this.bannerIdAdapter.a(reader);
                    if (value != null) {
                        bannerId = Long.valueOf(value.longValue());
                    } else {
                        n_2 exception = b.k("bannerId", "bannerId", reader);
                        i.d(exception, "Util.unexpectedNull(\"ban\u2026      \"bannerId\", reader)");
                        throw exception;
                    }
                }
            } else {
                // Keys not in options reach this branch and set no field.
                reader.E();
                reader.J();
            }
        }
        reader.e();
        // Missing keys are checked in declaration order, so only the first absent one appears in
        // the exception.
        if (bannerId == null) {
            n_2 exception = b.e("bannerId", "bannerId", reader);
            i.d(exception, "Util.missingProperty(\"ba\u2026rId\", \"bannerId\", reader)");
            throw exception;
        }
        long longValue = bannerId.longValue();
        if (bannerImageUrl == null) {
            n_2 exception = b.e("bannerImageUrl", "bannerImageUrl", reader);
            i.d(exception, "Util.missingProperty(\"ba\u2026\"bannerImageUrl\", reader)");
            throw exception;
        } else if (bannerType == null) {
            n_2 exception = b.e("bannerType", "bannerType", reader);
            i.d(exception, "Util.missingProperty(\"ba\u2026e\", \"bannerType\", reader)");
            throw exception;
        } else if (transId != null) {
            return new BannerDetailBean(longValue, bannerImageUrl, bannerType, transId.longValue());
        } else {
            n_2 exception = b.e("transId", "transId", reader);
            i.d(exception, "Util.missingProperty(\"transId\", \"transId\", reader)");
            throw exception;
        }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void g(u writer, Object value) throws IOException {
        BannerDetailBean valueBannerDetailBean = (BannerDetailBean) value;
        i.e(writer, "writer");
        // A null bean throws NullPointerException with this message before any output.
        Objects.requireNonNull(valueBannerDetailBean, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.h("bannerId");
        s.b.a.a.a.C(valueBannerDetailBean.bannerId, this.bannerIdAdapter, writer, "bannerImageUrl");
        this.stringAdapter.g(writer, valueBannerDetailBean.bannerImageUrl);
        writer.h("bannerType");
        this.stringAdapter.g(writer, valueBannerDetailBean.bannerType);
        writer.h("transId");
        // transId is boxed to fit the long adapter it shares with bannerId.
        this.bannerIdAdapter.g(writer, Long.valueOf(valueBannerDetailBean.transId));
        writer.f();
    }

    @Override
    public String toString() {
        i.d("GeneratedJsonAdapter(BannerDetailBean)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(BannerDetailBean)";
    }

    // Rethrows any throwable (including checked ones) without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
