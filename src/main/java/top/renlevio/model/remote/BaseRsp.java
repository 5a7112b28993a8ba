package top.renlevio.model.remote;

import p1.r.a.p;
import p1.r.b.i;

import s.b.a.a.a;
import s.m.a.k;
import s.m.a.m;

import top.renlevio.base.UFlyApplication;

/**
 * Common wrapper for every response, with the payload type given by T.
 */
@m(generateAdapter = true)
public final class BaseRsp<T> {

  public final int statusCode;
  public final String msg;
  public final T data;
  public final boolean success;

  /**
   * 请求成功时返回 data 中的数据，否则返回 null；statusCode 为 425 时通知应用
   */
  public static Object dataOrNull(BaseRsp rsp, p onFail, int mask) {
    // Callers get null both on failure and on a successful response without data.
    Object data = null;
    if (rsp.success) {
      data = rsp.data;
    } else {
      // Status 425 notifies the application before null is returned, while other failure codes
      // return null with no side effect.
      if (rsp.statusCode == 425) {
        UFlyApplication.getInstance().onExpired();
      }
    }
    return data;
  }

  /**
   * Only msg is required; data may be null even when success is true.
   */
  public BaseRsp(@k(name = "statusCode") int statusCode, @k(name = "msg") String msg, @k(name = "data") T data, @k(name = "success") boolean success) {
    i.e(msg, "msg");
    this.statusCode = statusCode;
    this.msg = msg;
    this.data = data;
    this.success = success;
  }

  public final BaseRsp<T> copy(@k(name = "statusCode") int statusCode, @k(name = "msg") String msg, @k(name = "data") T data, @k(name = "success") boolean success) {
    i.e(msg, "msg");
    return new BaseRsp<>(statusCode, msg, data, success);
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      return (obj instanceof BaseRsp) && this.statusCode == ((BaseRsp) obj).statusCode && i.a(this.msg, ((BaseRsp) obj).msg) && i.a(this.data, ((BaseRsp) obj).data) && this.success == ((BaseRsp) obj).success;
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
    int successHash = this.success ? 1 : 0;
    // successHash is 0 or 1, so this adds 1 for true and 0 for false.
    return hash3 + (successHash != 0 ? 1 : successHash);
  }

  @Override
  public String toString() {
    StringBuilder sb = a.r("BaseRsp(statusCode=");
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
