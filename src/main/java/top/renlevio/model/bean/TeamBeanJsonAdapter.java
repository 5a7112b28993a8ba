package top.renlevio.model.bean;

import java.io.IOException;
import java.lang.reflect.Constructor;

import p1.n.j;
import p1.r.b.i;

import s.m.a.l;
import s.m.a.n_2;
import s.m.a.q;
import s.m.a.u;
import s.m.a.x;
import s.m.a.z.b;

/**
 * Reads and writes TeamBean as a JSON object. Properties with a default (teamId, createUserId, the
 * three counts, teamAward, member, memberId, hasApply) may be absent. Every other property is
 * required.
 */
public final class TeamBeanJsonAdapter extends l {
   public final q.a options;
   public final l<Long> longAdapter;
   public final l<String> stringAdapter;
   public final l<String> nullableStringAdapter;
   public final l<Integer> intAdapter;
   public final l<Boolean> booleanAdapter;
   /**
    * Looked up on the first read and reused afterwards. Two threads may both look it up, and each
    * stores an equivalent constructor.
    */
   public volatile Constructor<TeamBean> constructorRef;

   public TeamBeanJsonAdapter(x moshi) {
      i.e(moshi, "moshi");
      // The position of each name here is the case index used in the read switch, so adding or
      // reordering names means renumbering those cases.
      q.a options = q.a.a("teamId", "headImage", "picImage", "name", "locate", "intro", "foundTime", "captainName", "captainPhone", "teamAward", "teamType", "text", "createUserId", "number", "maleNumber", "femalNumber", "member", "memberId", "hasApply");
      i.d(options, "JsonReader.Options.of(\"t\u2026  \"memberId\", \"hasApply\")");
      this.options = options;
      j emptySet = j.a;
      l adapter = moshi.d(Long.TYPE, emptySet, "teamId");
      i.d(adapter, "moshi.adapter(Long::clas\u2026va, emptySet(), \"teamId\")");
      this.longAdapter = adapter;
      adapter = moshi.d(String.class, emptySet, "headImage");
      i.d(adapter, "moshi.adapter(String::cl\u2026Set(),\n      \"headImage\")");
      this.stringAdapter = adapter;
      // This is the same lookup as stringAdapter. It is kept in its own field so that properties
      // accepting null read through an adapter whose results are never null-checked.
      adapter = moshi.d(String.class, emptySet, "teamAward");
      i.d(adapter, "moshi.adapter(String::cl\u2026 emptySet(), \"teamAward\")");
      this.nullableStringAdapter = adapter;
      adapter = moshi.d(Integer.TYPE, emptySet, "number");
      i.d(adapter, "moshi.adapter(Int::class\u2026va, emptySet(), \"number\")");
      this.intAdapter = adapter;
      adapter = moshi.d(Boolean.class, emptySet, "hasApply");
      i.d(adapter, "moshi.adapter(Boolean::c\u2026, emptySet(), \"hasApply\")");
      this.booleanAdapter = adapter;
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(" + "TeamBean" + ')';
   }

   @Override
   public void g(u writer, Object value) throws IOException {
      TeamBean bean = (TeamBean)value;
      i.e(writer, "writer");
      if(bean != null) {
         writer.b();
         writer.h("teamId");
         this.longAdapter.g(writer, Long.valueOf(bean.teamId));
         writer.h("headImage");
         this.stringAdapter.g(writer, bean.headImage);
         writer.h("picImage");
         this.stringAdapter.g(writer, bean.picImage);
         writer.h("name");
         this.stringAdapter.g(writer, bean.name);
         writer.h("locate");
         this.stringAdapter.g(writer, bean.locate);
         writer.h("intro");
         this.stringAdapter.g(writer, bean.intro);
         writer.h("foundTime");
         this.longAdapter.g(writer, Long.valueOf(bean.foundTime));
         writer.h("captainName");
         this.stringAdapter.g(writer, bean.captainName);
         writer.h("captainPhone");
         this.stringAdapter.g(writer, bean.captainPhone);
         writer.h("teamAward");
         this.nullableStringAdapter.g(writer, bean.teamAward);
         writer.h("teamType");
         this.stringAdapter.g(writer, bean.teamType);
         writer.h("text");
         this.stringAdapter.g(writer, bean.text);
         writer.h("createUserId");
         this.longAdapter.g(writer, Long.valueOf(bean.createUserId));
         writer.h("number");
         this.intAdapter.g(writer, Integer.valueOf(bean.number));
         writer.h("maleNumber");
         this.intAdapter.g(writer, Integer.valueOf(bean.maleNumber));
         writer.h("femalNumber");
         this.intAdapter.g(writer, Integer.valueOf(bean.femalNumber));
         writer.h("member");
         this.nullableStringAdapter.g(writer, bean.member);
         writer.h("memberId");
         this.nullableStringAdapter.g(writer, bean.memberId);
         writer.h("hasApply");
         this.booleanAdapter.g(writer, bean.hasApply);
         writer.f();
      } else {
         // A null bean is rejected rather than written as a JSON null.
         throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
      }
   }

   @Override
   public Object a(q reader) {
      try {
         i.e(reader, "reader");
         // Placeholders for defaulted properties. If a property is never read, its bit in mask
         // stays set and the constructor's default applies instead of this zero.
         Long teamId = Long.valueOf(0L);
         Long createUserId = Long.valueOf(0L);
         Integer number = Integer.valueOf(0);
         Integer maleNumber = Integer.valueOf(0);
         Integer femalNumber = Integer.valueOf(0);
         reader.b();
         // A cleared bit marks a defaulted property that was read, so the constructor keeps the read value.
         int mask = -1;
         String headImage = null;
         String picImage = null;
         String name = null;
         String locate = null;
         String intro = null;
         // foundTime has no default and no mask bit, so it starts null to detect absence.
         Long foundTime = null;
         String captainName = null;
         String captainPhone = null;
         String teamAward = null;
         String teamType = null;
         String text = null;
         String member = null;
         String memberId = null;
         Boolean hasApply = null;

         // A key that appears twice is read twice, and the later value overwrites the earlier one.
         while(reader.g()) {
            switch(reader.B(this.options)) {
            // Indexes outside 0..18 change no property and no mask bit.
            case -1:
               reader.E();
               reader.J();
               break;
            case 0: {
               Long teamIdValue = this.longAdapter.a(reader);
               if(teamIdValue == null) {
                  n_2 error = b.k("teamId", "teamId", reader);
                  i.d(error, "Util.unexpectedNull(\"tea\u2026d\",\n              reader)");
                  throw error;
               }

               teamId = Long.valueOf(teamIdValue.longValue());
               // Bit i of mask stands for constructor argument i. Here bit 0 is teamId.
               mask &= 0xFFFFFFFE;
               break;
            }
            case 1:
               // A required property rejects a JSON null at once. Absence is only caught after the
               // loop, where headImage is still null.
               headImage = this.stringAdapter.a(reader);
               if(headImage == null) {
                  n_2 error = b.k("headImage", "headImage", reader);
                  i.d(error, "Util.unexpectedNull(\"hea\u2026     \"headImage\", reader)");
                  throw error;
               }
               break;
            case 2:
               picImage = this.stringAdapter.a(reader);
               if(picImage == null) {
                  n_2 error = b.k("picImage", "picImage", reader);
                  i.d(error, "Util.unexpectedNull(\"pic\u2026      \"picImage\", reader)");
                  throw error;
               }
               break;
            case 3:
               name = this.stringAdapter.a(reader);
               if(name == null) {
                  n_2 error = b.k("name", "name", reader);
                  i.d(error, "Util.unexpectedNull(\"nam\u2026ame\",\n            reader)");
                  throw error;
               }
               break;
            case 4:
               locate = this.stringAdapter.a(reader);
               if(locate == null) {
                  n_2 error = b.k("locate", "locate", reader);
                  i.d(error, "Util.unexpectedNull(\"loc\u2026        \"locate\", reader)");
                  throw error;
               }
               break;
            case 5:
               intro = this.stringAdapter.a(reader);
               if(intro == null) {
                  n_2 error = b.k("intro", "intro", reader);
                  i.d(error, "Util.unexpectedNull(\"int\u2026tro\",\n            reader)");
                  throw error;
               }
               break;
            case 6: {
               Long foundTimeValue = this.longAdapter.a(reader);
               if(foundTimeValue == null) {
                  n_2 error = b.k("foundTime", "foundTime", reader);
                  i.d(error, "Util.unexpectedNull(\"fou\u2026     \"foundTime\", reader)");
                  throw error;
               }

               // foundTime clears no bit because it has no default. It must be present.
               foundTime = Long.valueOf(foundTimeValue.longValue());
               break;
            }
            case 7:
               captainName = this.stringAdapter.a(reader);
               if(captainName == null) {
                  n_2 error = b.k("captainName", "captainName", reader);
                  i.d(error, "Util.unexpectedNull(\"cap\u2026\", \"captainName\", reader)");
                  throw error;
               }
               break;
            case 8:
               captainPhone = this.stringAdapter.a(reader);
               if(captainPhone == null) {
                  n_2 error = b.k("captainPhone", "captainPhone", reader);
                  i.d(error, "Util.unexpectedNull(\"cap\u2026, \"captainPhone\", reader)");
                  throw error;
               }
               break;
            case 9:
               teamAward = this.nullableStringAdapter.a(reader);
               // Clearing bit 9 even when the value read is null makes an explicit null replace
               // the default.
               mask &= 0xFFFFFDFF;
               break;
            case 10:
               teamType = this.stringAdapter.a(reader);
               if(teamType == null) {
                  n_2 error = b.k("teamType", "teamType", reader);
                  i.d(error, "Util.unexpectedNull(\"tea\u2026      \"teamType\", reader)");
                  throw error;
               }
               break;
            case 11:
               text = this.stringAdapter.a(reader);
               if(text == null) {
                  n_2 error = b.k("text", "text", reader);
                  i.d(error, "Util.unexpectedNull(\"tex\u2026ext\",\n            reader)");
                  throw error;
               }
               break;
            case 12: {
               Long createUserIdValue = this.longAdapter.a(reader);
               if(createUserIdValue == null) {
                  n_2 error = b.k("createUserId", "createUserId", reader);
                  i.d(error, "Util.unexpectedNull(\"cre\u2026  \"createUserId\", reader)");
                  throw error;
               }

               createUserId = Long.valueOf(createUserIdValue.longValue());
               mask &= 0xFFFFEFFF;
               break;
            }
            case 13: {
               Integer numberValue = this.intAdapter.a(reader);
               if(numberValue == null) {
                  n_2 error = b.k("number", "number", reader);
                  i.d(error, "Util.unexpectedNull(\"num\u2026r\",\n              reader)");
                  throw error;
               }

               number = Integer.valueOf(numberValue.intValue());
               mask &= 0xFFFFDFFF;
               break;
            }
            case 14: {
               Integer maleNumberValue = this.intAdapter.a(reader);
               if(maleNumberValue == null) {
                  n_2 error = b.k("maleNumber", "maleNumber", reader);
                  i.d(error, "Util.unexpectedNull(\"mal\u2026    \"maleNumber\", reader)");
                  throw error;
               }

               maleNumber = Integer.valueOf(maleNumberValue.intValue());
               mask &= 0xFFFFBFFF;
               break;
            }
            case 15: {
               Integer femalNumberValue = this.intAdapter.a(reader);
               if(femalNumberValue == null) {
                  n_2 error = b.k("femaleNumber", "femalNumber", reader);
                  i.d(error, "Util.unexpectedNull(\"fem\u2026   \"femalNumber\", reader)");
                  throw error;
               }

               femalNumber = Integer.valueOf(femalNumberValue.intValue());
               mask &= 0xFFFF7FFF;
               break;
            }
            case 16:
               member = this.nullableStringAdapter.a(reader);
               mask &= 0xFFFEFFFF;
               break;
            case 17:
               memberId = this.nullableStringAdapter.a(reader);
               mask &= 0xFFFDFFFF;
               break;
            case 18:
               // hasApply is argument 19, so it clears bit 19. Bit 18 belongs to a separate
               // primitive boolean that this adapter never reads.
               hasApply = this.booleanAdapter.a(reader);
               mask &= 0xFFF7FFFF;
               break;
            default:
               break;
            }
         }

         reader.e();
         Constructor<TeamBean> localConstructor = this.constructorRef;
         if(localConstructor == null) {
            Class<TeamBean> beanClass = TeamBean.class;
            Class longClass = Long.TYPE;
            Class stringClass = String.class;
            // The order and types must match the TeamBean constructor exactly: 19 properties with
            // an extra primitive boolean at 18, then the mask and a trailing marker parameter.
            Class[] parameterTypes = new Class[]{longClass, stringClass, stringClass, stringClass, stringClass, stringClass, longClass, stringClass, stringClass, stringClass, stringClass, stringClass, longClass, Integer.TYPE, Integer.TYPE, Integer.TYPE, stringClass, stringClass, Boolean.TYPE, Boolean.class, Integer.TYPE, b.c};
            localConstructor = beanClass.getDeclaredConstructor(parameterTypes);
            this.constructorRef = localConstructor;
            i.d(localConstructor, "TeamBean::class.java.get\u2026his.constructorRef = it }");
         }

         // The 22 slots line up with parameterTypes one for one.
         Object[] arguments = new Object[22];
         arguments[0] = teamId;
         // Checks follow argument order, so only the first missing required property is reported.
         if(headImage == null) {
            n_2 error = b.e("headImage", "headImage", reader);
            i.d(error, "Util.missingProperty(\"he\u2026ge\", \"headImage\", reader)");
            throw error;
         } else {
            arguments[1] = headImage;
            if(picImage == null) {
               n_2 error = b.e("picImage", "picImage", reader);
               i.d(error, "Util.missingProperty(\"pi\u2026age\", \"picImage\", reader)");
               throw error;
            } else {
               arguments[2] = picImage;
               if(name == null) {
                  n_2 error = b.e("name", "name", reader);
                  i.d(error, "Util.missingProperty(\"name\", \"name\", reader)");
                  throw error;
               } else {
                  arguments[3] = name;
                  if(locate == null) {
                     n_2 error = b.e("locate", "locate", reader);
                     i.d(error, "Util.missingProperty(\"locate\", \"locate\", reader)");
                     throw error;
                  } else {
                     arguments[4] = locate;
                     if(intro == null) {
                        n_2 error = b.e("intro", "intro", reader);
                        i.d(error, "Util.missingProperty(\"intro\", \"intro\", reader)");
                        throw error;
                     } else {
                        arguments[5] = intro;
                        if(foundTime == null) {
                           n_2 error = b.e("foundTime", "foundTime", reader);
                           i.d(error, "Util.missingProperty(\"fo\u2026me\", \"foundTime\", reader)");
                           throw error;
                        } else {
                           // Unboxed from the read value and boxed again to fill the primitive
                           // long parameter.
                           arguments[6] = foundTime.longValue();
                           if(captainName == null) {
                              n_2 error = b.e("captainName", "captainName", reader);
                              i.d(error, "Util.missingProperty(\"ca\u2026\", \"captainName\", reader)");
                              throw error;
                           } else {
                              arguments[7] = captainName;
                              if(captainPhone == null) {
                                 n_2 error = b.e("captainPhone", "captainPhone", reader);
                                 i.d(error, "Util.missingProperty(\"ca\u2026, \"captainPhone\", reader)");
                                 throw error;
                              } else {
                                 arguments[8] = captainPhone;
                                 arguments[9] = teamAward;
                                 if(teamType == null) {
                                    n_2 error = b.e("teamType", "teamType", reader);
                                    i.d(error, "Util.missingProperty(\"te\u2026ype\", \"teamType\", reader)");
                                    throw error;
                                 } else {
                                    arguments[10] = teamType;
                                    if(text == null) {
                                       n_2 error = b.e("text", "text", reader);
                                       i.d(error, "Util.missingProperty(\"text\", \"text\", reader)");
                                       throw error;
                                    } else {
                                       arguments[11] = text;
                                       arguments[12] = createUserId;
                                       arguments[13] = number;
                                       arguments[14] = maleNumber;
                                       arguments[15] = femalNumber;
                                       arguments[16] = member;
                                       arguments[17] = memberId;
                                       arguments[18] = Boolean.FALSE;
                                       arguments[19] = hasApply;
                                       // Example: if only teamId and hasApply were read, mask = -1
                                       // & ~(1<<0) & ~(1<<19) = 0xFFF7FFFE.
                                       arguments[20] = mask;
                                       arguments[21] = null;
                                       // Reflection can throw checked exceptions here. They pass
                                       // out unchanged through the catch below.
                                       Object instance = localConstructor.newInstance(arguments);
                                       i.d(instance, "localConstructor.newInst\u2026mask0,\n        null\n    )");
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
         // Every failure, checked or not, leaves this method unwrapped.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable, checked ones included, without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
