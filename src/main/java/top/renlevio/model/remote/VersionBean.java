/*
 * Immutable value holding a version id, a version code and a URL, filled from JSON by the
 * generated VersionBeanJsonAdapter. equals, hashCode and toString all cover the three fields, so
 * two beans with equal fields compare equal and hash alike.
 */
package top.renlevio.model.remote;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

/**
 * generateAdapter makes Moshi use VersionBeanJsonAdapter for this class, and that adapter calls
 * the three-argument constructor below.
 */
@JsonClass(generateAdapter = true)
public final class VersionBean {
    public final long versionId;
    public final long versionCode;
    public final String url;

    public VersionBean(@Json(name = "versionId") long versionId, @Json(name = "versionCode") long versionCode, @Json(name = "url") String url) {
        this.versionId = versionId;
        this.versionCode = versionCode;
        this.url = url;
    }

    /**
     * Builds a fresh bean only from the arguments; no argument falls back to this bean's current
     * value.
     */
    public final VersionBean copy(@Json(name = "versionId") long versionId, @Json(name = "versionCode") long versionCode, @Json(name = "url") String url) {
        return new VersionBean(versionId, versionCode, url);
    }

    @Override
    public boolean equals(Object obj) {
        // url is compared with Intrinsics.areEqual, which treats two nulls as equal, so a null url
        // never throws here.
        return this == obj || ((obj instanceof VersionBean) && this.versionId == ((VersionBean) obj).versionId && this.versionCode == ((VersionBean) obj).versionCode && Intrinsics.areEqual(this.url, ((VersionBean) obj).url));
    }

    @Override
    public int hashCode() {
        // Each field feeds a 31-multiplier chain, and a null url adds 0.
        int result = (Long.hashCode(this.versionId) * 31 + Long.hashCode(this.versionCode)) * 31;
        String str = this.url;
        return result + (str != null ? str.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("VersionBean(versionId=");
        builder.append(this.versionId);
        builder.append(", versionCode=");
        builder.append(this.versionCode);
        builder.append(", url=");
        return builder.append(this.url).append(")").toString();
    }
}
