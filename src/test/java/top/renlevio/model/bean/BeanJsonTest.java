/*
 * Checks that TrendBean's Moshi adapter reads a trend JSON with its author and comments, and
 * writes it back to the same content. It also checks that leaving out the author fails with a JSON
 * path in the message. USER is spliced into TREND as the author, and the failing test cuts that
 * same text out again.
 */
package top.renlevio.model.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;
import java.util.Arrays;
import org.junit.Test;

/** The beans' own JsonAdapters, as a plain Moshi finds them through @JsonClass. */
public class BeanJsonTest {
  /**
   * A full user object that TREND embeds verbatim, so this text must stay as it is for the replace
   * in the second test to match.
   */
  private static final String USER = "{\"userId\":7,\"rongToken\":\"rt\",\"userPhone\":\"13800000000\","
      + "\"longtitude\":120.5,\"latitude\":30.25,\"province\":\"Zhejiang\",\"city\":\"Hangzhou\","
      + "\"area\":\"Xihu\",\"headImage\":\"AliOss:head.png\",\"sex\":1,\"userName\":\"Lin\","
      + "\"intro\":\"hi\",\"fansNum\":3,\"followNum\":4,\"trendNum\":5,\"unreadCommentNum\":1,"
      + "\"unreadFavorNum\":2,\"unreadAtNum\":0,\"panAge\":6,\"positionString\":\"near\","
      + "\"followed\":true,\"beenFollowed\":false,\"distance\":1.5,\"type\":\"follow\","
      + "\"followTime\":1600000000000,\"beenFollowedTime\":1600000001000,\"locateCity\":\"Hangzhou\"}";

  private static final String TREND = "{\"trend\":{\"trendId\":42,\"authorUserId\":7,\"city\":\"Hangzhou\","
      + "\"area\":\"Xihu\",\"text\":\"first\",\"time\":1600000002000,\"imgList\":\"AliOss:a~AliOss:b~\","
      + "\"thumbImgList\":\"AliOss:ta~AliOss:tb~\",\"fancyNum\":2,\"commentNum\":2,\"visitNum\":9,"
      + "\"label\":\"river\",\"atUserId\":\"8`9\",\"longtitude\":120.5,\"latitude\":30.25},"
      + "\"author\":" + USER + ",\"listComment\":["
      + "{\"commentUserName\":\"Wu\",\"commentedUserName\":\"Lin\",\"commentUserId\":8,\"commentedUserId\":7,"
      + "\"commentUserHeadImage\":\"AliOss:wu.png\",\"text\":\"nice\",\"time\":1600000003000},"
      + "{\"commentUserName\":\"Lin\",\"commentedUserName\":\"Wu\",\"commentUserId\":7,\"commentedUserId\":8,"
      + "\"commentUserHeadImage\":\"AliOss:head.png\",\"text\":\"thanks\",\"time\":1600000004000}],"
      + "\"favored\":true}";

  private final Moshi moshi = new Moshi.Builder().build();

  @Test
  public void trendWithCommentsReadsAndWritesBack() throws Exception {
    JsonAdapter<TrendBean> adapter = moshi.adapter(TrendBean.class);
    // Fails if Moshi picks any adapter whose description does not begin this way.
    assertTrue(adapter.toString(), adapter.toString().startsWith("GeneratedJsonAdapter(TrendBean)"));

    TrendBean bean = adapter.fromJson(TREND);
    assertEquals("Lin", bean.author.userName);
    // The tilde-joined string "AliOss:ta~AliOss:tb~" comes back as exactly two items; the trailing
    // tilde adds no empty third one.
    assertEquals(Arrays.asList("AliOss:ta", "AliOss:tb"), bean.trend.getThumbImgList());
    assertEquals(2, bean.listComment.size());
    // The JSON key text ends up in the comment field of each comment bean.
    assertEquals("thanks", bean.listComment.get(1).comment);
    assertTrue(bean.favored);

    JsonAdapter<Object> tree = moshi.adapter(Object.class);
    // Both sides are parsed to plain maps and lists, so key order and number form don't matter: 7
    // and 7.0 both read as the Double 7.0.
    assertEquals(tree.fromJson(TREND), tree.fromJson(adapter.toJson(bean)));
  }

  @Test
  public void missingRequiredFieldIsReported() {
    JsonAdapter<TrendBean> adapter = moshi.adapter(TrendBean.class);
    // Removes the author pair together with its trailing comma, so the rest stays valid JSON.
    String noAuthor = TREND.replace("\"author\":" + USER + ",", "");
    JsonDataException e = assertThrows(JsonDataException.class, () -> adapter.fromJson(noAuthor));
    // $ is the path of the top-level object, where author belongs.
    assertEquals("Required value 'author' missing at $", e.getMessage());
  }
}
