/*
 * Converts ActivityApplyRsp to and from JSON objects with Moshi. The constructor resolves a key
 * list, one long adapter shared by the ids and one string adapter. fromJson streams the object,
 * matching each key against that list and keeping values in nullable locals, and only after the
 * closing brace checks that all five were seen before calling the constructor. toJson writes the
 * same five keys in a fixed order. Unknown keys are skipped, an explicit JSON null for any field
 * is rejected, and a repeated key keeps its last value.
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

public final class ActivityApplyRspJsonAdapter extends JsonAdapter {
  /**
   * Key order fixes the index selectName returns, 0 for activityApplyId through 4 for cost;
   * reordering it requires changing the branches in fromJson to match.
   */
  public final JsonReader.Options options;

  /**
   * One adapter serves all three id fields; it is looked up once under the first field's name.
   */
  public final JsonAdapter<Long> longAdapter;

  public final JsonAdapter<String> stringAdapter;

  public ActivityApplyRspJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options options = JsonReader.Options.of("activityApplyId", "applyUserId", "activityId", "type", "cost");
    // Throws if the library returned null; the string argument is only the error message.
    Intrinsics.checkNotNullExpressionValue(options, "JsonReader.Options.of(\"a…ivityId\", \"type\", \"cost\")");
    this.options = options;

    // Long.TYPE requests the primitive long adapter, matching the non-nullable long fields.
    JsonAdapter<Long> longAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "activityApplyId");
    Intrinsics.checkNotNullExpressionValue(longAdapter, "moshi.adapter(Long::clas…\n      \"activityApplyId\")");
    this.longAdapter = longAdapter;

    JsonAdapter<String> stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "type");
    Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl…emptySet(),\n      \"type\")");
    this.stringAdapter = stringAdapter;
  }

  @Override
  public String toString() {
    Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(ActivityApplyRsp)", "StringBuilder(capacity).…builderAction).toString()");
    return "GeneratedJsonAdapter(ActivityApplyRsp)";
  }

  @Override
  public Object fromJson(JsonReader reader) {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // Boxed locals stay null until their key is read, which is how the checks after endObject
      // tell a missing key from a present one.
      Long activityApplyId = null;
      Long applyUserId = null;
      Long activityId = null;
      String type = null;
      String cost = null;
      while (reader.hasNext()) {
        // Returns the matched key's index or -1; for {"activityId":3,"x":1} the first name gives 2
        // and the second -1.
        int index = reader.selectName(this.options);
        if (index != -1) {
          if (index == 0) {
            activityApplyId = this.longAdapter.fromJson(reader);
            // A key present with a JSON null fails here with unexpectedNull, not later as a
            // missing property.
            if (activityApplyId == null) {
              JsonDataException exception = Util.unexpectedNull("activityApplyId", "activityApplyId", reader);
              Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"act…activityApplyId\", reader)");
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
            activityId = this.longAdapter.fromJson(reader);
            if (activityId == null) {
              JsonDataException exception = Util.unexpectedNull("activityId", "activityId", reader);
              Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"act…    \"activityId\", reader)");
              throw exception;
            }
          } else if (index == 3) {
            type = this.stringAdapter.fromJson(reader);
            if (type == null) {
              JsonDataException exception = Util.unexpectedNull("type", "type", reader);
              Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"typ…ype\",\n            reader)");
              throw exception;
            }
          } else if (index == 4) {
            cost = this.stringAdapter.fromJson(reader);
            if (cost == null) {
              JsonDataException exception = Util.unexpectedNull("cost", "cost", reader);
              Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"cos…ost\",\n            reader)");
              throw exception;
            }
          }
        } else {
          // The unknown name and its whole value are both consumed so the reader is left at the
          // next key.
          reader.skipName();
          reader.skipValue();
        }
      }
      reader.endObject();
      // Absent keys are checked in declared order, so if applyUserId and cost are both missing the
      // error names applyUserId.
      if (activityApplyId == null) {
        JsonDataException exception = Util.missingProperty("activityApplyId", "activityApplyId", reader);
        Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"ac…activityApplyId\", reader)");
        throw exception;
      }
      long activityApplyIdValue = activityApplyId.longValue();
      if (applyUserId == null) {
        JsonDataException exception = Util.missingProperty("applyUserId", "applyUserId", reader);
        Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"ap…rId\",\n            reader)");
        throw exception;
      }
      long applyUserIdValue = applyUserId.longValue();
      if (activityId == null) {
        JsonDataException exception = Util.missingProperty("activityId", "activityId", reader);
        Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"ac…d\", \"activityId\", reader)");
        throw exception;
      }
      long activityIdValue = activityId.longValue();
      if (type == null) {
        JsonDataException exception = Util.missingProperty("type", "type", reader);
        Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"type\", \"type\", reader)");
        throw exception;
      }
      // Reaching this with cost present means every field was found, so the constructor's null
      // checks cannot fire.
      if (cost != null) {
        return new ActivityApplyRsp(activityApplyIdValue, applyUserIdValue, activityIdValue, type, cost);
      }
      JsonDataException exception = Util.missingProperty("cost", "cost", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"cost\", \"cost\", reader)");
      throw exception;
    } catch (Throwable thrown) {
      // Whatever was caught is rethrown unchanged, including checked reader exceptions, although
      // fromJson declares no throws clause.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void toJson(JsonWriter writer, Object obj) throws IOException {
    ActivityApplyRsp activityApplyRsp = (ActivityApplyRsp) obj;
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null value fails with a message pointing to nullSafe(); a non-null one is written as a
    // single object.
    Objects.requireNonNull(activityApplyRsp, "value was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("activityApplyId");
    // Primitive ids are boxed because the shared adapter works with Long objects.
    this.longAdapter.toJson(writer, Long.valueOf(activityApplyRsp.activityApplyId));
    writer.name("applyUserId");
    this.longAdapter.toJson(writer, Long.valueOf(activityApplyRsp.applyUserId));
    writer.name("activityId");
    this.longAdapter.toJson(writer, Long.valueOf(activityApplyRsp.activityId));
    writer.name("type");
    this.stringAdapter.toJson(writer, activityApplyRsp.type);
    writer.name("cost");
    this.stringAdapter.toJson(writer, activityApplyRsp.cost);
    writer.endObject();
  }

  // 原样抛出异常（包括受检异常），无需在方法签名中声明
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
