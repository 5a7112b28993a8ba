package top.renlevio.model.remote;

import p1.r.b.i;

import s.b.a.a.a;
import s.m.a.k;
import s.m.a.m;

/**
 * Only needPay is a primitive. The other four fields may be null, and the constructor assigns them
 * without any check.
 */
@m(generateAdapter = true)
public final class PayBean {
    public final boolean needPay;
    public final ActivityApplyRsp applyActivity;
    public final PayParam payParam;
    public final String aliOrderInfo;
    public final String tradeNo;

    /**
     * The payParam field uses the JSON key "wxPayParam", not its own name. The other keys match
     * their field names.
     */
    public PayBean(@k(name = "needPay") boolean needPay, @k(name = "applyActivity") ActivityApplyRsp applyActivity, @k(name = "wxPayParam") PayParam payParam, @k(name = "aliOrderInfo") String aliOrderInfo, @k(name = "tradeNo") String tradeNo) {
        this.needPay = needPay;
        this.applyActivity = applyActivity;
        this.payParam = payParam;
        this.aliOrderInfo = aliOrderInfo;
        this.tradeNo = tradeNo;
    }

    /**
     * copy has no defaults, so changing one field still means passing all five.
     */
    public final PayBean copy(@k(name = "needPay") boolean needPay, @k(name = "applyActivity") ActivityApplyRsp applyActivity, @k(name = "wxPayParam") PayParam payParam, @k(name = "aliOrderInfo") String aliOrderInfo, @k(name = "tradeNo") String tradeNo) {
        return new PayBean(needPay, applyActivity, payParam, aliOrderInfo, tradeNo);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PayBean) {
                PayBean payBean = (PayBean) obj;
                if (this.needPay == payBean.needPay && i.a(this.applyActivity, payBean.applyActivity) && i.a(this.payParam, payBean.payParam) && i.a(this.aliOrderInfo, payBean.aliOrderInfo) && i.a(this.tradeNo, payBean.tradeNo)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order with a multiplier of 31, and a null field counts
        // as 0. With needPay true and every other field null, the result is 1*31^4 = 923521. Any
        // field added to equals must also be added here.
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
        StringBuilder builder = a.r("PayBean(needPay=");
        builder.append(this.needPay);
        builder.append(", applyActivity=");
        builder.append(this.applyActivity);
        builder.append(", payParam=");
        builder.append(this.payParam);
        builder.append(", aliOrderInfo=");
        builder.append(this.aliOrderInfo);
        builder.append(", tradeNo=");
        return a.p(builder, this.tradeNo, ")");
    }
}
