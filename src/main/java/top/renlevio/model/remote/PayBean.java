/*
 * Immutable value holding a required needPay flag and four optional parts, each of which may be
 * null. equals, hashCode and toString cover all five fields in declaration order, and copy builds
 * a new instance purely from its arguments.
 */
package top.renlevio.model.remote;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class PayBean {
    public final boolean needPay;
    public final ActivityApplyRsp applyActivity;
    public final PayParam payParam;
    public final String aliOrderInfo;
    public final String tradeNo;

    public PayBean(@Json(name = "needPay") boolean needPay, @Json(name = "applyActivity") ActivityApplyRsp applyActivity, @Json(name = "wxPayParam") PayParam payParam, @Json(name = "aliOrderInfo") String aliOrderInfo, @Json(name = "tradeNo") String tradeNo) {
        this.needPay = needPay;
        this.applyActivity = applyActivity;
        this.payParam = payParam;
        this.aliOrderInfo = aliOrderInfo;
        this.tradeNo = tradeNo;
    }

    /**
     * Every argument must be passed; copy reads nothing from this instance.
     */
    public final PayBean copy(@Json(name = "needPay") boolean needPay, @Json(name = "applyActivity") ActivityApplyRsp applyActivity, @Json(name = "wxPayParam") PayParam payParam, @Json(name = "aliOrderInfo") String aliOrderInfo, @Json(name = "tradeNo") String tradeNo) {
        return new PayBean(needPay, applyActivity, payParam, aliOrderInfo, tradeNo);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PayBean) {
                PayBean payBean = (PayBean) obj;
                // The nullable fields are compared with Intrinsics.areEqual, which treats two
                // nulls as equal and otherwise calls equals.
                if (this.needPay == payBean.needPay && Intrinsics.areEqual(this.applyActivity, payBean.applyActivity) && Intrinsics.areEqual(this.payParam, payBean.payParam) && Intrinsics.areEqual(this.aliOrderInfo, payBean.aliOrderInfo) && Intrinsics.areEqual(this.tradeNo, payBean.tradeNo)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order, multiplying by 31 between steps; a null field
        // adds 0. With needPay true and the other fields null, the running value goes 31, 961,
        // 29791, 923521, and adding 0 gives 923521.
        int tradeNoHash = 0;
        int needPayHash = this.needPay ? 1 : 0;
        int result = needPayHash * 31;
        ActivityApplyRsp rsp = this.applyActivity;
        int hashCode = (result + (rsp != null ? rsp.hashCode() : 0)) * 31;
        PayParam param = this.payParam;
        int hashCode2 = (hashCode + (param != null ? param.hashCode() : 0)) * 31;
        String orderInfo = this.aliOrderInfo;
        int hashCode3 = (hashCode2 + (orderInfo != null ? orderInfo.hashCode() : 0)) * 31;
        String trade = this.tradeNo;
        if (trade != null) {
            tradeNoHash = trade.hashCode();
        }
        return hashCode3 + tradeNoHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("PayBean(needPay=");
        builder.append(this.needPay);
        builder.append(", applyActivity=");
        builder.append(this.applyActivity);
        builder.append(", payParam=");
        builder.append(this.payParam);
        builder.append(", aliOrderInfo=");
        builder.append(this.aliOrderInfo);
        builder.append(", tradeNo=");
        return builder.append(this.tradeNo).append(")").toString();
    }
}
