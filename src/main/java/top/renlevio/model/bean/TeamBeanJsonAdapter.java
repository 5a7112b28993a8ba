/*
 * Converts TeamBean objects to and from JSON objects with Moshi. The constructor builds a key
 * table and one delegate adapter per value type. toJson writes all nineteen keys in table order.
 * fromJson matches keys against the same table and rejects JSON nulls and absent keys for the
 * required properties. It records in a bit mask which defaulted properties were present, then
 * builds the bean reflectively through a constructor that takes that mask, looked up on first use
 * and cached for later calls.
 */
package top.renlevio.model.bean;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

public final class TeamBeanJsonAdapter extends JsonAdapter {
   /**
    * Key names in the order fromJson's switch expects: selectName returns the position in this
    * list, so inserting or reordering a name shifts every case label after it.
    */
   public final JsonReader.Options options;
   public final JsonAdapter<Long> longAdapter;
   public final JsonAdapter<String> stringAdapter;
   /**
    * Requested exactly like stringAdapter; the difference lies only in fromJson, which accepts a
    * null from this one and throws for a null from the other.
    */
   public final JsonAdapter<String> nullableStringAdapter;
   public final JsonAdapter<Integer> intAdapter;
   public final JsonAdapter<Boolean> booleanAdapter;
   /**
    * Filled lazily by the first fromJson call; volatile so other threads see the stored
    * constructor. Two threads racing may both look it up, each storing an equivalent reference.
    */
   public volatile Constructor<TeamBean> constructorRef;

   public TeamBeanJsonAdapter(Moshi moshi) {
      // checkNotNullParameter throws a NullPointerException naming the parameter when moshi is
      // null.
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonReader.Options options = JsonReader.Options.of("teamId", "headImage", "picImage", "name", "locate", "intro", "foundTime", "captainName", "captainPhone", "teamAward", "teamType", "text", "createUserId", "number", "maleNumber", "femalNumber", "member", "memberId", "hasApply");
      // checkNotNullExpressionValue throws if Options.of returned null; its message quotes the
      // call that produced the value.
      Intrinsics.checkNotNullExpressionValue(options, "JsonReader.Options.of(\"t\u2026  \"memberId\", \"hasApply\")");
      this.options = options;
      EmptySet emptySet = EmptySet.INSTANCE;
      // Each lookup passes an empty annotation set, so Moshi supplies its plain adapter for the
      // type; the last argument is the property name that describes this lookup.
      JsonAdapter adapter = moshi.adapter(Long.TYPE, emptySet, "teamId");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Long::clas\u2026va, emptySet(), \"teamId\")");
      this.longAdapter = adapter;
      adapter = moshi.adapter(String.class, emptySet, "headImage");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl\u2026Set(),\n      \"headImage\")");
      this.stringAdapter = adapter;
      adapter = moshi.adapter(String.class, emptySet, "teamAward");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl\u2026 emptySet(), \"teamAward\")");
      this.nullableStringAdapter = adapter;
      // intAdapter serves number, maleNumber and femalNumber, just as longAdapter serves teamId,
      // foundTime and createUserId.
      adapter = moshi.adapter(Integer.TYPE, emptySet, "number");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Int::class\u2026va, emptySet(), \"number\")");
      this.intAdapter = adapter;
      // Boolean.class is the boxed type, unlike Long.TYPE and Integer.TYPE above, so hasApply
      // values may include null.
      adapter = moshi.adapter(Boolean.class, emptySet, "hasApply");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Boolean::c\u2026, emptySet(), \"hasApply\")");
      this.booleanAdapter = adapter;
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(" + "TeamBean" + ')';
   }

   @Override
   public void toJson(JsonWriter writer, Object value) throws IOException {
      TeamBean bean = (TeamBean)value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null bean is refused instead of being written as JSON null; callers wanting null output
      // must wrap this adapter with nullSafe().
      if(bean != null) {
         writer.beginObject();
         writer.name("teamId");
         // Primitive fields are boxed for the delegate adapters, and keys go out in the same order
         // as the options table.
         this.longAdapter.toJson(writer, Long.valueOf(bean.teamId));
         writer.name("headImage");
         this.stringAdapter.toJson(writer, bean.headImage);
         writer.name("picImage");
         this.stringAdapter.toJson(writer, bean.picImage);
         writer.name("name");
         this.stringAdapter.toJson(writer, bean.name);
         writer.name("locate");
         this.stringAdapter.toJson(writer, bean.locate);
         writer.name("intro");
         this.stringAdapter.toJson(writer, bean.intro);
         writer.name("foundTime");
         this.longAdapter.toJson(writer, Long.valueOf(bean.foundTime));
         writer.name("captainName");
         this.stringAdapter.toJson(writer, bean.captainName);
         writer.name("captainPhone");
         this.stringAdapter.toJson(writer, bean.captainPhone);
         writer.name("teamAward");
         this.nullableStringAdapter.toJson(writer, bean.teamAward);
         writer.name("teamType");
         this.stringAdapter.toJson(writer, bean.teamType);
         writer.name("text");
         this.stringAdapter.toJson(writer, bean.text);
         writer.name("createUserId");
         this.longAdapter.toJson(writer, Long.valueOf(bean.createUserId));
         writer.name("number");
         this.intAdapter.toJson(writer, Integer.valueOf(bean.number));
         writer.name("maleNumber");
         this.intAdapter.toJson(writer, Integer.valueOf(bean.maleNumber));
         // The JSON key is femalNumber while the bean field is femaleNumber; fromJson reads the
         // same spelling, so a round trip keeps the value.
         writer.name("femalNumber");
         this.intAdapter.toJson(writer, Integer.valueOf(bean.femaleNumber));
         writer.name("member");
         this.nullableStringAdapter.toJson(writer, bean.member);
         writer.name("memberId");
         this.nullableStringAdapter.toJson(writer, bean.memberId);
         writer.name("hasApply");
         this.booleanAdapter.toJson(writer, bean.hasApply);
         writer.endObject();
      } else {
         throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
      }
   }

   @Override
   public Object fromJson(JsonReader reader) {
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         // Primitive-typed properties start at zero rather than null because the reflective
         // constructor rejects null for a primitive parameter; a zero left here for an absent key
         // is passed with its mask bit still set.
         Long teamId = Long.valueOf(0L);
         Long createUserId = Long.valueOf(0L);
         Integer number = Integer.valueOf(0);
         Integer maleNumber = Integer.valueOf(0);
         Integer femalNumber = Integer.valueOf(0);
         reader.beginObject();
         // A cleared bit marks a defaulted property that was read, so the constructor keeps the read value.
         int mask = -1;
         // Required and nullable properties start null; after the loop a null required value means
         // its key was absent.
         String headImage = null;
         String picImage = null;
         String name = null;
         String locate = null;
         String intro = null;
         // foundTime is a long too, but unlike teamId it is required, so it starts null and a
         // missing key is reported after the loop.
         Long foundTime = null;
         String captainName = null;
         String captainPhone = null;
         String teamAward = null;
         String teamType = null;
         String text = null;
         String member = null;
         String memberId = null;
         Boolean hasApply = null;

         // If a key appears twice, the later value overwrites the earlier one; for a nullable
         // property a later explicit null replaces an earlier string.
         while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
            // selectName leaves an unknown name unconsumed, so it must be skipped before its
            // value; unknown keys are ignored rather than rejected.
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0: {
               Long teamIdValue = this.longAdapter.fromJson(reader);
               // A JSON null for a required property fails at once with the property and key
               // names, instead of being treated as absent.
               if(teamIdValue == null) {
                  JsonDataException error = Util.unexpectedNull("teamId", "teamId", reader);
                  Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"tea\u2026d\",\n              reader)");
                  throw error;
               }

               teamId = Long.valueOf(teamIdValue.longValue());
               // Clears bit 0, the constructor position of teamId. Each cleared bit below matches
               // the argument index of its property, not its options index: hasApply is option 18
               // but bit 19.
               mask &= 0xFFFFFFFE;
               break;
            }
            case 1:
               headImage = this.stringAdapter.fromJson(reader);
               if(headImage == null) {
                  JsonDataException error = Util.unexpectedNull("headImage", "headImage", reader);
                  Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"hea\u2026     \"headImage\", reader)");
                  throw error;
               }
               break;
            case 2:
               picImage = this.stringAdapter.fromJson(reader);
               if(picImage == null) {
                  JsonDataException error = Util.unexpectedNull("picImage", "picImage", reader);
                  Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"pic\u2026      \"picImage\", reader)");
                  throw error;
               }
               break;
            case 3:
               name = this.stringAdapter.fromJson(reader);
               if(name == null) {
                  JsonDataException error = Util.unexpectedNull("name", "name", reader);
                  Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"nam\u2026ame\",\n            reader)");
                  throw error;
               }
               break;
            case 4:
               locate = this.stringAdapter.fromJson(reader);
               if(locate == null) {
                  JsonDataException error = Util.unexpectedNull("locate", "locate", reader);
                  Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"loc\u2026        \"locate\", reader)");
                  throw error;
               }
               break;
            case 5:
               intro = this.stringAdapter.fromJson(reader);
               if(intro == null) {
                  JsonDataException error = Util.unexpectedNull("intro", "intro", reader);
                  Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"int\u2026tro\",\n            reader)");
                  throw error;
               }
               break;
            case 6: {
               Long foundTimeValue = this.longAdapter.fromJson(reader);
               if(foundTimeValue == null) {
                  JsonDataException error = Util.unexpectedNull("foundTime", "foundTime", reader);
                  Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"fou\u2026     \"foundTime\", reader)");
                  throw error;
               }

               // No mask bit here: foundTime has no default, so its presence is enforced by the
               // missing-property check instead.
               foundTime = Long.valueOf(foundTimeValue.longValue());
               break;
            }
            case 7:
               captainName = this.stringAdapter.fromJson(reader);
               if(captainName == null) {
                  JsonDataException error = Util.unexpectedNull("captainName", "captainName", reader);
                  Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"cap\u2026\", \"captainName\", reader)");
                  throw error;
               }
               break;
            case 8:
               captainPhone = this.stringAdapter.fromJson(reader);
               if(captainPhone == null) {
                  JsonDataException error = Util.unexpectedNull("captainPhone", "captainPhone", reader);
                  Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"cap\u2026, \"captainPhone\", reader)");
                  throw error;
               }
               break;
            case 9:
               // An explicit JSON null is accepted and still clears bit 9, so {"teamAward": null}
               // passes null marked as read, while an absent key leaves the bit set.
               teamAward = this.nullableStringAdapter.fromJson(reader);
               mask &= 0xFFFFFDFF;
               break;
            case 10:
               teamType = this.stringAdapter.fromJson(reader);
               if(teamType == null) {
                  JsonDataException error = Util.unexpectedNull("teamType", "teamType", reader);
                  Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"tea\u2026      \"teamType\", reader)");
                  throw error;
               }
               break;
            case 11:
               text = this.stringAdapter.fromJson(reader);
               if(text == null) {
                  JsonDataException error = Util.unexpectedNull("text", "text", reader);
                  Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"tex\u2026ext\",\n            reader)");
                  throw error;
               }
               break;
            case 12: {
               Long createUserIdValue = this.longAdapter.fromJson(reader);
               if(createUserIdValue == null) {
                  JsonDataException error = Util.unexpectedNull("createUserId", "createUserId", reader);
                  Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"cre\u2026  \"createUserId\", reader)");
                  throw error;
               }

               createUserId = Long.valueOf(createUserIdValue.longValue());
               // Worked example: reading only createUserId and number among the defaulted keys
               // leaves mask = -1 & 0xFFFFEFFF & 0xFFFFDFFF = 0xFFFFCFFF, with bits 12 and 13
               // clear.
               mask &= 0xFFFFEFFF;
               break;
            }
            case 13: {
               Integer numberValue = this.intAdapter.fromJson(reader);
               if(numberValue == null) {
                  JsonDataException error = Util.unexpectedNull("number", "number", reader);
                  Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"num\u2026r\",\n              reader)");
                  throw error;
               }

               number = Integer.valueOf(numberValue.intValue());
               mask &= 0xFFFFDFFF;
               break;
            }
            case 14: {
               Integer maleNumberValue = this.intAdapter.fromJson(reader);
               if(maleNumberValue == null) {
                  JsonDataException error = Util.unexpectedNull("maleNumber", "maleNumber", reader);
                  Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"mal\u2026    \"maleNumber\", reader)");
                  throw error;
               }

               maleNumber = Integer.valueOf(maleNumberValue.intValue());
               mask &= 0xFFFFBFFF;
               break;
            }
            case 15: {
               Integer femalNumberValue = this.intAdapter.fromJson(reader);
               if(femalNumberValue == null) {
                  // The error names the property femaleNumber and the JSON key femalNumber, which
                  // differ in spelling.
                  JsonDataException error = Util.unexpectedNull("femaleNumber", "femalNumber", reader);
                  Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"fem\u2026   \"femalNumber\", reader)");
                  throw error;
               }

               femalNumber = Integer.valueOf(femalNumberValue.intValue());
               mask &= 0xFFFF7FFF;
               break;
            }
            case 16:
               member = this.nullableStringAdapter.fromJson(reader);
               mask &= 0xFFFEFFFF;
               break;
            case 17:
               memberId = this.nullableStringAdapter.fromJson(reader);
               mask &= 0xFFFDFFFF;
               break;
            case 18:
               // hasApply takes a boxed Boolean, so null is accepted; its bit is 19 because
               // constructor position 18 is a separate boolean.
               hasApply = this.booleanAdapter.fromJson(reader);
               mask &= 0xFFF7FFFF;
               break;
            default:
               // Unreachable in practice: selectName returns either -1 or an index below the
               // nineteen option names.
               break;
            }
         }

         // Required properties are validated only after the whole object is read, so a key
         // anywhere in the object can supply a value.
         reader.endObject();
         Constructor<TeamBean> localConstructor = this.constructorRef;
         if(localConstructor == null) {
            Class<TeamBean> beanClass = TeamBean.class;
            Class longClass = Long.TYPE;
            Class stringClass = String.class;
            // Twenty-one value types matching arguments 0 to 20, ending with the int mask, then
            // Moshi's marker class; if TeamBean declares no constructor with exactly this list,
            // getDeclaredConstructor throws NoSuchMethodException, which the catch rethrows.
            Class[] parameterTypes = new Class[]{longClass, stringClass, stringClass, stringClass, stringClass, stringClass, longClass, stringClass, stringClass, stringClass, stringClass, stringClass, longClass, Integer.TYPE, Integer.TYPE, Integer.TYPE, stringClass, stringClass, Boolean.TYPE, Boolean.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER};
            localConstructor = beanClass.getDeclaredConstructor(parameterTypes);
            this.constructorRef = localConstructor;
            Intrinsics.checkNotNullExpressionValue(localConstructor, "TeamBean::class.java.get\u2026his.constructorRef = it }");
         }

         // Argument slots follow the parameter list: 0 to 17 the JSON properties in key order, 18
         // a boolean never read from JSON, 19 hasApply, 20 the mask and 21 the marker slot, passed
         // as null.
         Object[] arguments = new Object[22];
         arguments[0] = teamId;
         // Required values are checked in argument order, so only the first absent one is
         // reported: with both name and text missing, the error names name.
         if(headImage == null) {
            JsonDataException error = Util.missingProperty("headImage", "headImage", reader);
            Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"he\u2026ge\", \"headImage\", reader)");
            throw error;
         } else {
            arguments[1] = headImage;
            if(picImage == null) {
               JsonDataException error = Util.missingProperty("picImage", "picImage", reader);
               Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"pi\u2026age\", \"picImage\", reader)");
               throw error;
            } else {
               arguments[2] = picImage;
               if(name == null) {
                  JsonDataException error = Util.missingProperty("name", "name", reader);
                  Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"name\", \"name\", reader)");
                  throw error;
               } else {
                  arguments[3] = name;
                  if(locate == null) {
                     JsonDataException error = Util.missingProperty("locate", "locate", reader);
                     Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"locate\", \"locate\", reader)");
                     throw error;
                  } else {
                     arguments[4] = locate;
                     if(intro == null) {
                        JsonDataException error = Util.missingProperty("intro", "intro", reader);
                        Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"intro\", \"intro\", reader)");
                        throw error;
                     } else {
                        arguments[5] = intro;
                        if(foundTime == null) {
                           JsonDataException error = Util.missingProperty("foundTime", "foundTime", reader);
                           Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"fo\u2026me\", \"foundTime\", reader)");
                           throw error;
                        } else {
                           arguments[6] = foundTime.longValue();
                           if(captainName == null) {
                              JsonDataException error = Util.missingProperty("captainName", "captainName", reader);
                              Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"ca\u2026\", \"captainName\", reader)");
                              throw error;
                           } else {
                              arguments[7] = captainName;
                              if(captainPhone == null) {
                                 JsonDataException error = Util.missingProperty("captainPhone", "captainPhone", reader);
                                 Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"ca\u2026, \"captainPhone\", reader)");
                                 throw error;
                              } else {
                                 arguments[8] = captainPhone;
                                 // teamAward may be null and has no missing check; whether it was
                                 // read is carried by bit 9 of the mask.
                                 arguments[9] = teamAward;
                                 if(teamType == null) {
                                    JsonDataException error = Util.missingProperty("teamType", "teamType", reader);
                                    Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"te\u2026ype\", \"teamType\", reader)");
                                    throw error;
                                 } else {
                                    arguments[10] = teamType;
                                    if(text == null) {
                                       JsonDataException error = Util.missingProperty("text", "text", reader);
                                       Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"text\", \"text\", reader)");
                                       throw error;
                                    } else {
                                       arguments[11] = text;
                                       arguments[12] = createUserId;
                                       arguments[13] = number;
                                       arguments[14] = maleNumber;
                                       arguments[15] = femalNumber;
                                       arguments[16] = member;
                                       arguments[17] = memberId;
                                       // Position 18 never comes from JSON: it always receives
                                       // Boolean.FALSE, and since no case clears bit 18 its mask
                                       // bit stays set.
                                       arguments[18] = Boolean.FALSE;
                                       arguments[19] = hasApply;
                                       arguments[20] = mask;
                                       arguments[21] = null;
                                       // newInstance wraps an exception thrown by the TeamBean
                                       // constructor in InvocationTargetException, which the catch
                                       // below rethrows as it is.
                                       Object instance = localConstructor.newInstance(arguments);
                                       Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst\u2026mask0,\n        null\n    )");
                                       return (TeamBean)instance;
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      } catch (Throwable thrown) {
         // Every failure, including JsonDataException, IOException from the reader and reflection
         // errors, leaves with its own type, although fromJson declares no checked exceptions.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable, checked ones included, without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
