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
 * Only needPay is required and must be non-null. The other four keys may be absent or hold null,
 * and then stay null in PayBean.
 */
public final class PayBeanJsonAdapter extends l {
    public final q.a options;
    public final l<Boolean> booleanAdapter;
    public final l<ActivityApplyRsp> activityApplyRspAdapter;
    public final l<PayParam> payParamAdapter;
    public final l<String> stringAdapter;

    public PayBeanJsonAdapter(x moshi) {
        i.e(moshi, "moshi");
        // This order sets the indexes 0 to 4. Index 2 is the JSON key "wxPayParam", whose value
        // goes into the payParam field.
        q.a readerOptions = q.a.a("needPay", "applyActivity", "wxPayParam", "aliOrderInfo", "tradeNo");
        i.d(readerOptions, "JsonReader.Options.of(\"n…aliOrderInfo\", \"tradeNo\")");
        this.options = readerOptions;
        j emptySet = j.a;
        l<Boolean> booleanAdapter = moshi.d(Boolean.TYPE, emptySet, "needPay");
        i.d(booleanAdapter, "moshi.adapter(Boolean::c…tySet(),\n      \"needPay\")");
        this.booleanAdapter = booleanAdapter;
        l<ActivityApplyRsp> activityApplyRspAdapter = moshi.d(ActivityApplyRsp.class, emptySet, "applyActivity");
        i.d(activityApplyRspAdapter, "moshi.adapter(ActivityAp…tySet(), \"applyActivity\")");
        this.activityApplyRspAdapter = activityApplyRspAdapter;
        l<PayParam> payParamAdapter = moshi.d(PayParam.class, emptySet, "payParam");
        i.d(payParamAdapter, "moshi.adapter(PayParam::…  emptySet(), \"payParam\")");
        this.payParamAdapter = payParamAdapter;
        // One String adapter serves both aliOrderInfo and tradeNo, for reading and for writing.
        l<String> stringAdapter = moshi.d(String.class, emptySet, "aliOrderInfo");
        i.d(stringAdapter, "moshi.adapter(String::cl…ptySet(), \"aliOrderInfo\")");
        this.stringAdapter = stringAdapter;
    }

    @Override // s.m.a.l
    public String toString() {
        i.d("GeneratedJsonAdapter(PayBean)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(PayBean)";
    }

    @Override // s.m.a.l
    public Object a(q reader) throws IOException {
        i.e(reader, "reader");
        reader.b();
        Boolean needPay = null;
        ActivityApplyRsp rsp = null;
        PayParam payParam = null;
        String aliOrderInfo = null;
        String tradeNo = null;
        while (reader.g()) {
            int index = reader.B(this.options);
            if (index != -1) {
                if (index == 0) {
                    // A null needPay throws here rather than being read as false.
                    Boolean value = this.booleanAdapter.a(reader);
                    if (value != null) {
                        needPay = Boolean.valueOf(value.booleanValue());
                    } else {
                        n_2 error = b.k("needPay", "needPay", reader);
                        i.d(error, "Util.unexpectedNull(\"nee…       \"needPay\", reader)");
                        throw error;
                    }
                } else if (index == 1) {
                    // Indexes 1 to 4 have no null check. A JSON null for these keys is kept, as is
                    // an absent key.
                    rsp = this.activityApplyRspAdapter.a(reader);
                } else if (index == 2) {
                    payParam = this.payParamAdapter.a(reader);
                } else if (index == 3) {
                    aliOrderInfo = this.stringAdapter.a(reader);
                } else if (index == 4) {
                    tradeNo = this.stringAdapter.a(reader);
                }
            } else {
                // Unknown key: skip its name and value.
                reader.E();
                reader.J();
            }
        }
        reader.e();
        // A body without needPay fails only after the whole object has been read, even if every
        // other field parsed.
        if (needPay != null) {
            return new PayBean(needPay.booleanValue(), rsp, payParam, aliOrderInfo, tradeNo);
        }
        n_2 error = b.e("needPay", "needPay", reader);
        i.d(error, "Util.missingProperty(\"needPay\", \"needPay\", reader)");
        throw error;
    }

    @Override // s.m.a.l
    public void g(u writer, Object value) throws IOException {
        PayBean payBean = (PayBean) value;
        i.e(writer, "writer");
        Objects.requireNonNull(payBean, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.h("needPay");
        // needPay is boxed because the adapter takes a Boolean. All five keys are written whether
        // or not their values are null.
        this.booleanAdapter.g(writer, Boolean.valueOf(payBean.needPay));
        writer.h("applyActivity");
        this.activityApplyRspAdapter.g(writer, payBean.applyActivity);
        // The key must stay "wxPayParam" so that it matches index 2 of the options when read back.
        writer.h("wxPayParam");
        this.payParamAdapter.g(writer, payBean.payParam);
        writer.h("aliOrderInfo");
        this.stringAdapter.g(writer, payBean.aliOrderInfo);
        writer.h("tradeNo");
        this.stringAdapter.g(writer, payBean.tradeNo);
        writer.f();
    }
}
