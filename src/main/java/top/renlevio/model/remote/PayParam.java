/*
 * Immutable value of seven required Strings, each mapped by @Json to a lowercase JSON key:
 * package, appid, sign, prepayid, partnerid, noncestr and timestamp. Both the constructor and copy
 * reject a null for any of the seven, so every instance that gets built has all seven set. equals,
 * hashCode and toString then cover the fields in declaration order.
 */
package top.renlevio.model.remote;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class PayParam {
    public final String wxPackage;
    public final String appId;
    public final String sign;
    public final String prepayId;
    public final String partnerId;
    public final String nonceStr;
    public final String timestamp;

    /**
     * The parameter name noceStr differs from the field nonceStr it fills; the JSON key for both
     * is noncestr. Likewise, wxPackage maps to the JSON key package.
     */
    public PayParam(@Json(name = "package") String wxPackage, @Json(name = "appid") String appId, @Json(name = "sign") String sign, @Json(name = "prepayid") String prepayId, @Json(name = "partnerid") String partnerId, @Json(name = "noncestr") String noceStr, @Json(name = "timestamp") String timestamp) {
        Intrinsics.checkNotNullParameter(wxPackage, "wxPackage");
        Intrinsics.checkNotNullParameter(appId, "appId");
        Intrinsics.checkNotNullParameter(sign, "sign");
        Intrinsics.checkNotNullParameter(prepayId, "prepayId");
        Intrinsics.checkNotNullParameter(partnerId, "partnerId");
        // All seven arguments go through checkNotNullParameter before any field is assigned.
        Intrinsics.checkNotNullParameter(noceStr, "noceStr");
        Intrinsics.checkNotNullParameter(timestamp, "timestamp");
        this.wxPackage = wxPackage;
        this.appId = appId;
        this.sign = sign;
        this.prepayId = prepayId;
        this.partnerId = partnerId;
        this.nonceStr = noceStr;
        this.timestamp = timestamp;
    }

    /**
     * copy checks every argument for null itself and then calls the constructor, which checks them
     * again. Nothing is read from this instance.
     */
    public final PayParam copy(@Json(name = "package") String wxPackage, @Json(name = "appid") String appId, @Json(name = "sign") String sign, @Json(name = "prepayid") String prepayId, @Json(name = "partnerid") String partnerId, @Json(name = "noncestr") String noceStr, @Json(name = "timestamp") String timestamp) {
        Intrinsics.checkNotNullParameter(wxPackage, "wxPackage");
        Intrinsics.checkNotNullParameter(appId, "appId");
        Intrinsics.checkNotNullParameter(sign, "sign");
        Intrinsics.checkNotNullParameter(prepayId, "prepayId");
        Intrinsics.checkNotNullParameter(partnerId, "partnerId");
        Intrinsics.checkNotNullParameter(noceStr, "noceStr");
        Intrinsics.checkNotNullParameter(timestamp, "timestamp");
        return new PayParam(wxPackage, appId, sign, prepayId, partnerId, noceStr, timestamp);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PayParam) {
                PayParam payParam = (PayParam) obj;
                // All seven fields must match by String equality. areEqual would also accept two
                // nulls, but the constructor never lets a field be null.
                if (Intrinsics.areEqual(this.wxPackage, payParam.wxPackage) && Intrinsics.areEqual(this.appId, payParam.appId) && Intrinsics.areEqual(this.sign, payParam.sign) && Intrinsics.areEqual(this.prepayId, payParam.prepayId) && Intrinsics.areEqual(this.partnerId, payParam.partnerId) && Intrinsics.areEqual(this.nonceStr, payParam.nonceStr) && Intrinsics.areEqual(this.timestamp, payParam.timestamp)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String wxPackageValue = this.wxPackage;
        int timestampHash = 0;
        // Each step multiplies the running total by 31 before adding the next field's hash. So
        // wxPackage's hash ends up multiplied by 31 to the sixth power and timestamp's by 1. Every
        // field is non-null, so the null guards never fall back to 0.
        int hashCode = (wxPackageValue != null ? wxPackageValue.hashCode() : 0) * 31;
        String appIdValue = this.appId;
        int hashCode2 = (hashCode + (appIdValue != null ? appIdValue.hashCode() : 0)) * 31;
        String signValue = this.sign;
        int hashCode3 = (hashCode2 + (signValue != null ? signValue.hashCode() : 0)) * 31;
        String prepayIdValue = this.prepayId;
        int hashCode4 = (hashCode3 + (prepayIdValue != null ? prepayIdValue.hashCode() : 0)) * 31;
        String partnerIdValue = this.partnerId;
        int hashCode5 = (hashCode4 + (partnerIdValue != null ? partnerIdValue.hashCode() : 0)) * 31;
        String nonceStrValue = this.nonceStr;
        int hashCode6 = (hashCode5 + (nonceStrValue != null ? nonceStrValue.hashCode() : 0)) * 31;
        String timestampValue = this.timestamp;
        if (timestampValue != null) {
            timestampHash = timestampValue.hashCode();
        }
        return hashCode6 + timestampHash;
    }

    /**
     * Prints every field in full, in declaration order.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("PayParam(wxPackage=");
        builder.append(this.wxPackage);
        builder.append(", appId=");
        builder.append(this.appId);
        builder.append(", sign=");
        builder.append(this.sign);
        builder.append(", prepayId=");
        builder.append(this.prepayId);
        builder.append(", partnerId=");
        builder.append(this.partnerId);
        builder.append(", noceStr=");
        builder.append(this.nonceStr);
        builder.append(", timestamp=");
        return builder.append(this.timestamp).append(")").toString();
    }
}
