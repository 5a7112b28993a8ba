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
 * Reads and writes ActivityApplyRsp as a five-key JSON object in which every key is required and
 * none may be null.
 */
public final class ActivityApplyRspJsonAdapter extends l {
  public final q.a options;

  public final l<Long> longAdapter;

  public final l<String> stringAdapter;

  public ActivityApplyRspJsonAdapter(x moshi) {
    i.e(moshi, "moshi");
    // Key order here sets the index values in the read loop, from 0 for activityApplyId to 4 for
    // cost.
    q.a options = q.a.a("activityApplyId", "applyUserId", "activityId", "type", "cost");
    i.d(options, "JsonReader.Options.of(\"a…ivityId\", \"type\", \"cost\")");
    this.options = options;

    // One Long adapter is shared by all three id fields.
    l<Long> longAdapter = moshi.d(Long.TYPE, j.a, "activityApplyId");
    i.d(longAdapter, "moshi.adapter(Long::clas…\n      \"activityApplyId\")");
    this.longAdapter = longAdapter;

    l<String> stringAdapter = moshi.d(String.class, j.a, "type");
    i.d(stringAdapter, "moshi.adapter(String::cl…emptySet(),\n      \"type\")");
    this.stringAdapter = stringAdapter;
  }

  @Override
  public String toString() {
    i.d("GeneratedJsonAdapter(ActivityApplyRsp)", "StringBuilder(capacity).…builderAction).toString()");
    return "GeneratedJsonAdapter(ActivityApplyRsp)";
  }

  @Override
  public Object a(q reader) {
    try {
      i.e(reader, "reader");
      reader.b();
      // Boxed locals stay null until their key is read, so null after the loop means the key never
      // appeared.
      Long activityApplyId = null;
      Long applyUserId = null;
      Long activityId = null;
      String type = null;
      String cost = null;
      while (reader.g()) {
        int index = reader.B(this.options);
        if (index != -1) {
          if (index == 0) {
            activityApplyId = this.longAdapter.a(reader);
            // An explicit JSON null fails here at once, which is a different error from a missing
            // key.
            if (activityApplyId == null) {
              n_2 exception = b.k("activityApplyId", "activityApplyId", reader);
              i.d(exception, "Util.unexpectedNull(\"act…activityApplyId\", reader)");
              throw exception;
            }
          } else if (index == 1) {
            applyUserId = this.longAdapter.a(reader);
            if (applyUserId == null) {
              n_2 exception = b.k("applyUserId", "applyUserId", reader);
              i.d(exception, "Util.unexpectedNull(\"app…   \"applyUserId\", reader)");
              throw exception;
            }
          } else if (index == 2) {
            activityId = this.longAdapter.a(reader);
            if (activityId == null) {
              n_2 exception = b.k("activityId", "activityId", reader);
              i.d(exception, "Util.unexpectedNull(\"act…    \"activityId\", reader)");
              throw exception;
            }
          } else if (index == 3) {
            type = this.stringAdapter.a(reader);
            if (type == null) {
              n_2 exception = b.k("type", "type", reader);
              i.d(exception, "Util.unexpectedNull(\"typ…ype\",\n            reader)");
              throw exception;
            }
          } else if (index == 4) {
            cost = this.stringAdapter.a(reader);
            if (cost == null) {
              n_2 exception = b.k("cost", "cost", reader);
              i.d(exception, "Util.unexpectedNull(\"cos…ost\",\n            reader)");
              throw exception;
            }
          }
        } else {
          // Keys that are not in options end up here and never reach the field branches.
          reader.E();
          reader.J();
        }
      }
      reader.e();
      // Checks run in field order, so when several keys are missing the error names the first one.
      if (activityApplyId == null) {
        n_2 exception = b.e("activityApplyId", "activityApplyId", reader);
        i.d(exception, "Util.missingProperty(\"ac…activityApplyId\", reader)");
        throw exception;
      }
      long activityApplyIdValue = activityApplyId.longValue();
      if (applyUserId == null) {
        n_2 exception = b.e("applyUserId", "applyUserId", reader);
        i.d(exception, "Util.missingProperty(\"ap…rId\",\n            reader)");
        throw exception;
      }
      long applyUserIdValue = applyUserId.longValue();
      if (activityId == null) {
        n_2 exception = b.e("activityId", "activityId", reader);
        i.d(exception, "Util.missingProperty(\"ac…d\", \"activityId\", reader)");
        throw exception;
      }
      long activityIdValue = activityId.longValue();
      if (type == null) {
        n_2 exception = b.e("type", "type", reader);
        i.d(exception, "Util.missingProperty(\"type\", \"type\", reader)");
        throw exception;
      }
      if (cost != null) {
        return new ActivityApplyRsp(activityApplyIdValue, applyUserIdValue, activityIdValue, type, cost);
      }
      n_2 exception = b.e("cost", "cost", reader);
      i.d(exception, "Util.missingProperty(\"cost\", \"cost\", reader)");
      throw exception;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void g(u writer, Object obj) throws IOException {
    ActivityApplyRsp activityApplyRsp = (ActivityApplyRsp) obj;
    i.e(writer, "writer");
    // A null value throws instead of writing JSON null.
    Objects.requireNonNull(activityApplyRsp, "value was null! Wrap in .nullSafe() to write nullable values.");
    writer.b();
    writer.h("activityApplyId");
    // The name passed with each value is the next key written, so keys come out in declared order.
    s.b.a.a.a.C(activityApplyRsp.activityApplyId, this.longAdapter, writer, "applyUserId");
    s.b.a.a.a.C(activityApplyRsp.applyUserId, this.longAdapter, writer, "activityId");
    s.b.a.a.a.C(activityApplyRsp.activityId, this.longAdapter, writer, "type");
    this.stringAdapter.g(writer, activityApplyRsp.type);
    writer.h("cost");
    this.stringAdapter.g(writer, activityApplyRsp.cost);
    writer.f();
  }

  // 原样抛出异常（包括受检异常），无需在方法签名中声明
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
