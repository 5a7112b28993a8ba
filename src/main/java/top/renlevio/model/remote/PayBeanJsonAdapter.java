/*
 * Converts a PayBean to and from a JSON object keyed needPay, applyActivity, wxPayParam,
 * aliOrderInfo and tradeNo. The constructor resolves one adapter per value type from the given
 * Moshi, and fromJson routes each key to its adapter by the key's index in the options table. Only
 * needPay is required and must be non-null; the other four may be absent or null, and in that case
 * they stay null in the result. toJson writes all five keys in the same order, with wxPayParam
 * carrying the payParam field.
 */
package top.renlevio.model.remote;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

public final class PayBeanJsonAdapter extends JsonAdapter {
    /**
     * The order matters: selectName returns 0 to 4 in exactly this order, and the branches in
     * fromJson are keyed on those indices.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonAdapter<ActivityApplyRsp> activityApplyRspAdapter;
    public final JsonAdapter<PayParam> payParamAdapter;
    /**
     * A single String adapter serves both aliOrderInfo and tradeNo, for reading and for writing.
     */
    public final JsonAdapter<String> stringAdapter;

    public PayBeanJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options readerOptions = JsonReader.Options.of("needPay", "applyActivity", "wxPayParam", "aliOrderInfo", "tradeNo");
        Intrinsics.checkNotNullExpressionValue(readerOptions, "JsonReader.Options.of(\"n…aliOrderInfo\", \"tradeNo\")");
        this.options = readerOptions;
        EmptySet emptySet = EmptySet.INSTANCE;
        JsonAdapter<Boolean> booleanAdapter = moshi.adapter(Boolean.TYPE, emptySet, "needPay");
        Intrinsics.checkNotNullExpressionValue(booleanAdapter, "moshi.adapter(Boolean::c…tySet(),\n      \"needPay\")");
        this.booleanAdapter = booleanAdapter;
        JsonAdapter<ActivityApplyRsp> activityApplyRspAdapter = moshi.adapter(ActivityApplyRsp.class, emptySet, "applyActivity");
        Intrinsics.checkNotNullExpressionValue(activityApplyRspAdapter, "moshi.adapter(ActivityAp…tySet(), \"applyActivity\")");
        this.activityApplyRspAdapter = activityApplyRspAdapter;
        JsonAdapter<PayParam> payParamAdapter = moshi.adapter(PayParam.class, emptySet, "payParam");
        Intrinsics.checkNotNullExpressionValue(payParamAdapter, "moshi.adapter(PayParam::…  emptySet(), \"payParam\")");
        this.payParamAdapter = payParamAdapter;
        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, emptySet, "aliOrderInfo");
        Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl…ptySet(), \"aliOrderInfo\")");
        this.stringAdapter = stringAdapter;
    }

    @Override // com.squareup.moshi.JsonAdapter
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(PayBean)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(PayBean)";
    }

    @Override // com.squareup.moshi.JsonAdapter
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // needPay is a boxed Boolean so that null can mean the key never appeared. The other
        // locals also keep null when their key is absent.
        Boolean needPay = null;
        ActivityApplyRsp rsp = null;
        PayParam payParam = null;
        String aliOrderInfo = null;
        String tradeNo = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    Boolean value = this.booleanAdapter.fromJson(reader);
                    // A JSON null for needPay fails here with unexpectedNull. The four optional
                    // keys below store whatever their adapter returns, with no null check.
                    if (value != null) {
                        needPay = Boolean.valueOf(value.booleanValue());
                    } else {
                        JsonDataException error = Util.unexpectedNull("needPay", "needPay", reader);
                        Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"nee…       \"needPay\", reader)");
                        throw error;
                    }
                } else if (index == 1) {
                    rsp = this.activityApplyRspAdapter.fromJson(reader);
                } else if (index == 2) {
                    payParam = this.payParamAdapter.fromJson(reader);
                } else if (index == 3) {
                    aliOrderInfo = this.stringAdapter.fromJson(reader);
                } else if (index == 4) {
                    // A repeated key overwrites the earlier value, so the last occurrence wins.
                    tradeNo = this.stringAdapter.fromJson(reader);
                }
            } else {
                // Unknown key: skip its name and value.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // needPay is the only key whose absence fails. For example, {"tradeNo":"x"} ends in
        // missingProperty for needPay, while {"needPay":false} yields a PayBean whose other four
        // fields are null.
        if (needPay != null) {
            return new PayBean(needPay.booleanValue(), rsp, payParam, aliOrderInfo, tradeNo);
        }
        JsonDataException error = Util.missingProperty("needPay", "needPay", reader);
        Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"needPay\", \"needPay\", reader)");
        throw error;
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter writer, Object value) throws IOException {
        PayBean payBean = (PayBean) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null PayBean throws NullPointerException with this message rather than writing JSON
        // null.
        Objects.requireNonNull(payBean, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("needPay");
        // needPay is boxed here because the shared adapter is typed on Boolean.
        this.booleanAdapter.toJson(writer, Boolean.valueOf(payBean.needPay));
        writer.name("applyActivity");
        this.activityApplyRspAdapter.toJson(writer, payBean.applyActivity);
        writer.name("wxPayParam");
        this.payParamAdapter.toJson(writer, payBean.payParam);
        writer.name("aliOrderInfo");
        this.stringAdapter.toJson(writer, payBean.aliOrderInfo);
        writer.name("tradeNo");
        this.stringAdapter.toJson(writer, payBean.tradeNo);
        writer.endObject();
    }
}
