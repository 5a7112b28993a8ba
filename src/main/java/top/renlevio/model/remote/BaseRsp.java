/*
 * Generic response envelope: a status code, a non-null message, an optional payload of type T and
 * a success flag. Callers read the payload through dataOrNull(), which returns data only when
 * success is true; on a failure with code 425 it asks the application singleton to handle an
 * expired token. The rest gives value semantics over all four fields.
 */
package top.renlevio.model.remote;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import top.renlevio.base.UFlyApplication;

@JsonClass(generateAdapter = true)
public final class BaseRsp<T> {

  public final int statusCode;
  public final String msg;
  public final T data;
  public final boolean success;

  /**
   * 请求成功时返回 data 中的数据，否则返回 null；statusCode 为 425 时通知应用
   */
  public static Object dataOrNull(BaseRsp rsp, Function2 onFail, int mask) {
    // The result starts as null, so an unsuccessful response yields null even if data was sent,
    // and a successful one still yields null when data is absent.
    Object data = null;
    if (rsp.success) {
      data = rsp.data;
    } else {
      // 425 is checked only on failure; a response with success true and code 425 returns its data
      // and sends no notice.
      if (rsp.statusCode == 425) {
        UFlyApplication.getInstance().onTokenExpired();
      }
    }
    return data;
  }

  @SuppressWarnings("unchecked")
  public final T dataOrNull() {
    // Delegates to the static form and casts the Object result back to T without a runtime type
    // check.
    return (T) dataOrNull(this, null, 1);
  }

  public BaseRsp(@Json(name = "statusCode") int statusCode, @Json(name = "msg") String msg, @Json(name = "data") T data, @Json(name = "success") boolean success) {
    // data is not checked, so a null payload is accepted; msg must be non-null.
    Intrinsics.checkNotNullParameter(msg, "msg");
    this.statusCode = statusCode;
    this.msg = msg;
    this.data = data;
    this.success = success;
  }

  public final BaseRsp<T> copy(@Json(name = "statusCode") int statusCode, @Json(name = "msg") String msg, @Json(name = "data") T data, @Json(name = "success") boolean success) {
    Intrinsics.checkNotNullParameter(msg, "msg");
    return new BaseRsp<>(statusCode, msg, data, success);
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      return (obj instanceof BaseRsp) && this.statusCode == ((BaseRsp) obj).statusCode && Intrinsics.areEqual(this.msg, ((BaseRsp) obj).msg) && Intrinsics.areEqual(this.data, ((BaseRsp) obj).data) && this.success == ((BaseRsp) obj).success;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int hash = Integer.hashCode(this.statusCode) * 31;
    String msg = this.msg;
    int hash2 = (hash + (msg != null ? msg.hashCode() : 0)) * 31;
    T data = this.data;
    int hash3 = (hash2 + (data != null ? data.hashCode() : 0)) * 31;
    // The flag adds 1 for true and 0 for false, so two envelopes differing only in success differ
    // by 1 in hash.
    int successHash = this.success ? 1 : 0;
    return hash3 + (successHash != 0 ? 1 : successHash);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("BaseRsp(statusCode=");
    sb.append(this.statusCode);
    sb.append(", msg=");
    sb.append(this.msg);
    sb.append(", data=");
    sb.append(this.data);
    sb.append(", success=");
    sb.append(this.success);
    sb.append(")");
    return sb.toString();
  }
}
