/*
 * Converts between JSON objects and NewsBean instances using Moshi. The constructor gets one
 * delegate adapter per value type from the given Moshi instance, and fromJson and toJson send each
 * of the nine keys through those delegates. Reading gathers values into locals and checks that the
 * required ones arrived. It then builds the bean through a constructor found by reflection, which
 * takes a bitmask of which values were supplied; that constructor is cached in constructorRef
 * after the first read. Writing emits all nine keys in a fixed order.
 */
package top.renlevio.model.bean;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

public final class NewsBeanJsonAdapter extends JsonAdapter {
   /**
    * Key names in the order selectName reports them, so index 0 is "newsId" and 8 is "checked";
    * the switch cases in fromJson depend on this order.
    */
   public final JsonReader.Options options;

   /**
    * Shared by newsId, authorId and time; fromJson rejects a JSON null from this adapter for any
    * of them.
    */
   public final JsonAdapter<Long> longAdapter;

   /**
    * Used for newsPic, title, holdName and text, and fromJson requires each of these to be
    * non-null.
    */
   public final JsonAdapter<String> stringAdapter;

   /**
    * Only newsPicThumb goes through this adapter, and fromJson accepts null from it.
    */
   public final JsonAdapter<String> nullableStringAdapter;

   public final JsonAdapter<Boolean> booleanAdapter;

   /**
    * Set lazily on the first read that gets past the required-value checks. Being volatile, a
    * constructor cached by one thread is seen by others; if two threads race, each just repeats
    * the same lookup.
    */
   public volatile Constructor<NewsBean> constructorRef;

   public NewsBeanJsonAdapter(Moshi moshi) {
      JsonReader.Options names = JsonReader.Options.of("newsId", "newsPic", "newsPicThumb", "title", "authorId", "holdName", "time", "text", "checked");
      this.options = names;
      EmptySet emptySet = EmptySet.INSTANCE;
      // Long.TYPE asks Moshi for the primitive long adapter; the empty set means no qualifier
      // annotations.
      JsonAdapter adapter = moshi.adapter(Long.TYPE, emptySet, "newsId");
      this.longAdapter = adapter;
      adapter = moshi.adapter(String.class, emptySet, "newsPic");
      this.stringAdapter = adapter;
      adapter = moshi.adapter(String.class, emptySet, "newsPicThumb");
      this.nullableStringAdapter = adapter;
      adapter = moshi.adapter(Boolean.TYPE, emptySet, "checked");
      this.booleanAdapter = adapter;
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(NewsBean)";
   }

   @Override
   public Object fromJson(JsonReader reader) {
      try {
         // Starts at 0 so newsId has a value even when the key is absent; the same object is also
         // passed as the trailing long argument at args[9].
         Long defaultLong = 0L;
         // Default for checked when the key is missing; its mask bit then stays set.
         Boolean checked = Boolean.FALSE;
         reader.beginObject();
         // Each cleared bit marks a value that was read; set bits make the constructor use its default.
         int mask0 = -1;
         Long newsId = defaultLong;
         String newsPic = null;
         String newsPicThumb = null;
         String title = null;
         Long authorId = null;
         String holdName = null;
         Long time = null;
         String text = null;

         while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for an unknown name, which is
            // skipped together with its value so parsing continues. A repeated key overwrites the
            // earlier value.
            switch (reader.selectName(this.options)) {
               case -1:
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0: {
                  Long value = this.longAdapter.fromJson(reader);
                  if (value == null) {
                     throw Util.unexpectedNull("newsId", "newsId", reader);
                  }

                  newsId = value;
                  // The long 4294967294 cast to int is -2, which clears only bit 0, the position
                  // of newsId among the parameters; mask0 goes from -1 to -2.
                  mask0 &= (int) 4294967294L;
                  break;
               }
               case 1:
                  newsPic = this.stringAdapter.fromJson(reader);
                  if (newsPic == null) {
                     throw Util.unexpectedNull("newsPic", "newsPic", reader);
                  }
                  break;
               case 2:
                  // No null check here, so an absent or null newsPicThumb stays null and is passed
                  // on as is.
                  newsPicThumb = this.nullableStringAdapter.fromJson(reader);
                  break;
               case 3:
                  title = this.stringAdapter.fromJson(reader);
                  if (title == null) {
                     throw Util.unexpectedNull("title", "title", reader);
                  }
                  break;
               // authorId clears no mask bit; its presence is enforced after the loop by
               // missingProperty.
               case 4: {
                  Long value = this.longAdapter.fromJson(reader);
                  if (value == null) {
                     throw Util.unexpectedNull("authorId", "authorId", reader);
                  }

                  authorId = value;
                  break;
               }
               case 5:
                  holdName = this.stringAdapter.fromJson(reader);
                  if (holdName == null) {
                     throw Util.unexpectedNull("holdName", "holdName", reader);
                  }
                  break;
               case 6: {
                  Long value = this.longAdapter.fromJson(reader);
                  if (value == null) {
                     throw Util.unexpectedNull("time", "time", reader);
                  }

                  time = value;
                  break;
               }
               case 7:
                  text = this.stringAdapter.fromJson(reader);
                  if (text == null) {
                     throw Util.unexpectedNull("text", "text", reader);
                  }
                  break;
               case 8: {
                  Boolean value = this.booleanAdapter.fromJson(reader);
                  if (value == null) {
                     throw Util.unexpectedNull("checked", "checked", reader);
                  }

                  checked = value;
                  // 4294967039 as an int is -257, which clears only bit 8, the parameter position
                  // of checked. If both newsId and checked are read, mask0 ends as -1 & -2 & -257
                  // = -258.
                  mask0 &= (int) 4294967039L;
                  break;
               }
               default:
                  break;
            }
         }

         reader.endObject();
         // Reads the volatile field once into a local, so the same reference is used for both the
         // null test and the call.
         Constructor<NewsBean> constructor = this.constructorRef;
         if (constructor == null) {
            // Must match the declared parameter list exactly, or getDeclaredConstructor throws.
            // The list is the nine fields, a long, the int mask, then Util.DEFAULT_CONSTRUCTOR_MARKER.
            Class[] parameterTypes = new Class[12];
            parameterTypes[0] = Long.TYPE;
            parameterTypes[1] = String.class;
            parameterTypes[2] = String.class;
            parameterTypes[3] = String.class;
            parameterTypes[4] = Long.TYPE;
            parameterTypes[5] = String.class;
            parameterTypes[6] = Long.TYPE;
            parameterTypes[7] = String.class;
            parameterTypes[8] = Boolean.TYPE;
            parameterTypes[9] = Long.TYPE;
            parameterTypes[10] = Integer.TYPE;
            parameterTypes[11] = Util.DEFAULT_CONSTRUCTOR_MARKER;
            constructor = NewsBean.class.getDeclaredConstructor(parameterTypes);
            this.constructorRef = constructor;
         }

         // Argument order mirrors parameterTypes. newsId and checked always have values because of
         // their defaults, while each other required value is null-checked before it is stored.
         Object[] args = new Object[12];
         args[0] = newsId;
         // Null here can only mean the key never appeared, since an explicit JSON null was already
         // rejected in the loop; so this reports missingProperty rather than unexpectedNull.
         if (newsPic == null) {
            throw Util.missingProperty("newsPic", "newsPic", reader);
         } else {
            args[1] = newsPic;
            args[2] = newsPicThumb;
            if (title == null) {
               throw Util.missingProperty("title", "title", reader);
            } else {
               args[3] = title;
               if (authorId == null) {
                  throw Util.missingProperty("authorId", "authorId", reader);
               } else {
                  args[4] = authorId;
                  if (holdName == null) {
                     throw Util.missingProperty("holdName", "holdName", reader);
                  } else {
                     args[5] = holdName;
                     if (time == null) {
                        throw Util.missingProperty("time", "time", reader);
                     } else {
                        args[6] = time;
                        if (text == null) {
                           throw Util.missingProperty("text", "text", reader);
                        } else {
                           args[7] = text;
                           args[8] = checked;
                           args[9] = defaultLong;
                           args[10] = mask0;
                           // The marker parameter only sets this constructor's signature apart, so
                           // null is passed for it.
                           args[11] = null;
                           // Reflection unboxes the Long and Boolean arguments for the primitive
                           // parameters; any exception from newInstance reaches the catch below.
                           NewsBean result = constructor.newInstance(args);
                           return result;
                        }
                     }
                  }
               }
            }
         }
      } catch (Throwable thrown) {
         // Rethrows the original throwable, such as an IOException or a reflection exception,
         // without wrapping it.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void toJson(JsonWriter writer, Object value) throws IOException {
      NewsBean bean = (NewsBean) value;
      // Null is refused; to write null, callers must wrap the adapter with nullSafe, as the
      // message says.
      if (bean == null) {
         throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         // Keys are written in the same order as options, and every key is written on each call.
         writer.beginObject();
         writer.name("newsId");
         JsonAdapter<Long> adapter = this.longAdapter;
         Long longValue = bean.newsId;
         adapter.toJson(writer, longValue);
         writer.name("newsPic");
         this.stringAdapter.toJson(writer, bean.newsPic);
         writer.name("newsPicThumb");
         this.nullableStringAdapter.toJson(writer, bean.newsPicThumb);
         writer.name("title");
         this.stringAdapter.toJson(writer, bean.title);
         writer.name("authorId");
         adapter = this.longAdapter;
         longValue = bean.authorId;
         adapter.toJson(writer, longValue);
         writer.name("holdName");
         this.stringAdapter.toJson(writer, bean.holdName);
         writer.name("time");
         adapter = this.longAdapter;
         longValue = bean.time;
         adapter.toJson(writer, longValue);
         writer.name("text");
         this.stringAdapter.toJson(writer, bean.text);
         writer.name("checked");
         Boolean checked = bean.checked;
         this.booleanAdapter.toJson(writer, checked);
         writer.endObject();
      }
   }

   // Rethrows checked exceptions from reading and reflection without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
