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
 * Reads and writes ApplyRsp as a five-key JSON object; every key is required, none may be null.
 */
public final class ApplyRspJsonAdapter extends l {
  public final q.a options;

  public final l<Long> longAdapter;

  public final l<String> stringAdapter;

  public final l<Integer> intAdapter;

  public ApplyRspJsonAdapter(x moshi) {
    i.e(moshi, "moshi");
    // Key order fixes the branch indexes below, from 0 for teamApplyId to 4 for status.
    q.a options = q.a.a("teamApplyId", "applyUserId", "teamId", "reason", "status");
    i.d(options, "JsonReader.Options.of(\"t…mId\", \"reason\", \"status\")");
    this.options = options;

    // All three id fields share this Long adapter, and status has its own int adapter.
    l<Long> longAdapter = moshi.d(Long.TYPE, j.a, "teamApplyId");
    i.d(longAdapter, "moshi.adapter(Long::clas…t(),\n      \"teamApplyId\")");
    this.longAdapter = longAdapter;

    l<String> stringAdapter = moshi.d(String.class, j.a, "reason");
    i.d(stringAdapter, "moshi.adapter(String::cl…ptySet(),\n      \"reason\")");
    this.stringAdapter = stringAdapter;

    l<Integer> intAdapter = moshi.d(Integer.TYPE, j.a, "status");
    i.d(intAdapter, "moshi.adapter(Int::class…va, emptySet(), \"status\")");
    this.intAdapter = intAdapter;
  }

  @Override
  public String toString() {
    i.d("GeneratedJsonAdapter(ApplyRsp)", "StringBuilder(capacity).…builderAction).toString()");
    return "GeneratedJsonAdapter(ApplyRsp)";
  }

  @Override
  public Object a(q reader) {
    try {
      i.e(reader, "reader");
      reader.b();
      // Each boxed local stays null until its key is read, so a null after the loop marks an
      // absent key.
      Long teamApplyId = null;
      Long applyUserId = null;
      Long teamId = null;
      Integer status = null;
      String reason = null;
      while (reader.g()) {
        int index = reader.B(this.options);
        if (index != -1) {
          if (index == 0) {
            teamApplyId = this.longAdapter.a(reader);
            // A JSON null fails immediately, so it never falls through to the missing-key error.
            if (teamApplyId == null) {
              n_2 exception = b.k("teamApplyId", "teamApplyId", reader);
              i.d(exception, "Util.unexpectedNull(\"tea…   \"teamApplyId\", reader)");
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
            teamId = this.longAdapter.a(reader);
            if (teamId == null) {
              n_2 exception = b.k("teamId", "teamId", reader);
              i.d(exception, "Util.unexpectedNull(\"tea…mId\",\n            reader)");
              throw exception;
            }
          } else if (index == 3) {
            reason = this.stringAdapter.a(reader);
            if (reason == null) {
              n_2 exception = b.k("reason", "reason", reader);
              i.d(exception, "Util.unexpectedNull(\"rea…        \"reason\", reader)");
              throw exception;
            }
          } else if (index == 4) {
            status = this.intAdapter.a(reader);
            if (status == null) {
              n_2 exception = b.k("status", "status", reader);
              i.d(exception, "Util.unexpectedNull(\"sta…tus\",\n            reader)");
              throw exception;
            }
          }
        } else {
          // Keys outside options go here and never touch any field.
          reader.E();
          reader.J();
        }
      }
      reader.e();
      // Missing keys are checked in field order, so the first one missing is reported.
      if (teamApplyId == null) {
        n_2 exception = b.e("teamApplyId", "teamApplyId", reader);
        i.d(exception, "Util.missingProperty(\"te…yId\",\n            reader)");
        throw exception;
      }
      long teamApplyIdValue = teamApplyId.longValue();
      if (applyUserId == null) {
        n_2 exception = b.e("applyUserId", "applyUserId", reader);
        i.d(exception, "Util.missingProperty(\"ap…rId\",\n            reader)");
        throw exception;
      }
      long applyUserIdValue = applyUserId.longValue();
      if (teamId == null) {
        n_2 exception = b.e("teamId", "teamId", reader);
        i.d(exception, "Util.missingProperty(\"teamId\", \"teamId\", reader)");
        throw exception;
      }
      long teamIdValue = teamId.longValue();
      if (reason == null) {
        n_2 exception = b.e("reason", "reason", reader);
        i.d(exception, "Util.missingProperty(\"reason\", \"reason\", reader)");
        throw exception;
      } else if (status != null) {
        return new ApplyRsp(teamApplyIdValue, applyUserIdValue, teamIdValue, reason, status.intValue());
      } else {
        n_2 exception = b.e("status", "status", reader);
        i.d(exception, "Util.missingProperty(\"status\", \"status\", reader)");
        throw exception;
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void g(u writer, Object obj) throws IOException {
    ApplyRsp applyRsp = (ApplyRsp) obj;
    i.e(writer, "writer");
    // Null values are refused here rather than being written as JSON null.
    Objects.requireNonNull(applyRsp, "value was null! Wrap in .nullSafe() to write nullable values.");
    writer.b();
    writer.h("teamApplyId");
    // Each call takes the name of the next key, so the output keeps declared field order.
    s.b.a.a.a.C(applyRsp.teamApplyId, this.longAdapter, writer, "applyUserId");
    s.b.a.a.a.C(applyRsp.applyUserId, this.longAdapter, writer, "teamId");
    s.b.a.a.a.C(applyRsp.teamId, this.longAdapter, writer, "reason");
    this.stringAdapter.g(writer, applyRsp.reason);
    writer.h("status");
    // Status is boxed only to pass through the int adapter.
    this.intAdapter.g(writer, Integer.valueOf(applyRsp.status));
    writer.f();
  }

  // 原样抛出异常（包括受检异常），无需在方法签名中声明
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
