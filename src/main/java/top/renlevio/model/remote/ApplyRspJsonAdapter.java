/*
 * Reads and writes ApplyRsp as a JSON object through Moshi. Construction resolves the five-key
 * list and three delegate adapters, for the long ids, the reason string and the int status.
 * fromJson walks the object key by key, keeping each value in a boxed local, and after the closing
 * brace insists that all five keys appeared before building the result; toJson emits the five keys
 * in one fixed order. Keys outside the list are discarded, explicit nulls are errors, and a
 * repeated key keeps its last value.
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

public final class ApplyRspJsonAdapter extends JsonAdapter {
  /**
   * fromJson branches on positions in this list: teamApplyId is 0, reason 3, status 4.
   */
  public final JsonReader.Options options;

  /**
   * Shared by teamApplyId, applyUserId and teamId; it is looked up once under the first of those
   * names.
   */
  public final JsonAdapter<Long> longAdapter;

  public final JsonAdapter<String> stringAdapter;

  public final JsonAdapter<Integer> intAdapter;

  public ApplyRspJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options options = JsonReader.Options.of("teamApplyId", "applyUserId", "teamId", "reason", "status");
    // Throws if Options.of returned null; the second argument is only error text.
    Intrinsics.checkNotNullExpressionValue(options, "JsonReader.Options.of(\"t…mId\", \"reason\", \"status\")");
    this.options = options;

    JsonAdapter<Long> longAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "teamApplyId");
    Intrinsics.checkNotNullExpressionValue(longAdapter, "moshi.adapter(Long::clas…t(),\n      \"teamApplyId\")");
    this.longAdapter = longAdapter;

    JsonAdapter<String> stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "reason");
    Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl…ptySet(),\n      \"reason\")");
    this.stringAdapter = stringAdapter;

    // Integer.TYPE gives the primitive int adapter, matching the int status field.
    JsonAdapter<Integer> intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "status");
    Intrinsics.checkNotNullExpressionValue(intAdapter, "moshi.adapter(Int::class…va, emptySet(), \"status\")");
    this.intAdapter = intAdapter;
  }

  @Override
  public String toString() {
    Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(ApplyRsp)", "StringBuilder(capacity).…builderAction).toString()");
    return "GeneratedJsonAdapter(ApplyRsp)";
  }

  @Override
  public Object fromJson(JsonReader reader) {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      // beginObject fails unless the next token opens an object, so an array or scalar is rejected
      // before any field is read.
      reader.beginObject();
      Long teamApplyId = null;
      Long applyUserId = null;
      Long teamId = null;
      // These stay null until their key is seen; their declaration order differs from the key list
      // but does not affect matching.
      Integer status = null;
      String reason = null;
      while (reader.hasNext()) {
        // For {"status":1,"teamId":9} this yields 4 and then 2, so assignments follow JSON order,
        // not field order.
        int index = reader.selectName(this.options);
        if (index != -1) {
          if (index == 0) {
            teamApplyId = this.longAdapter.fromJson(reader);
            // Rejecting null inside the loop separates {"teamApplyId":null}, an unexpectedNull
            // error, from an absent key, reported by missingProperty below.
            if (teamApplyId == null) {
              JsonDataException exception = Util.unexpectedNull("teamApplyId", "teamApplyId", reader);
              Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"tea…   \"teamApplyId\", reader)");
              throw exception;
            }
          } else if (index == 1) {
            applyUserId = this.longAdapter.fromJson(reader);
            if (applyUserId == null) {
              JsonDataException exception = Util.unexpectedNull("applyUserId", "applyUserId", reader);
              Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"app…   \"applyUserId\", reader)");
              throw exception;
            }
          } else if (index == 2) {
            teamId = this.longAdapter.fromJson(reader);
            if (teamId == null) {
              JsonDataException exception = Util.unexpectedNull("teamId", "teamId", reader);
              Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"tea…mId\",\n            reader)");
              throw exception;
            }
          } else if (index == 3) {
            reason = this.stringAdapter.fromJson(reader);
            if (reason == null) {
              JsonDataException exception = Util.unexpectedNull("reason", "reason", reader);
              Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"rea…        \"reason\", reader)");
              throw exception;
            }
          } else if (index == 4) {
            // status is read through the int adapter, so a value that is not a valid int fails
            // inside that adapter.
            status = this.intAdapter.fromJson(reader);
            if (status == null) {
              JsonDataException exception = Util.unexpectedNull("status", "status", reader);
              Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"sta…tus\",\n            reader)");
              throw exception;
            }
          }
        } else {
          // Both the unknown name and its value, even a nested object, are skipped so parsing
          // resumes at the next key.
          reader.skipName();
          reader.skipValue();
        }
      }
      reader.endObject();
      // Presence is checked in field order, so with teamId and status both absent the error
      // reports teamId.
      if (teamApplyId == null) {
        JsonDataException exception = Util.missingProperty("teamApplyId", "teamApplyId", reader);
        Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"te…yId\",\n            reader)");
        throw exception;
      }
      long teamApplyIdValue = teamApplyId.longValue();
      if (applyUserId == null) {
        JsonDataException exception = Util.missingProperty("applyUserId", "applyUserId", reader);
        Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"ap…rId\",\n            reader)");
        throw exception;
      }
      long applyUserIdValue = applyUserId.longValue();
      if (teamId == null) {
        JsonDataException exception = Util.missingProperty("teamId", "teamId", reader);
        Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"teamId\", \"teamId\", reader)");
        throw exception;
      }
      long teamIdValue = teamId.longValue();
      if (reason == null) {
        JsonDataException exception = Util.missingProperty("reason", "reason", reader);
        Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"reason\", \"reason\", reader)");
        throw exception;
      } else if (status != null) {
        return new ApplyRsp(teamApplyIdValue, applyUserIdValue, teamIdValue, reason, status.intValue());
      } else {
        JsonDataException exception = Util.missingProperty("status", "status", reader);
        Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"status\", \"status\", reader)");
        throw exception;
      }
    } catch (Throwable thrown) {
      // The caught throwable passes through sneakyThrow unchanged, so checked reader errors leave
      // a method with no throws clause.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void toJson(JsonWriter writer, Object obj) throws IOException {
    ApplyRsp applyRsp = (ApplyRsp) obj;
    Intrinsics.checkNotNullParameter(writer, "writer");
    // Writing a null ApplyRsp fails with a message advising nullSafe(); otherwise one object is
    // written with its keys in declared order.
    Objects.requireNonNull(applyRsp, "value was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("teamApplyId");
    this.longAdapter.toJson(writer, Long.valueOf(applyRsp.teamApplyId));
    writer.name("applyUserId");
    this.longAdapter.toJson(writer, Long.valueOf(applyRsp.applyUserId));
    writer.name("teamId");
    this.longAdapter.toJson(writer, Long.valueOf(applyRsp.teamId));
    writer.name("reason");
    this.stringAdapter.toJson(writer, applyRsp.reason);
    writer.name("status");
    // status is boxed to fit the Integer adapter.
    this.intAdapter.toJson(writer, Integer.valueOf(applyRsp.status));
    writer.endObject();
  }

  // 原样抛出异常（包括受检异常），无需在方法签名中声明
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
