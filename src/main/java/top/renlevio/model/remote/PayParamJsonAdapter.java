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
 * Reads and writes PayParam. Every key in the options is required and must be non-null, and any
 * other key is skipped.
 */
public final class PayParamJsonAdapter extends l {
    public final q.a options;
    public final l<String> stringAdapter;

    public PayParamJsonAdapter(x moshi) {
        i.e(moshi, "moshi");
        // This order gives the case numbers 0 to 6. "package" fills wxPackage and "noncestr" fills
        // noceStr.
        q.a readerOptions = q.a.a("package", "appid", "sign", "prepayid", "partnerid", "noncestr", "timestamp");
        i.d(readerOptions, "JsonReader.Options.of(\"p… \"noncestr\", \"timestamp\")");
        this.options = readerOptions;
        // Every field is a String, so a single adapter serves all seven keys.
        l<String> stringAdapter = moshi.d(String.class, j.a, "wxPackage");
        i.d(stringAdapter, "moshi.adapter(String::cl…Set(),\n      \"wxPackage\")");
        this.stringAdapter = stringAdapter;
    }

    @Override // s.m.a.l
    public String toString() {
        i.d("GeneratedJsonAdapter(PayParam)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(PayParam)";
    }

    @Override // s.m.a.l
    public Object a(q reader) throws IOException {
        i.e(reader, "reader");
        reader.b();
        // Each local starts null, so after the loop null means the key never appeared. A key
        // present with a null value throws inside the switch instead.
        String wxPackage = null;
        String appId = null;
        String sign = null;
        String prepayId = null;
        String partnerId = null;
        String noceStr = null;
        String timestamp = null;
        while (reader.g()) {
            // The switch has no default, so an index without a case does nothing. Adding a name to
            // the options needs a matching case here.
            switch (reader.B(this.options)) {
                case -1:
                    // Unknown key: skip its name and value.
                    reader.E();
                    reader.J();
                    break;
                case 0:
                    wxPackage = this.stringAdapter.a(reader);
                    if (wxPackage == null) {
                        // Each error call gets the property name first and the JSON key second.
                        // The two differ for wxPackage/package, appId/appid, prepayId/prepayid,
                        // partnerId/partnerid and noceStr/noncestr.
                        n_2 error = b.k("wxPackage", "package", reader);
                        i.d(error, "Util.unexpectedNull(\"wxP…       \"package\", reader)");
                        throw error;
                    }
                    break;
                case 1:
                    appId = this.stringAdapter.a(reader);
                    if (appId == null) {
                        n_2 error = b.k("appId", "appid", reader);
                        i.d(error, "Util.unexpectedNull(\"app…pid\",\n            reader)");
                        throw error;
                    }
                    break;
                case 2:
                    sign = this.stringAdapter.a(reader);
                    if (sign == null) {
                        n_2 error = b.k("sign", "sign", reader);
                        i.d(error, "Util.unexpectedNull(\"sig…ign\",\n            reader)");
                        throw error;
                    }
                    break;
                case 3:
                    prepayId = this.stringAdapter.a(reader);
                    if (prepayId == null) {
                        n_2 error = b.k("prepayId", "prepayid", reader);
                        i.d(error, "Util.unexpectedNull(\"pre…      \"prepayid\", reader)");
                        throw error;
                    }
                    break;
                case 4:
                    partnerId = this.stringAdapter.a(reader);
                    if (partnerId == null) {
                        n_2 error = b.k("partnerId", "partnerid", reader);
                        i.d(error, "Util.unexpectedNull(\"par…     \"partnerid\", reader)");
                        throw error;
                    }
                    break;
                case 5:
                    noceStr = this.stringAdapter.a(reader);
                    if (noceStr == null) {
                        n_2 error = b.k("noceStr", "noncestr", reader);
                        i.d(error, "Util.unexpectedNull(\"noc…      \"noncestr\", reader)");
                        throw error;
                    }
                    break;
                case 6:
                    timestamp = this.stringAdapter.a(reader);
                    if (timestamp == null) {
                        n_2 error = b.k("timestamp", "timestamp", reader);
                        i.d(error, "Util.unexpectedNull(\"tim…     \"timestamp\", reader)");
                        throw error;
                    }
                    break;
            }
        }
        reader.e();
        // Missing keys are checked in options order, so only the first missing key is reported
        // even when several are absent.
        if (wxPackage == null) {
            n_2 error = b.e("wxPackage", "package", reader);
            i.d(error, "Util.missingProperty(\"wx…kage\", \"package\", reader)");
            throw error;
        } else if (appId == null) {
            n_2 error = b.e("appId", "appid", reader);
            i.d(error, "Util.missingProperty(\"appId\", \"appid\", reader)");
            throw error;
        } else if (sign == null) {
            n_2 error = b.e("sign", "sign", reader);
            i.d(error, "Util.missingProperty(\"sign\", \"sign\", reader)");
            throw error;
        } else if (prepayId == null) {
            n_2 error = b.e("prepayId", "prepayid", reader);
            i.d(error, "Util.missingProperty(\"pr…yId\", \"prepayid\", reader)");
            throw error;
        } else if (partnerId == null) {
            n_2 error = b.e("partnerId", "partnerid", reader);
            i.d(error, "Util.missingProperty(\"pa…Id\", \"partnerid\", reader)");
            throw error;
        } else if (noceStr == null) {
            n_2 error = b.e("noceStr", "noncestr", reader);
            i.d(error, "Util.missingProperty(\"no…Str\", \"noncestr\", reader)");
            throw error;
        } else if (timestamp != null) {
            return new PayParam(wxPackage, appId, sign, prepayId, partnerId, noceStr, timestamp);
        } else {
            n_2 error = b.e("timestamp", "timestamp", reader);
            i.d(error, "Util.missingProperty(\"ti…mp\", \"timestamp\", reader)");
            throw error;
        }
    }

    @Override // s.m.a.l
    public void g(u writer, Object value) throws IOException {
        PayParam payParam = (PayParam) value;
        i.e(writer, "writer");
        Objects.requireNonNull(payParam, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        // Keys are written in options order with the same JSON spellings, so output from g()
        // parses back through a().
        writer.h("package");
        this.stringAdapter.g(writer, payParam.wxPackage);
        writer.h("appid");
        this.stringAdapter.g(writer, payParam.appId);
        writer.h("sign");
        this.stringAdapter.g(writer, payParam.sign);
        writer.h("prepayid");
        this.stringAdapter.g(writer, payParam.prepayId);
        writer.h("partnerid");
        this.stringAdapter.g(writer, payParam.partnerId);
        writer.h("noncestr");
        this.stringAdapter.g(writer, payParam.nonceStr);
        writer.h("timestamp");
        this.stringAdapter.g(writer, payParam.timestamp);
        writer.f();
    }
}
