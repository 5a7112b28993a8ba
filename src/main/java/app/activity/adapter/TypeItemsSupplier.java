/*
 * Builds the filter type list from TypeChooseActivity.activityTypes, with one item per type
 * holding its position as id, its name, and a checked flag set to true. Two types A and B give (0,
 * A, true) and (1, B, true), so every type starts out chosen. The result is returned as a mutable
 * list.
 */
package app.activity.adapter;

import java.util.ArrayList;
import java.util.Collection;

import app.listeners.post.ChooseItemBean;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import top.renlevio.module.post_page.TypeChooseActivity;

public final class TypeItemsSupplier extends Lambda implements Function0 {
   public static final TypeItemsSupplier INSTANCE = new TypeItemsSupplier();

   @Override
   public Object invoke() {
      Iterable activityTypes = TypeChooseActivity.activityTypes;
      ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(activityTypes, 10));
      int index = 0;

      for (Object o : activityTypes) {
         int next = index + 1;
         ChooseItemBean bean = (ChooseItemBean) o;
         list.add(new DropDownFilterTypeBean(index, bean.name, true));
         index = next;
      }

      return CollectionsKt.toMutableList((Collection) list);
   }

   public TypeItemsSupplier() {
      super(0);
   }
}
